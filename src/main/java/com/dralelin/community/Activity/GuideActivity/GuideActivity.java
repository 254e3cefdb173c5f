/*
 * Hosts the onboarding pager: it creates a GuidePresenterImpl, starts it, and then forwards page
 * selections and button clicks to it. The presenter is assigned in onCreate before any page change
 * or click can arrive, since both callbacks call it without a null check.
 */
package com.dralelin.community.Activity.GuideActivity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.community.R;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener,GuideView {


    @InjectView(R.id.guidePagerId)
    public ViewPager mViewPager;

    @InjectView(R.id.button1)
    public Button mBtn;

    @InjectView(R.id.indicator)
    public CircleIndicator mIndicator;

    private GuidePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GuidePresenterImpl(this);
        presenter.start();
        // Page changes reach this activity through the indicator's listener, which is registered
        // only after the presenter has started.
        mIndicator.setOnPageChangeListener(this);
    }

    @Override
    public GuideActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected page index is passed on; the scroll callbacks do nothing.
        presenter.onPageChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.button1)
    public void onClick() {
        presenter.onClick();
    }
}
