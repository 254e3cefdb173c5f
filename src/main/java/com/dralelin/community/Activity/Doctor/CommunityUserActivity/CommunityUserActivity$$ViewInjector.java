/*
 * Looks up the community user screen's toolbar settings icon by id and stores it in
 * CommunityUserActivity's field, and ButterKnife throws if the layout lacks that id; reset clears
 * the field.
 */
package com.dralelin.community.Activity.Doctor.CommunityUserActivity;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class CommunityUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommunityUserActivity target, Object source) {
    target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
  }

  public static void reset(CommunityUserActivity target) {
    target.toolbar_setting = null;
  }
}
