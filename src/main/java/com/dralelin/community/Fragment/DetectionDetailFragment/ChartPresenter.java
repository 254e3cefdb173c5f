/*
 * Loads week or month trend summaries for one sign type and draws them as a score circle, a
 * three-series trend view and a y axis. The radio and click handlers change chartType or the trend
 * type and call onPageChanged, which sends the request through RequestSender. The reply comes back
 * through onResultReceived. It switches between error text and content, relabels the header and
 * legend from the host activity's sign type, stores the records in scores and redraws. The scores
 * list and index are shared by onResultReceived, showPoint and the left/right arrows, which step
 * through records one at a time while scrolling the trend view.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.GraduationView;
import com.dralelin.community.View.LineChartView;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.View.TrendView;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.LaunchTimeResponse;
import com.dralelin.community.model.CountSummary;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChartPresenter implements DetailPageListener {

    private HistoryActivity activity;
    private RequestSender dataHelper;
    ChartFragment chartFragment;
    PaintCircleLayout progressCircle;
    ImageButton leftButton, rightButton;
    TextView beginTimeText, endTimeText;
    RadioButton trendButton1, trendButton2;
    RelativeLayout chartLayout;
    LineChartView lineChartView;
    TextView errorText;
    RelativeLayout contentLayout;
    TrendView trendView;
    GraduationView axisView;
    TextView scoreTitleText;
    LinearLayout headerLayout;

    /**
     * Period code sent with every trend request; the week buttons set 0 and the month buttons set
     * 1, and nothing else assigns it.
     */
    private int chartType = 0;//0,周,1,月
    /**
     * Raw list of CountSummary records from the last successful reply, or a fresh empty list after
     * an empty one; it is replaced rather than appended to, so index must be reset whenever it
     * changes.
     */
    List scores = new ArrayList();
    /**
     * Position in scores whose score the circle shows; the arrow handlers keep it within 0 to
     * size-1.
     */
    int index = 0;
    /**
     * Trend type used for the next request and for choosing the axis range; it starts as the
     * activity's sign type and is overwritten by onPageChanged.
     */
    int trendType = 0;

    /**
     * The view passed in must also be a ChartFragment because it is cast to one below; every
     * widget is looked up once here and reused by all later handlers.
     */
    public ChartPresenter(HistoryActivityViews view) {
        this.activity = view.getHostActivity();
        this.dataHelper = new RequestSender(activity);
        this.chartFragment = (ChartFragment) view;

        this.trendType = activity.getSignType();

        this.progressCircle = view.getCircleLayout();
        this.leftButton = view.getLeftButton();
        this.rightButton = view.getRightButton();
        this.beginTimeText = view.getBeginTimeView();
        this.endTimeText = view.getEndTimeView();
        this.trendButton1 = view.getFirstRadio();
        this.trendButton2 = view.getSecondRadio();
        this.chartLayout = view.getChartLayout();
        this.lineChartView = new LineChartView(activity);
        this.errorText = view.getResultMsgView();
        this.contentLayout = view.getContentLayout();
        this.trendView = view.getTrendView();
        this.axisView = view.getGraduationView();
        this.scoreTitleText = view.getScoreTitleView();
        this.headerLayout = view.getHeaderLayout();
    }

    @Override
    public void onPageChanged(int type) {
        // With no network the request is skipped and trendType keeps its old value, so the axis
        // still matches the type last requested.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showNetworkError();
        } else {
            // Stored before the request so that updateAxis, run while handling the reply, uses the
            // type that was just asked for.
            this.trendType = type;
            dataHelper.loadVitalTrend(UserSession.getCurrentUser().getId(), chartType, type);
        }
    }


    @Override
    public void onResultReceived(LaunchTimeResponse result) {
        // On failure only the error text and visibility change; scores, index and the arrows keep
        // their previous state behind the hidden content.
        if (!result.getSuccess()) {
            errorText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            errorText.setText(result.getErrorMessage());
        } else {
            errorText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            updateTitle();
            updateTrendLabels();

            // A null record list and an empty one both take the else branch below.
            if (result.getRecords() != null && result.getRecords().size() > 0) {
                scores = result.getRecords();
                // Reset because an index left over from a longer list could be past the end of the
                // new one, and showPoint would then return without drawing.
                index = 0;
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);

                // With a single record there is nothing to step to, so both arrows are hidden
                // again right after being made visible.
                if (scores.size() <= 1) {
                    rightButton.setVisibility(View.GONE);
                    leftButton.setVisibility(View.GONE);
                }
                showPoint(index);
                setHeaderTexts(result.getLaunchBeginTime(), result.getLaunchEndTime());
                updateTrendChart();
                // The buttons are rebuilt from the activity's sign type, not from trendType, so
                // choosing the second button keeps the same pair of labels and tags.
                configureTrendButtons(activity.getSignType());
            } else {
                // A fresh empty list makes updateTrendChart draw zero-length arrays and makes the
                // arrow handlers do nothing; the circle is cleared here directly because showPoint
                // returns early on an empty list.
                scores = new ArrayList();
                progressCircle.setProgress(0);
                updateTrendChart();
                rightButton.setVisibility(View.GONE);
                leftButton.setVisibility(View.GONE);
            }
        }
    }

    private void updateTitle() {
        // Sign type 9 hides the date header and titles the score as a completion figure; every
        // other type shows the header with the test-score title.
        if (activity.getSignType() == 9) {
            headerLayout.setVisibility(View.GONE);
            scoreTitleText.setText("完成度");
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            scoreTitleText.setText("检测评分");
        }
    }

    private void updateTrendLabels() {
        // Sign type 8 has only two legend entries (fasting and non-fasting), so the blue entry is
        // hidden; every other type shows three entries labelled morning, afternoon and night.
        if (activity.getSignType() == 8) {
            chartFragment.img_blue.setVisibility(View.GONE);
            chartFragment.txt_blue.setVisibility(View.GONE);
            chartFragment.txt_green.setText("空腹");
            chartFragment.txt_yellow.setText("非空腹");
        } else {
            chartFragment.img_blue.setVisibility(View.VISIBLE);
            chartFragment.txt_blue.setVisibility(View.VISIBLE);

            chartFragment.txt_green.setText("早上");
            chartFragment.txt_yellow.setText("下午");
            chartFragment.txt_blue.setText("晚上");
        }
    }

    /**
     * Builds four parallel arrays with one slot per record: morning goes to green, afternoon to
     * yellow, night to red, and the trimmed date to dates. With 3 records every array has length
     * 3. The axis range is set first, so the trend view has its bounds before it receives the
     * data.
     */
    private void updateTrendChart() {
        updateAxis();
        float greenScore[] = new float[scores.size()];
        float yellowScore[] = new float[scores.size()];
        float redScore[] = new float[scores.size()];
        String dates[] = new String[scores.size()];
        for (int x = 0; x < scores.size(); x++) {
            greenScore[x] = ((CountSummary) scores.get(x)).getMorning();
            yellowScore[x] = ((CountSummary) scores.get(x)).getAfternoon();
            redScore[x] = ((CountSummary) scores.get(x)).getNight();
            dates[x] = trimDate(((CountSummary) scores.get(x)).getDate());
        }

        trendView.setRedScore(redScore);
        trendView.setYellowScore(yellowScore);
        trendView.setGreenScore(greenScore);
        trendView.setDates(dates);
        // A new listener bound to this presenter is attached on every redraw.
        trendView.setIndexCallBack(new TrendIndexListener(this));
    }


    /**
     * The defaults of 200, 0 and 4 apply to any trendType without a case, such as 0. In that case
     * axisView's labels are not touched and keep whatever the previous type set.
     */
    private void updateAxis() {
        float max = 200.0f, min = 0.0f;
        int num = 4;

        switch (trendType) {
            case 1:

                max = 120.0f;
                min = 30.0f;
                num = 4;
                axisView.setValues(new String[]{"120", "90", "60", "30"}).invalidate();

                break;
            case 4:
                axisView.setValues(new String[]{"40", "35", "30", "25", "20", "15", "10", "5"})
                        .invalidate();
                max = 40.0f;
                min = 5.0f;
                num = 8;
                break;
            case 5:
                axisView.setValues(new String[]{"42", "41", "40", "39", "38", "37", "36", "35"})
                        .invalidate();
                max = 42.0f;
                min = 35.0f;
                num = 8;
                break;
            case 6:
                max = 120.0f;
                min = 30.0f;
                num = 4;
                axisView.setValues(new String[]{"120", "90", "60", "30"}).invalidate();
                break;
            case 9:
                axisView.setValues(new String[]{"7000", "6000", "5000", "4000", "3000", "2000", "1000", "0"})
                        .invalidate();
                max = 7000.0f;
                min = 0.0f;
                num = 8;
                break;
            case 8:
                axisView.setValues(new String[]{"35", "30", "25", "20", "15", "10", "5", "0"}).invalidate();
                max = 35.0f;
                min = 0.0f;
                num = 8;
                break;
            case 7:
                axisView.setValues(new String[]{"100", "80", "60", "40", "20", "0"}).invalidate();
                max = 100.0f;
                min = 0.0f;
                num = 6;
                break;
            case 2:
                max = 120.0f;
                min = 30.0f;
                num = 4;
                axisView.setValues(new String[]{"120", "90", "60", "30"}).invalidate();
                break;
            case 3:
                // The only case that changes the label text size. No case in this method resets
                // it, so the size stays on axisView when a later type is drawn.
                axisView.setValues(new String[]{"120%", "110%", "100%", "90%", "80%", "70%"}).setTextSize(14.0f)
                        .invalidate();
                num = 6;
                min = 70.0f;
                max = 120.0f;
                break;
            case 1000:
                axisView.setValues(new String[]{"200", "180", "160", "140", "120", "100", "80", "60"}).invalidate();
                max = 200.0f;
                min = 60.0f;
                num = 8;
                break;
        }
        // The range and label count go to the trend view; for example, type 4 gives eight labels
        // from 40 down to 5 over the range 5 to 40.
        trendView.setMaxScore(max);
        trendView.setMinScore(min);
        trendView.setxNum(num);
    }


    /**
     * Each button's tag holds the trend type that the handlers request when it is chosen.
     * Single-measure types hide the second button and lock the first one as checked. Paired types
     * (1, 3, 6, 1000) show both buttons and leave the checked state alone. A sign type with no
     * case leaves both buttons as they were.
     */
    private void configureTrendButtons(int signType) {
        switch (signType) {
            case 4:
                trendButton2.setVisibility(View.GONE);

                trendButton1.setClickable(false);
                trendButton1.setText("呼吸率");
                trendButton1.setChecked(true);
                trendButton1.setTag(4);
                break;
            case 5:
                trendButton2.setVisibility(View.GONE);

                trendButton1.setClickable(false);
                trendButton1.setText("体温");
                trendButton1.setChecked(true);
                trendButton1.setTag(5);
                break;
            // Types 1000 and 6 get identical buttons, so either half of the blood-pressure pair
            // shows the same two choices, tagged 6 and 1000.
            case 1000:
                trendButton2.setVisibility(View.VISIBLE);

                trendButton1.setText("舒张压");
                trendButton1.setClickable(true);
                trendButton1.setTag(6);
                trendButton2.setText("收缩压");
                trendButton2.setTag(1000);
                break;
            case 9:
                trendButton2.setVisibility(View.GONE);

                trendButton1.setClickable(false);
                trendButton1.setText("运动步数");
                trendButton1.setChecked(true);
                trendButton1.setTag(9);
                break;
            case 8:
                trendButton2.setVisibility(View.GONE);

                trendButton1.setClickable(false);
                trendButton1.setText("血糖");
                trendButton1.setChecked(true);
                trendButton1.setTag(8);
                break;
            case 7:
                trendButton2.setVisibility(View.GONE);

                trendButton1.setClickable(false);
                trendButton1.setText("尿检评分");
                trendButton1.setChecked(true);
                trendButton1.setTag(7);
                break;
            case 1:
                trendButton2.setVisibility(View.VISIBLE);
                trendButton1.setText("心率");
                trendButton1.setClickable(true);
                trendButton1.setTag(1);
                trendButton2.setText("呼吸率");
                trendButton2.setTag(4);
                break;

            case 6:
                trendButton2.setVisibility(View.VISIBLE);

                trendButton1.setText("舒张压");
                trendButton1.setClickable(true);
                trendButton1.setTag(6);
                trendButton2.setText("收缩压");
                trendButton2.setTag(1000);
                break;
            case 2:
                trendButton2.setVisibility(View.GONE);

                trendButton1.setClickable(false);
                trendButton1.setText("脉率");
                trendButton1.setTag(2);
                trendButton1.setChecked(true);
                break;
            case 3:
                trendButton2.setVisibility(View.VISIBLE);
                trendButton1.setText("饱和度");
                trendButton1.setClickable(true);
                trendButton1.setTag(3);
                trendButton2.setText("脉率");
                trendButton2.setTag(2);
                break;
        }
    }


    /**
     * The period buttons change chartType and re-request the current trend type. The trend buttons
     * read the type from their tag, and the cast needs an Integer tag, such as the one
     * configureTrendButtons sets.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btn_chart_week:
                chartType = 0;
                onPageChanged(trendType);
                break;
            case R.id.btn_chart_month:
                chartType = 1;
                onPageChanged(trendType);
                break;
            case R.id.btn_trend1:
                trendType = (int) trendButton1.getTag();
                onPageChanged(trendType);
                break;
            case R.id.btn_trend2:
                trendType = (int) trendButton2.getTag();
                onPageChanged(trendType);
                break;
            default:
                break;
        }
    }


    /**
     * Clicks on the period buttons follow the same path as onCheckedChanged, while the arrows move
     * through the loaded records locally without any request.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chart_week:
                chartType = 0;
                onPageChanged(trendType);
                break;
            case R.id.btn_chart_month:
                chartType = 1;
                onPageChanged(trendType);
                break;
            case R.id.btn_left:
                // With 0 or 1 records the arrows do nothing. At the first record, index stays at 0
                // but the trend view is still asked to scroll back.
                if (scores.size() > 1) {
                    if (index > 0) {
                        index -= 1;
                        showPoint(index);
                    }
                    trendView.scrollToPrevious();
                }
                break;
            case R.id.btn_right:
                if (scores.size() > 1) {
                    if (index < scores.size() - 1) {
                        index += 1;
                        showPoint(index);
                    }
                    trendView.scrollToNext();
                }
                break;
            case R.id.btn_trend1:
                // The trend type is stored only inside onPageChanged, so with no network trendType
                // is not changed by this click.
                onPageChanged((int) trendButton1.getTag());
                break;
            case R.id.btn_trend2:
                onPageChanged((int) trendButton2.getTag());
                break;
        }
    }


    /**
     * 分数展示
     */
    void showPoint(int index) {
        // Out-of-range or empty input returns with no change, so callers don't need to check
        // bounds first.
        if (scores == null || scores.size() == 0) {
            return;
        }

        if (index >= scores.size() || index < 0) {
            return;
        }

        int score = ((CountSummary) (scores.get(index))).getScore();
        progressCircle.setProgress(score);

        // Left is disabled at the first record and right at the last, so a single record disables
        // both; for example, with size 3 and index 2, left is enabled and right disabled.
        if (index <= 0) {
            leftButton.setEnabled(false);
        } else {
            leftButton.setEnabled(true);
        }

        if (index >= scores.size() - 1) {
            rightButton.setEnabled(false);
        } else {
            rightButton.setEnabled(true);
        }

        // The icons follow the enabled state that was just set: the _d images for disabled buttons
        // and the _s images otherwise.
        if (!leftButton.isEnabled()) {
            leftButton.setImageResource(R.drawable.btn_left_d);
        } else {
            leftButton.setImageResource(R.drawable.btn_left_s);
        }

        if (!rightButton.isEnabled()) {
            rightButton.setImageResource(R.drawable.btn_right_d);
        } else {
            rightButton.setImageResource(R.drawable.btn_right_s);
        }
    }

    private void setHeaderTexts(String beginTime, String endTime) {
        beginTimeText.setText(beginTime);
        endTimeText.setText(endTime);
    }


    /**
     * Drops the first five characters of any string longer than five, so a "YYYY-MM-DD" string
     * becomes "MM-DD". Null and strings of five or fewer characters come back unchanged.
     */
    private String trimDate(String date) {
        if (date != null && date.length() > 5) {
            return date.substring(5);
        } else {
            return date;
        }
    }
}
