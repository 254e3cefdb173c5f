/*
 * Binds the guide screen's pager, button and page indicator into GuideActivity fields. Button
 * clicks go through StartLoginClickListener to onClick, and reset nulls the three fields. Each
 * lookup is required, so a missing id fails inside inject.
 */
package com.dralelin.community.Activity.GuideActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class GuideActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.GuideActivity.GuideActivity target, Object source) {
    View view;
    target.mViewPager = (android.support.v4.view.ViewPager) finder.findRequiredView(source, R.id.guidePagerId, "field 'mViewPager'");
    // The button is both stored in mBtn and given the click listener.
    view = finder.findRequiredView(source, R.id.button1, "field 'mBtn' and method 'onClick'");
    target.mBtn = (android.widget.Button) view;
    view.setOnClickListener(new StartLoginClickListener(target));
    target.mIndicator = (me.relex.circleindicator.CircleIndicator) finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
  }

  public static void reset(com.dralelin.community.Activity.GuideActivity.GuideActivity target) {
    target.mViewPager = null;
    target.mBtn = null;
    target.mIndicator = null;
  }
}
