package com.dralelin.community.Activity.RemindAdviseActivity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

import it.neokree.materialtabs.MaterialTabHost;

/**
 * Code Generator.
 *
 */
public class RemindActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity target, Object source) {
    target.tabHost = (MaterialTabHost) finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.viewpager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.tv_advise_title = (TextView) finder.findRequiredView(source, R.id.tv_advise_title, "field 'tv_advise_title'");
    target.tv_advise_num = (TextView) finder.findRequiredView(source, R.id.tv_advise_num, "field 'tv_advise_num'");
    target.tv_month_title = (TextView) finder.findRequiredView(source, R.id.tv_month_title, "field 'tv_month_title'");
    target.tv_month_num = (TextView) finder.findRequiredView(source, R.id.tv_month_num, "field 'tv_month_num'");
    target.mSetting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.gray_line1 = (ImageView) finder.findRequiredView(source, R.id.gray_line1, "field 'gray_line1'");
    target.gray_line2 = (ImageView) finder.findRequiredView(source, R.id.gray_line2, "field 'gray_line2'");
  }

  public static void reset(com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity target) {
    target.tabHost = null;
    target.viewpager = null;
    target.tv_advise_title = null;
    target.tv_advise_num = null;
    target.tv_month_title = null;
    target.tv_month_num = null;
    target.mSetting = null;
    target.gray_line1 = null;
    target.gray_line2 = null;
  }
}
