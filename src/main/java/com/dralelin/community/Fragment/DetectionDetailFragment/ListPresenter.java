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
    TextView titleText;
    PaintCircleLayout progressCircle;
    ListView listView;
    UrinalysisItemAdapter adapter;
    TextView errorText;
    LinearLayout contentLayout;

    public ListPresenter(DetailChartViews presenterSource) {
        this.activity = presenterSource.getHostActivity();
        this.dataHelper = new RequestSender(activity);

        this.titleText = presenterSource.getTimeView();
        this.progressCircle = presenterSource.getCircleLayout();
        this.listView = presenterSource.getListView();
        adapter = new UrinalysisItemAdapter(activity);
        listView.setAdapter(adapter);
        this.errorText = presenterSource.getResultMsgView();
        this.contentLayout = presenterSource.getContainer();
    }

    @Override
    public void onError(int code, String method) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showNetworkError();
        } else {
            dataHelper.loadVitalDetail(UserSession.getCurrentUser().getId(), method, code);
        }
    }


    @Override
    public void onEventMainThread(ErrorMessage result) {
        showResult(result.isFailed(), result.getMessage());
    }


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
        if (result.getSuccess()) {
            titleText.setText(result.getLaunchDate());
            showProgress(result.getUrineScore());
            adapter.setItems(result.getItems());
        }
    }


    private void showProgress(int progress) {
        progressCircle.setProgress(progress);
    }

}
