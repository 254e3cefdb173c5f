/*
 * Shows one test record as a date, a score circle and a list, leaving the loading and filling to a
 * ListPresenter reached through the DetailChartViews getters. It registers on the default EventBus
 * when its activity is created, reads the sign type and record id from its arguments, starts the
 * load, and forwards each UrineTestResponse or ErrorMessage event to the presenter until onDestroy
 * unregisters it.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.UrineTestResponse;

public class DetailMode3Frament extends BaseFragment implements DetailChartViews {


    @InjectView(R.id.detection_date)
    TextView mTime;
    @InjectView(R.id.score_progressbar)
    PaintCircleLayout mScoreProgressbar;
    @InjectView(R.id.listview)
    ListView mListView;
    @InjectView(R.id.res_msg)
    TextView mResultMsg;
    @InjectView(R.id.content_data)
    LinearLayout mContentdata;

    UploadEventHandler presenter;
    private int signType = 0;
    private String signName = "";
    private String recordId = "";



    @Override
    public int getLayoutId() {
        return R.layout.detailmode3_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering only when not already registered avoids the exception EventBus throws for a
        // duplicate subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (getArguments() != null) {
            signType = getArguments().getInt("signType");
            signName = getArguments().getString("signName");
            // A missing "id" key gives null here, not the empty default; a missing "signType"
            // gives 0.
            recordId = getArguments().getString("id");
        }
        presenter = new ListPresenter(this);
        // Both values come from the arguments or stay at their defaults, 0 and an empty string,
        // when no arguments were given.
        presenter.loadDetail(signType, recordId);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UrineTestResponse result) {
        presenter.onEventMainThread(result);
    }

    @Override
    public DetailActivity getHostActivity() {
        // Assumes a DetailActivity host; any other activity makes this cast throw.
        return (DetailActivity) getActivity();
    }

    @Override
    public TextView getTimeView() {
        return mTime;
    }


    @Override
    public PaintCircleLayout getCircleLayout() {
        return mScoreProgressbar;
    }


    @Override
    public ListView getListView() {
        return mListView;
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ErrorMessage msg) {
        presenter.onEventMainThread(msg);
    }

    @Override
    public TextView getResultMsgView(){
        return mResultMsg;
    }

    @Override
    public LinearLayout getContainer() {
        return mContentdata;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
