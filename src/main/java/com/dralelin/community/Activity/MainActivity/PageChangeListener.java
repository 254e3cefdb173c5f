package com.dralelin.community.Activity.MainActivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralelin.community.Fragment.DetectionFragment.DetectionFragmentPresenter;
import com.dralelin.community.R;

/**
 * Keeps the toolbar and the checked tab in sync when the page changes, including by swipe.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainPresenterImpl mainPresenter;

    PageChangeListener(MainPresenterImpl mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (mainPresenter.viewPager.getCurrentItem()){
            // Detection page: title plus both toolbar icons. The unread badge follows the static
            // hasUnreadMessages flag.
            case 0:
                mainPresenter.activity.toolbar_title.setText(mainPresenter.activity.getResources().getString(R.string.detection_data));
                mainPresenter.activity.toolbar_location.setVisibility(View.VISIBLE);
                mainPresenter.activity.toolbar_message.setVisibility(View.VISIBLE);
                mainPresenter.activity.toolbar_message.setImageResource(R.drawable.icon_toolbar_message);
                mainPresenter.activity.toolbar_location.setImageResource(R.drawable.icon_toolbar_location);
                if (DetectionFragmentPresenter.hasUnreadMessages){
                    mainPresenter.activity.tv_message_num.setVisibility(View.VISIBLE);
                }else{
                    mainPresenter.activity.tv_message_num.setVisibility(View.GONE);
                }
                break;
            // Doctor and user pages hide both icons and the badge.
            case 1:
                mainPresenter.activity.toolbar_title.setText(mainPresenter.activity.getResources().getString(R.string.xite_booking));
                mainPresenter.activity.toolbar_location.setVisibility(View.GONE);
                mainPresenter.activity.toolbar_message.setVisibility(View.GONE);
                mainPresenter.activity.tv_message_num.setVisibility(View.GONE);
                break;
            case 2:
                mainPresenter.activity.toolbar_title.setText(mainPresenter.activity.getResources().getString(R.string.user_center));
                mainPresenter.activity.toolbar_location.setVisibility(View.GONE);
                mainPresenter.activity.toolbar_message.setVisibility(View.GONE);
                mainPresenter.activity.tv_message_num.setVisibility(View.GONE);
                break;
        }
        // radioButtons order must match page order. The resulting checked change sets the pager to
        // the page it already shows, which does not select it again, so this does not loop.
        mainPresenter.activity.radioButtons.get(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
