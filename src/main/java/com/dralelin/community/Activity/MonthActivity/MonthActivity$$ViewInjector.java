/*
 * Binds MonthActivity's three text views, report list and toolbar settings icon from the given
 * source, and reset sets all five back to null. The activity reads these fields only after inject
 * has run.
 */
package com.dralelin.community.Activity.MonthActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class MonthActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MonthActivity target, Object source) {
    View view;
    // Each lookup fails with its quoted field description if the id is missing, so the layout must
    // contain all five ids. Each result is cast to the field's view type.
    view = finder.findRequiredView(source, R.id.tv_month_report, "field 'tv_month_report'");
    target.tv_month_report = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_doctor, "field 'tv_doctor'");
    target.tv_doctor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_month_date, "field 'tv_month_date'");
    target.tv_month_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.report_list, "field 'report_list'");
    target.report_list = (ListView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  /**
   * Nulls every field that inject set, so the activity keeps no view references after reset.
   */
  public static void reset(MonthActivity target) {
    target.tv_month_report = null;
    target.tv_doctor = null;
    target.tv_month_date = null;
    target.report_list = null;
    target.mSetting = null;
  }
}
