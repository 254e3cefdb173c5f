/*
 * Binds five views of an AdviseActivity's layout to its fields, and reset later clears them.
 * inject must run once the layout is in place and before any code reads these fields. reset sets
 * each field back to null so the activity no longer holds the views.
 */
package com.dralelin.community.Activity.AdviseActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.PaintCircleLayout;

// Generated code from Butter Knife. Do not modify!
public class AdviseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.AdviseActivity.AdviseActivity target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout,
    // and each cast fails if the view has another type.
    view = finder.findRequiredView(source, R.id.tv_advise_date, "field 'tv_advise_date'");
    target.tv_advise_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result_content, "field 'tv_result_content'");
    target.tv_result_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_advise_content, "field 'tv_advise_content'");
    target.tv_advise_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.score_layout, "field 'mLayScore'");
    target.mLayScore = (PaintCircleLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(com.dralelin.community.Activity.AdviseActivity.AdviseActivity target) {
    target.tv_advise_date = null;
    target.tv_result_content = null;
    target.tv_advise_content = null;
    target.mLayScore = null;
    target.mSetting = null;
  }
}
