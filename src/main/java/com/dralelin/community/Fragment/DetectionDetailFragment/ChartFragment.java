/*
 * Shows the trend chart for one measurement type and leaves all logic to a ChartPresenter, which
 * reaches the views through the HistoryActivityViews getters. onActivityCreated registers on the
 * EventBus, builds the presenter and loads the page for the host HistoryActivity's current sign
 * type. Clicks on the six chart buttons, LaunchTimeResponse results and UserWrapper sign-type
 * changes are all forwarded to the presenter. onDestroy unregisters from the bus.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.GraduationView;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.View.TrendView;
import com.dralelin.community.response.LaunchTimeResponse;
import com.dralelin.community.response.UserWrapper;

/**
 * 趋势图
 */
public class ChartFragment extends BaseFragment implements HistoryActivityViews {

    @InjectView(R.id.score_progressbar)
    PaintCircleLayout mScoreProgressbar;
    @InjectView(R.id.btn_left)
    ImageButton mBtnLeft;
    @InjectView(R.id.btn_right)
    ImageButton mBtnRight;
    @InjectView(R.id.txt_begin_time)
    TextView mBeginTime;
    @InjectView(R.id.txt_end_time)
    TextView mEndTime;
    @InjectView(R.id.txt_score_title)
    TextView mScoreTitle;
    @InjectView(R.id.btn_trend1)
    RadioButton mBtnTrend1;
    @InjectView(R.id.btn_trend2)
    RadioButton mBtnTrend2;
    @InjectView(R.id.lay_chart)
    RelativeLayout mLayChart;
    @InjectView(R.id.res_msg)
    TextView mResultMsg;
    @InjectView(R.id.lay_content)
    RelativeLayout mLayContent;
    @InjectView(R.id.trend_view)
    TrendView mTrendView;
    @InjectView(R.id.graduation_view)
    GraduationView mGraduationView;
    @InjectView(R.id.lay_header)
    LinearLayout mLayHeader;
    @InjectView(R.id.img_blue)
    View img_blue;
    @InjectView(R.id.txt_blue)
    TextView txt_blue;
    @InjectView(R.id.txt_green)
    TextView txt_green;
    @InjectView(R.id.txt_yellow)
    TextView txt_yellow;

    /**
     * Set in onActivityCreated. The click handler and both event handlers delegate to it.
     */
    DetailPageListener presenter;

    @Override
    public int getLayoutId() {
        return R.layout.chart_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded so that a repeated onActivityCreated does not register twice, since EventBus
        // rejects duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        presenter = new ChartPresenter(this);
        // The first page load uses the host's sign type. getHostActivity casts, so this fragment
        // must sit inside a HistoryActivity.
        presenter.onPageChanged(getHostActivity().getSignType());
    }

    /**
     * This id list must match the listeners wired by the view injector. Every listed id reaches
     * the presenter through onViewClick.
     */
    @OnClick({R.id.btn_chart_week, R.id.btn_chart_month, R.id.btn_left, R.id.btn_right, R.id.btn_trend1, R.id.btn_trend2})
    public void onClick(View v) {
        presenter.onViewClick(v);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LaunchTimeResponse result) {
        presenter.onResultReceived(result);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UserWrapper wrapper) {
        presenter.onPageChanged(wrapper.getSignType());
    }

    /**
     * Throws ClassCastException when the host activity is not a HistoryActivity.
     */
    @Override
    public HistoryActivity getHostActivity() {
        return (HistoryActivity) getActivity();
    }

    @Override
    public PaintCircleLayout getCircleLayout() {
        return mScoreProgressbar;
    }

    @Override
    public ImageButton getLeftButton() {
        return mBtnLeft;
    }

    @Override
    public ImageButton getRightButton() {
        return mBtnRight;
    }

    @Override
    public TextView getBeginTimeView() {
        return mBeginTime;
    }

    @Override
    public TextView getEndTimeView() {
        return mEndTime;
    }

    @Override
    public TextView getScoreTitleView() {
        return mScoreTitle;
    }

    @Override
    public RadioButton getFirstRadio() {
        return mBtnTrend1;
    }

    @Override
    public RadioButton getSecondRadio() {
        return mBtnTrend2;
    }

    @Override
    public RelativeLayout getChartLayout() {
        return mLayChart;
    }

    @Override
    public TextView getResultMsgView() {
        return mResultMsg;
    }

    @Override
    public RelativeLayout getContentLayout() {
        return mLayContent;
    }

    @Override
    public TrendView getTrendView() {
        return mTrendView;
    }

    @Override
    public GraduationView getGraduationView() {
        return mGraduationView;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return mLayHeader;
    }

    @Override
    public void onDestroy() {
        // The fragment unregisters only here, so bus events keep reaching the presenter while the
        // fragment is stopped but not yet destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
