/*
 * Shows the detail of one vital-sign record. loadDetail sends the request, and the reply arrives
 * in the onEventMainThread overload for its type (heart rate, temperature, blood oxygen, ECG,
 * blood pressure or glucose) or for an error. Each handler calls showResult and sets the time and
 * the score circle. It fills the value rows through showPrimary or showDetail, then replaces the
 * contents of detailLayout with a newly created view for that sign. detailLayout is shared by all
 * handlers and cleared each time, so only the latest reply's view is kept.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.BloodGlucoseView;
import com.dralelin.community.View.BloodOxygenView;
import com.dralelin.community.View.BloodPressureView;
import com.dralelin.community.View.BreathRateView;
import com.dralelin.community.View.LineChartView;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.View.TempratureLayout;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.BloodPressureResult;
import com.dralelin.community.response.EcgResult;
import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.GlucoseResult;
import com.dralelin.community.response.HeartRateResult;
import com.dralelin.community.response.OxygenResult;
import com.dralelin.community.response.TemperatureResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VitalsPresenter implements SubmitEventHandler {

    private DetailActivityViews views;
    private DetailActivity activity;
    private RequestSender dataHelper;

    TextView timeText;
    TextView labelText, valueText;
    LinearLayout detailLayout;
    RelativeLayout extraLayout;
    PaintCircleLayout progressCircle;
    TextView extraLabelText, extraValueText;
    TextView unitText, extraUnitText;
    TextView errorText;
    ScrollView scrollView;

    public VitalsPresenter(DetailActivityViews views) {
        this.views = views;
        this.activity = views.getHostActivity();
        this.dataHelper = new RequestSender(activity);

        this.timeText = views.getTimeView();
        this.labelText = views.getName1View();
        this.valueText = views.getValue1View();
        this.detailLayout = views.getContentLayout();
        this.extraLayout = views.getValue2Layout();
        this.progressCircle = views.getCircleLayout();
        this.extraLabelText = views.getName2View();
        this.extraValueText = views.getValue2View();
        this.unitText = views.getUnit1View();
        this.extraUnitText = views.getUnit2View();
        this.errorText = views.getResultMsgView();
        this.scrollView = views.getScrollView();
    }

    @Override
    public void loadDetail(int signType, String recordId) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showNetworkError();
        } else {
            dataHelper.loadVitalDetail(UserSession.getCurrentUser().getId(), recordId, signType);
        }
    }

    @Override
    public void onEventMainThread(ErrorMessage result) {
        showResult(result.isFailed(), result.getMessage());
    }

    /**
     * Failure hides the whole scroll view; an empty message is replaced by a generic "failed to
     * get data" text, while null is left as it is.
     */
    private void showResult(boolean success, String error) {
        if (!success) {
            errorText.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            if ("".equals(error)) {
                error = "获取数据失败";
            }
            errorText.setText(error);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(HeartRateResult result) {

        //请求网络结果
        showResult(result.isSuccess(), result.getErrorMsg());

        showPrimary("脉率", result.getHeartRate() + "", "次/分");

        timeText.setText(result.getLaunchDateTime());

        showProgress(result.getEcgScore());

        LineChartView chartView = new LineChartView(activity);
        // One x label per heart-rate sample, made from its position, so 3 samples give "0", "1"
        // and "2"; the chart needs a label for each point.
        List labels = new ArrayList();
        for (int x = 0; x < result.getHeartRates().size(); x++) {
            labels.add(x + "");
        }
        ArrayList dataSets = new ArrayList();
        // A single data set drawn in blue, with the same colour passed for both colour arguments.
        dataSets.add(chartView.createLineDataSet(result.getHeartRates(), "", activity
                .getResources().getColor(R.color.blue), activity.getResources().getColor(R.color.blue)));
        chartView.setChartData(labels, dataSets);

        detailLayout.removeAllViews();
        detailLayout.addView(chartView);
        // These chart settings are applied after the view is added: dragging and scaling are
        // turned off, and the x axis, which would only show positions, is hidden.
        chartView.chart.setDragEnabled(false);// 不能移动
        chartView.chart.getXAxis().setDrawGridLines(false);
        chartView.chart.setScaleEnabled(false);
        chartView.chart.getXAxis().setEnabled(false);
        chartView.chart.setBorderWidth(1F);


    }


    @Override
    public void onEventMainThread(TemperatureResponse result) {
        showResult(result.getSuccess(), result.getErrorMessage());

        showPrimary("体温", result.getTemp() + "", "℃");
        timeText.setText(result.getLaunchDate());
        showProgress(result.getTempScore());

        // A new temperature view is created for each reply, and removeAllViews drops the view from
        // any earlier record.
        TempratureLayout temperatureView = new TempratureLayout(activity);
        detailLayout.removeAllViews();
        detailLayout.addView(temperatureView);
        temperatureView.setTemperature(result.getTemp());


    }


    @Override
    public void onEventMainThread(OxygenResult result) {
        showResult(result.isSuccess(), result.getErrorMsg());

        showDetail("血氧饱和度", result.getSaturation() + "", "%", "脉率", result.getPulseRate() + "", "次/分");
        timeText.setText(result.getLaunchDateTime());
        showProgress(result.getSpoScore());

        // The gauge gets both the saturation and the pulse rate shown in the two rows above.
        BloodOxygenView oxygenView = new BloodOxygenView(activity);
        detailLayout.removeAllViews();
        detailLayout.addView(oxygenView);
        oxygenView.setBloodOxygen(result.getSaturation());
        oxygenView.setHeartRate(result.getPulseRate());

    }


    @Override
    public void onEventMainThread(EcgResult result) {
        showResult(result.isSuccess(), result.getErrorMsg());

        timeText.setText(result.getLaunchDateTime());
        showProgress(result.getEcgScore());


        // Index 4 shows the breath rate alone with its own view, and index 1 shows heart and
        // breath rate with a line chart. Any other index updates only the time and score and
        // leaves detailLayout and the value rows as they were.
        if (result.getIndex() == 4) {
            showPrimary("呼吸率", result.getBreathRate() + "", "次/分");

            BreathRateView breathRateView = new BreathRateView(activity);
            detailLayout.removeAllViews();
            detailLayout.addView(breathRateView);
            breathRateView.setBreathRate(result.getBreathRate());


        } else if (result.getIndex() == 1) {
            showDetail("心率", result.getHeartRate() + "", "次/分", "呼吸率", result.getBreathRate() + "", "次/分");

            LineChartView chartView = new LineChartView(activity);

            chartView.populateDemoData();


            detailLayout.removeAllViews();
            detailLayout.addView(chartView);
        }

    }

    @Override
    public void onEventMainThread(BloodPressureResult result) {
        showResult(result.isSuccess(), result.getErrorMsg());

        timeText.setText(result.getLaunchDateTime());
        showDetail("收缩压", result.getShrinkVal() + "", "mmHg", "舒张压", result.getDiastolicVal() + "", "mmHg");
        showProgress(result.getNibpScore());

        // The systolic value drives the high pointer and the diastolic value the low pointer.
        BloodPressureView bloodPressureView = new BloodPressureView(activity);
        detailLayout.removeAllViews();
        detailLayout.addView(bloodPressureView);
        bloodPressureView.animateHighPointer(result.getShrinkVal());
        bloodPressureView.animateLowPointer(result.getDiastolicVal());


    }

    @Override
    public void onEventMainThread(GlucoseResult result) {
        showResult(result.isSuccess(), result.getErrorMsg());
        timeText.setText(result.getLaunchDateTime());
        showProgress(result.getGluScore());
        // Type 1 puts the reading in the non-fasting slot and greys the fasting row. Any other
        // type puts it in the fasting slot and greys the non-fasting row, so the row holding the
        // value is always black and the other shows "--".
        if (result.getGluType() == 1) {
            showDetail("空腹", "--", "mmol/L", "非空腹", result.getGluValue() + "", "mmol/L");
            labelText.setTextColor(activity.getResources().getColor(R.color.gray_mid1));
            valueText.setTextColor(activity.getResources().getColor(R.color.gray_mid1));
            extraLabelText.setTextColor(activity.getResources().getColor(R.color.black));
            extraValueText.setTextColor(activity.getResources().getColor(R.color.black));

        } else {
            showDetail("空腹", result.getGluValue() + "", "mmol/L", "非空腹", "--", "mmol/L");
            labelText.setTextColor(activity.getResources().getColor(R.color.black));
            valueText.setTextColor(activity.getResources().getColor(R.color.black));

            extraLabelText.setTextColor(activity.getResources().getColor(R.color.gray_mid1));
            extraValueText.setTextColor(activity.getResources().getColor(R.color.gray_mid1));
        }

        BloodGlucoseView glucoseView = new BloodGlucoseView(activity);
        detailLayout.removeAllViews();
        detailLayout.addView(glucoseView);
        // The glucose view gets the reading type as well, both for the value and for choosing its
        // background.
        glucoseView.setGlucoseValue(result.getGluValue(), result.getGluType());
        glucoseView.setBackground(result.getGluType());

    }


    private void showProgress(int progress) {
        progressCircle.setProgress(progress);
    }

    /**
     * Hides the second row; the texts left there from a previous record stay in place but are not
     * visible.
     */
    private void showPrimary(String label, String value, String unit) {
        extraLayout.setVisibility(View.GONE);
        labelText.setText(label);
        valueText.setText(value);
        unitText.setText(unit);
    }

    /**
     * The second row is hidden only when text2 is null; the callers here always pass a label, so
     * it is shown.
     */
    private void showDetail(String text1, String value1, String unit1, String text2, String value2, String unit2) {
        labelText.setText(text1);
        valueText.setText(value1);
        unitText.setText(unit1);
        if (text2 == null) {
            extraLayout.setVisibility(View.GONE);
        } else {
            extraLayout.setVisibility(View.VISIBLE);
            extraLabelText.setText(text2);
            extraValueText.setText(value2);
            extraUnitText.setText(unit2);
        }
    }

}
