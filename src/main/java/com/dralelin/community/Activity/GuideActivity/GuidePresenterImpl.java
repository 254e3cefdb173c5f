/*
 * Connects the guide screen to its model: start asks GuideModelImpl for pages, and the callback
 * puts them into a pager adapter bound to the activity's ViewPager and indicator. Page changes
 * show the button only on page index 2, and its click opens LoginActivity and closes the guide.
 */
package com.dralelin.community.Activity.GuideActivity;

import android.content.Intent;
import android.view.View;

import com.dralelin.community.Activity.LoginActivity.LoginActivity;

import java.util.List;

public class GuidePresenterImpl implements GuidePresenter,GuideModelCallback {
    private GuideModel model;
    private GuideActivity activity;

    public GuidePresenterImpl(GuideView view) {
        this.activity = view.getActivity();
        model = new GuideModelImpl();
    }

    @Override
    public void start() {
        model.loadPages(this);
    }

    @Override
    public void onPagesLoaded(List fragments) {
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(activity.getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        activity.mViewPager.setAdapter(pagerAdapter);
        activity.mIndicator.setViewPager(activity.mViewPager);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onPageChanged(int position) {
        // With three guide pictures the pages are 0 to 2, so index 2 is the last page. The number
        // is fixed, so changing the picture count moves the last page away from it.
        if (position == 2) {
            activity.mBtn.setVisibility(View.VISIBLE);
        } else {
            activity.mBtn.setVisibility(View.INVISIBLE);
        }
    }
}
