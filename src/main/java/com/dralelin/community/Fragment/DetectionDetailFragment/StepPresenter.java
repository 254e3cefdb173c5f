/*
 * Fetches the detail of one step-count record and shows its date, steps, distance, duration,
 * calories, target, completion percentage and a circular gauge. loadDetail sends the request, and
 * the reply arrives through one of two onEventMainThread overloads, an error message or the step
 * response. Both go through showResult, which shows either the error text or the content
 * container. On success the completion percentage and the gauge's sweep angle are both derived
 * from steps and target, with special cases for a zero target.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.View.PasomterView;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.ActivityResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.ToastUtil;

public class StepPresenter implements ReportEventHandler {

    private DetailActivity activity;
    private RequestSender dataHelper;

    /**
     * One text view per field of the step record, plus the error text shown instead of the content
     * on failure.
     */
    TextView launchDateText, pedometerText, distanceText, durationText, calorieText, targetText,
            percentText, errorText;
    PasomterView pedometerView;
    LinearLayout contentLayout;

    public StepPresenter(PasometerViews views) {
        this.activity = views.getHostActivity();
        this.dataHelper = new RequestSender(activity);

        this.launchDateText = views.getTimeView();
        this.pedometerText = views.getValue1View();
        this.distanceText = views.getValue2View();
        this.durationText = views.getValue3View();
        this.calorieText = views.getValue4View();
        this.targetText = views.getTargetView();
        this.percentText = views.getFinishRateView();
        this.pedometerView = views.getGauge();
        this.errorText = views.getResultMsgView();
        this.contentLayout = views.getContainer();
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
     * An empty message is replaced by a generic "failed to get data" text; a null message is left
     * as it is.
     */
    private void showResult(boolean success, String error) {
        if (!success) {
            errorText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            if ("".equals(error)) {
                error = "获取数据失败";
            }
            errorText.setText(error);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(ActivityResponse result) {
        showResult(result.getSuccess(), result.getErrorMessage());
        if (result.getSuccess()) {
            launchDateText.setText(result.getLaunchDate());
            // Appending "" turns each number into a string, because TextView.setText(int) would
            // treat the number as a string resource id.
            pedometerText.setText(result.getPedometer() + "");
            distanceText.setText(result.getDistance() + "");
            durationText.setText(result.getDuration() + "");
            calorieText.setText(result.getCalorie() + "");
            targetText.setText(result.getTarget() + "");

            // A zero target is handled before any division: any steps count as 100 percent and no
            // steps as 0.
            if (result.getTarget() == 0 && result.getPedometer() > 0) {
                percentText.setText("100");
            } else if (result.getTarget() == 0 && result.getPedometer() == 0) {
                percentText.setText("0");
            } else {
                // Rounds to one decimal place. For example, 4567 steps of 6000 gives 0.76116,
                // times 1000 is 761.16, which rounds to 761, and dividing by 10 gives 76.1. Any
                // result above 100 is shown as 100.0.
                float percent = Math.round(((float) result.getPedometer() / (float) result
                        .getTarget()) * 100 * 10) / 10f;
                if (percent > 100) {
                    percent = 100.0f;
                }
                percentText.setText(percent + "");
            }
            // The gauge receives the angle from steps and target, and its centre shows the raw
            // step count followed by the steps unit.
            pedometerView.setSweepAngle(computeSweepAngle(result.getTarget(), result.getPedometer()));
            pedometerView.setCenterText(result.getPedometer() + "步");
        }
    }


    /**
     * Uses the same zero-target rules as the percentage text, with 360 as a full circle; otherwise
     * the fraction of the target is scaled to degrees, so 3000 of 6000 gives 180.
     */
    private float computeSweepAngle(int full, int current) {
        if (full == 0 && current > 0) {
            return 360;
        }

        if (full == 0 && current == 0) {
            return 0;
        }

        float percent = (float) current / full;
        return percent * 360;
    }


}
