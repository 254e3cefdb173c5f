/*
 * Binds the date, content and toolbar setting views of a CheckActivity to its fields, failing if
 * any id is missing, and reset clears all three.
 */
package com.dralelin.community.Activity.CheckActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

// Generated code from Butter Knife. Do not modify!
public class CheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.CheckActivity.CheckActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_date, "field 'tv_message_date'");
    target.tv_message_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    // The same toolbar id is bound in AdviseActivity too; CheckActivity hides this view right
    // after it is bound.
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(com.dralelin.community.Activity.CheckActivity.CheckActivity target) {
    target.tv_message_date = null;
    target.tv_content = null;
    target.mSetting = null;
  }
}
