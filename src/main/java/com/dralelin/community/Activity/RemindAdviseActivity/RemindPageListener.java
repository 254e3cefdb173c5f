package com.dralelin.community.Activity.RemindAdviseActivity;

import android.support.v4.view.ViewPager;

class RemindPageListener extends ViewPager.SimpleOnPageChangeListener {
    final RemindActivity activity;

    RemindPageListener(RemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabHost.setSelectedNavigationItem(position);
    }
}
