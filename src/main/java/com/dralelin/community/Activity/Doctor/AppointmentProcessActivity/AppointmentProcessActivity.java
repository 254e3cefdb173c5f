/*
 * Hosts the appointment progress list and builds an AppointmentPresenterImpl with itself as the
 * view. It registers on the default EventBus in onCreate and unregisters in onDestroy. Each event
 * type is passed on to the presenter's method of the same name, running on the main thread. The
 * app-wide appointment-visible flag is set true at creation and cleared in both finish and
 * onDestroy.
 */
package com.dralelin.community.Activity.Doctor.AppointmentProcessActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.response.CommentResultEvent;
import com.dralelin.community.response.EmptyPayload;
import com.dralelin.community.response.PageInfo;
import com.dralelin.community.response.PayOrderResult;
import com.dralelin.community.model.ScheduleMessagePage;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class AppointmentProcessActivity extends BaseActivityStart implements AppointmentProcessView {
    @InjectView(R.id.listView)
    public PullToRefreshListView listView;
    @InjectView(R.id.msg)
    TextView msg;

    private AppointmentPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, AppointmentProcessActivity.class);
        // The new-task flag lets start be called from a context that is not an activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.schedule_process_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before the bus registration, so any event handler that runs already
        // has a presenter to forward to.
        presenter = new AppointmentPresenterImpl(this);
        EventBus.getDefault().register(this);
        XiTeCommunityApplication.getInstance().setAppointmentVisible(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        XiTeCommunityApplication.getInstance().setAppointmentVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume also covers the first display right after onCreate, not only
        // returns to the screen.
        presenter.refresh();
    }

    @Override
    public AppointmentProcessActivity getActivity() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the flag in finish drops it as soon as the screen is closed, before onDestroy
        // clears it again.
        XiTeCommunityApplication.getInstance().setAppointmentVisible(false);
    }

    //region Event-Handler

    public void onEventMainThread(ScheduleMessagePage event) {
        // EventBus finds these handlers by the onEventMainThread name and the parameter type, so
        // renaming one stops its events from arriving.
        presenter.onEventMainThread(event);
    }

    public void onEventMainThread(EmptyPayload event) {
        presenter.onEventMainThread(event);
    }

    public void onEventMainThread(PayOrderResult event) {
        presenter.onEventMainThread(event);
    }

    public void onEventMainThread(PageInfo event) {
        presenter.onEventMainThread(event);
    }

    public void onEventMainThread(CommentResultEvent event) {
        presenter.onEventMainThread(event);
    }

    //endregion
}
