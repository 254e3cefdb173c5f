/*
 * Shows one detection record's values, score circle and result message, leaving the loading and
 * rendering to a VitalsPresenter. onActivityCreated registers on the EventBus, reads the sign
 * type, sign name and record id from the arguments, and asks the presenter to load that record.
 * Each result type posted on the bus is forwarded unchanged to the presenter: temperature,
 * glucose, blood pressure, oxygen, ECG, heart rate, or an error. The presenter is given this
 * fragment, whose DetailActivityViews getters expose the name, value, unit, message and layout
 * views.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.response.BloodPressureResult;
import com.dralelin.community.response.EcgResult;
import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.GlucoseResult;
import com.dralelin.community.response.HeartRateResult;
import com.dralelin.community.response.OxygenResult;
import com.dralelin.community.response.TemperatureResponse;

public class DetailMode1Frament extends BaseFragment implements DetailActivityViews {

    @InjectView(R.id.detection_date)
    TextView mTime;
    @InjectView(R.id.score_progressbar)
    PaintCircleLayout mScoreProgressbar;
    @InjectView(R.id.txt_name1)
    TextView mName1;
    @InjectView(R.id.txt_value1)
    TextView mValue1;
    @InjectView(R.id.txt_unit1)
    TextView mUnit1;
    @InjectView(R.id.lay_value2)
    RelativeLayout mLayValue2;
    @InjectView(R.id.txt_name2)
    TextView mName2;
    @InjectView(R.id.txt_value2)
    TextView mValue2;
    @InjectView(R.id.txt_unit2)
    TextView mUnit2;
    @InjectView(R.id.res_msg)
    TextView mResultMsg;
    @InjectView(R.id.scrollview)
    ScrollView mScrollView;
    @InjectView(R.id.lay_detail)
    LinearLayout mLayDetail;

    SubmitEventHandler presenter;
    /**
     * These defaults hold when the fragment has no arguments, so loadDetail then gets type 0 and
     * an empty id.
     */
    private int signType = 0;
    private String signName = "";
    private String recordId = "";

    @Override
    public int getLayoutId() {
        return R.layout.detailmode1_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // When arguments exist but a key is missing, getInt gives 0 and getString gives null,
        // which replaces the empty-string defaults. Creators must use the keys "signType",
        // "signName" and "id".
        if (getArguments() != null) {
            signType = getArguments().getInt("signType");
            signName = getArguments().getString("signName");
            recordId = getArguments().getString("id");
        }
        presenter = new VitalsPresenter(this);
        // Runs after registration, so the result posted for this request can reach the handlers
        // below.
        presenter.loadDetail(signType, recordId);
    }

    /**
     * Each handler below only forwards its event. EventBus picks which overload runs from the
     * class of the posted object.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(TemperatureResponse result) {
        presenter.onEventMainThread(result);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(GlucoseResult result) {
        presenter.onEventMainThread(result);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(BloodPressureResult result) {
        presenter.onEventMainThread(result);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(OxygenResult result) {
        presenter.onEventMainThread(result);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(EcgResult result) {
        presenter.onEventMainThread(result);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(HeartRateResult result) {
        presenter.onEventMainThread(result);
    }

    /**
     * An ErrorMessage goes to the presenter in the same way as a successful result.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(ErrorMessage msg) {
        presenter.onEventMainThread(msg);
    }

    /**
     * The cast requires the fragment to be hosted by a DetailActivity and throws
     * ClassCastException otherwise.
     */
    @Override
    public DetailActivity getHostActivity() {
        return (DetailActivity) getActivity();
    }

    @Override
    public TextView getTimeView() {
        return mTime;
    }

    @Override
    public TextView getName1View() {
        return mName1;
    }

    @Override
    public TextView getValue1View() {
        return mValue1;
    }

    @Override
    public TextView getName2View() {
        return mName2;
    }

    @Override
    public TextView getValue2View() {
        return mValue2;
    }

    @Override
    public PaintCircleLayout getCircleLayout() {
        return mScoreProgressbar;
    }

    @Override
    public TextView getUnit1View() {
        return mUnit1;
    }

    @Override
    public TextView getUnit2View() {
        return mUnit2;
    }

    @Override
    public TextView getResultMsgView() {
        return mResultMsg;
    }

    @Override
    public ScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    public LinearLayout getContentLayout() {
        return mLayDetail;
    }

    @Override
    public RelativeLayout getValue2Layout() {
        return mLayValue2;
    }

    /**
     * Registration happened in onActivityCreated, and this matching unregister stops events once
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
