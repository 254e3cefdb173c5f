package com.dralelin.community.Activity.RemindAdviseActivity;

import com.dralelin.community.response.ReportCountResponse;

import it.neokree.materialtabs.MaterialTab;

import java.util.List;

public interface RemindPresenter {
    List loadTabs();
    void onTabChanged(MaterialTab tab);
    void loadCounts(String token);
    void updateCounts(ReportCountResponse countResponse);
}
