package com.dralelin.community.Activity.RemindAdviseActivity;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dralelin.community.R;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ReportCountResponse;

import it.neokree.materialtabs.MaterialTab;

import java.util.ArrayList;
import java.util.List;

public class RemindPresenterImpl implements RemindPresenter {
    private RemindActivity activity;
    private RequestSender apiClient;
    private ViewPager viewPager;
    private TextView adviseTitle;
    private TextView monthTitle;
    public RemindPresenterImpl(RemindHost view){
        this.activity=view.getActivity();
        apiClient=new RequestSender(activity);
        viewPager=activity.viewpager;
        adviseTitle=activity.tv_advise_title;
        monthTitle=activity.tv_month_title;
    }
    @Override
    public List loadTabs() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View tab1_advise_view = inflater.inflate(R.layout.remind_advise_layout, null);
        View tab2_month_view = inflater.inflate(R.layout.remind_month_layout, null);
        List views=new ArrayList();
        views.add(tab1_advise_view);
        views.add(tab2_month_view);
        return views;
    }

    @Override
    public void onTabChanged(MaterialTab tab) {
        viewPager.setCurrentItem(tab.getPosition(),false);
        if (tab.getPosition()==0){
            adviseTitle.setTextColor(activity.getResources().getColor(R.color.blue));
            monthTitle.setTextColor(activity.getResources().getColor(R.color.gray_mid1));
            activity.gray_line1.setVisibility(View.GONE);
            activity.gray_line2.setVisibility(View.VISIBLE);
        }else {
            monthTitle.setTextColor(activity.getResources().getColor(R.color.blue));
            adviseTitle.setTextColor(activity.getResources().getColor(R.color.gray_mid1));
            activity.gray_line1.setVisibility(View.VISIBLE);
            activity.gray_line2.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCounts(String token) {
        apiClient.loadUnreadCounts(token);
    }

    @Override
    public void updateCounts(ReportCountResponse countResponse) {
        if (countResponse.getErrorCode().equals("1000")) {
            if (countResponse.getSuggestNumber() != 0) {
                activity.tv_advise_num.setVisibility(View.VISIBLE);
                activity.tv_advise_num.setText(String.valueOf(countResponse.getSuggestNumber()));
                activity.tv_advise_num.setTag(countResponse.getSuggestNumber());
            } else {
                activity.tv_advise_num.setVisibility(View.GONE);
            }
            if (countResponse.getReportNumber() != 0) {
                activity.tv_month_num.setVisibility(View.VISIBLE);
                activity.tv_month_num.setText(String.valueOf(countResponse.getReportNumber()));
                activity.tv_month_num.setTag(countResponse.getReportNumber());
            } else {
                activity.tv_month_num.setVisibility(View.GONE);
            }
        }
    }

}
