/*
 * Shows the details of one monthly report, chosen by a detailId passed in through start().
 * onCreate sends the load request through MonthPresenterImpl, and registers with EventBus. When a
 * SingleResponse is posted, it arrives on the main thread and is handed back to the presenter to
 * display. The activity unregisters from EventBus in onDestroy.
 */
package com.dralelin.community.Activity.MonthActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.MonthDetailRequest;
import com.dralelin.community.response.SingleResponse;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

public class MonthActivity extends BaseActivityStart implements MonthHost {
    private MonthPresenter presenter;
    @InjectView(R.id.tv_month_report)
    public TextView tv_month_report;
    @InjectView(R.id.tv_doctor)
    public TextView tv_doctor;
    @InjectView(R.id.tv_month_date)
    public TextView tv_month_date;
    @InjectView(R.id.report_list)
    public ListView report_list;
    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;

    /**
     * Report id read from the launching intent and used to build the load request.
     */
    public String detailId;
    @Override
    public int getLayoutId() {
        return R.layout.month_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mSetting must already be bound when super.onCreate returns, since it is used here.
        mSetting.setVisibility(View.GONE);
        presenter = new MonthPresenterImpl(this);
        // Relies on the "bundle" extra that start() puts on the intent.
        detailId = getIntent().getBundleExtra("bundle").getString("detailId");
        // The request carries the report id, the current session index and null as its third
        // argument.
        presenter.loadReport(new MonthDetailRequest(detailId, UserSession.getCurrentIndex(),null));
        // EventBus requires the onEventMainThread methods below on the registered object.
        EventBus.getDefault().register(this);
    }

    @Override
    public MonthActivity getActivity() {
        return this;
    }

    public void onEventMainThread(MonthDetailRequest reportRequest) {
    }

    /**
     * Each SingleResponse posted on the bus is passed to the presenter to display.
     */
    public void onEventMainThread(SingleResponse reportResponse) {
        presenter.showReport(reportResponse);
    }

    /**
     * Wraps detailId in a Bundle under "bundle", which is the key onCreate reads it back from.
     */
    public static void start(Context context,String detailId) {
        Intent intent = new Intent(context, MonthActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detailId",detailId);
        intent.putExtra("bundle",bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops a destroyed activity from receiving further bus events.
        EventBus.getDefault().unregister(this);
    }
}
