/*
 * Shows one detail record in a layout of a gauge and several text fields, handing the loading and
 * filling to a StepPresenter. Once the activity exists it registers on the default EventBus, reads
 * the sign type and record id from its arguments and asks the presenter to load that record;
 * responses and errors come back as bus events and go to the presenter, which reaches the views
 * through the PasometerViews getters. It unregisters in onDestroy, so events arriving after that
 * are not delivered here.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.PasomterView;
import com.dralelin.community.response.ActivityResponse;
import com.dralelin.community.response.ErrorMessage;

public class DetailMode2Frament extends BaseFragment implements PasometerViews {

    @InjectView(R.id.circle)
    PasomterView pasomterView;
    @InjectView(R.id.data_time)
    TextView mTime;
    @InjectView(R.id.data_value1)
    TextView mValue1;
    @InjectView(R.id.data_value2)
    TextView mValue2;
    @InjectView(R.id.data_value3)
    TextView mValue3;
    @InjectView(R.id.data_value4)
    TextView mValue4;
    @InjectView(R.id.txt_target)
    TextView mTargetTv;
    @InjectView(R.id.finish_rate)
    TextView mFinishRateTv;
    @InjectView(R.id.res_msg)
    TextView mResultMsg;
    @InjectView(R.id.content_data)
    LinearLayout mContentdata;

    ReportEventHandler presenter;
    /**
     * These defaults stand when the fragment has no arguments; the load then runs with type 0 and
     * an empty id.
     */
    private int signType = 0;
    private String signName = "";
    private String recordId = "";

    @Override
    public int getLayoutId() {
        return R.layout.detailmode2_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check keeps a second pass through this method from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        if (getArguments() != null) {
            signType = getArguments().getInt("signType");
            signName = getArguments().getString("signName");
            // Bundle.getString yields null for a missing key, so with arguments but no "id" entry
            // the record id becomes null rather than empty.
            recordId = getArguments().getString("id");
        }
        presenter = new StepPresenter(this);
        presenter.loadDetail(signType, recordId);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ActivityResponse result) {
        presenter.onEventMainThread(result);
    }

    @Override
    public DetailActivity getHostActivity() {
        // Assumes the fragment sits in a DetailActivity; in any other host the cast throws
        // ClassCastException.
        return (DetailActivity) getActivity();
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(ErrorMessage msg) {
        presenter.onEventMainThread(msg);
    }


    @Override
    public TextView getTimeView() {
        return mTime;
    }

    @Override
    public TextView getValue1View() {
        return mValue1;
    }

    @Override
    public TextView getValue2View() {
        return mValue2;
    }

    @Override
    public TextView getValue3View() {
        return mValue3;
    }


    @Override
    public TextView getValue4View() {
        return mValue4;
    }


    @Override
    public TextView getTargetView() {
        return mTargetTv;
    }


    @Override
    public TextView getFinishRateView() {
        return mFinishRateTv;
    }


    @Override
    public PasomterView getGauge() {
        return pasomterView;
    }

    @Override
    public TextView getResultMsgView() {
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
