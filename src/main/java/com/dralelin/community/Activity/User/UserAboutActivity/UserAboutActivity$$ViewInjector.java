/*
 * Binds the about screen's views. inject finds the WebView and the toolbar ImageView by id and
 * assigns them to the activity's public fields, and findRequiredView fails if either is missing.
 * reset clears both fields.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class UserAboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, UserAboutActivity target, Object source) {
    target.web = (WebView) finder.findRequiredView(source, R.id.about_web, "field 'web'");
    target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
  }

  public static void reset(UserAboutActivity target) {
    target.web = null;
    target.toolbar_setting = null;
  }
}
