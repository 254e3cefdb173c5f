/*
 * Fetches the detail of one urinalysis record and shows its time, its score in the circle and its
 * items in the list. loadDetail sends the request, and the reply arrives through one of two
 * onEventMainThread overloads, an error message or a urine test response. Both go through
 * showResult, which shows either the error text or the content. The adapter made in the
 * constructor is the only one bound to the list, and each successful reply replaces its items.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.UrineTestResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.ToastUtil;

public class ListPresenter implements UploadEventHandler {

    private DetailActivity activity;
    private RequestSender dataHelper;
    TextView timeText;
    PaintCircleLayout progressCircle;
    ListView listView;
    UrinalysisItemAdapter adapter;
    TextView errorText;
    LinearLayout contentLayout;

    public ListPresenter(DetailChartViews views) {
        this.activity = views.getHostActivity();
        this.dataHelper = new RequestSender(activity);

        this.timeText = views.getTimeView();
        this.progressCircle = views.getCircleLayout();
        this.listView = views.getListView();
        // The adapter is attached once here; later replies only swap its items.
        adapter = new UrinalysisItemAdapter(activity);
        listView.setAdapter(adapter);
        this.errorText = views.getResultMsgView();
        this.contentLayout = views.getContainer();
    }

    @Override
    public void loadDetail(int signType, String recordId) {
        // With no network only a toast is shown, and the current screen is left as it is.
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
     * An empty message is replaced by a generic "failed to get data" text; a null message is not
     * replaced, because "".equals(null) is false.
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
    public void onEventMainThread(UrineTestResponse result) {
        showResult(result.getSuccess(), result.getErrorMessage());
        // The time, score and items are written only on success, so a failed reply leaves the
        // previous record's values in the hidden content.
        if (result.getSuccess()) {
            timeText.setText(result.getLaunchDate());
            showProgress(result.getUrineScore());
            adapter.setItems(result.getItems());
        }
    }


    private void showProgress(int progress) {
        progressCircle.setProgress(progress);
    }

}
