/*
 * Fetches the detail of one monthly report and shows it on the month screen. loadReport records
 * the request's index and the current user's id, then asks RequestSender for the report by account
 * id and detail id. showReport later fills the list adapter from the result and sets the doctor,
 * date and title text views.
 */
package com.dralelin.community.Activity.MonthActivity;

import android.widget.ListView;

import com.dralelin.community.R;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.MonthDetailRequest;
import com.dralelin.community.response.SingleResponse;
import com.dralelin.community.session.UserSession;

public class MonthPresenterImpl implements MonthPresenter {

    private RequestSender remoteLoader;
    private ListView listView;
    private ReportAdapter adapter;
    private int userIndex;
    private String accountId;
    public MonthActivity activity;
    public MonthPresenterImpl(MonthHost monthHost) {
        activity = monthHost.getActivity();
        remoteLoader = new RequestSender(activity);
        adapter = new ReportAdapter(activity);
        listView = activity.report_list;
        // The presenter reads activity.report_list here, so that view must be set before the
        // presenter is built.
        listView.setAdapter(adapter);
    }

    @Override
    public void loadReport(MonthDetailRequest detailRequest) {
        userIndex = detailRequest.getIndex();
        accountId = UserSession.getCurrentUser().getId();
        remoteLoader.loadMonthReportDetail(accountId, detailRequest.getDetailId());
    }

    @Override
    public void showReport(SingleResponse reportResponse) {
        adapter.setItems(reportResponse.getResult().getList());
        // The doctor's name is shown after the family-doctor label from resources.
        activity.tv_doctor.setText(activity.getResources().getString(R.string.family_doctor) + reportResponse.getResult().getDoctorName());
        activity.tv_month_date.setText(reportResponse.getResult().getDateTime());
        activity.tv_month_report.setText(reportResponse.getResult().getTitle());
    }
}
