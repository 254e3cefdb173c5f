/*
 * Binds TestActivity's web view and two toolbar image views to their layout views by id, and
 * clears them again. inject must run after the layout is in place, since each findRequiredView
 * lookup demands a view with that id.
 */
package com.dralelin.community.Activity.Doctor.TestActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class TestActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.Doctor.TestActivity.TestActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_web, "field 'webView'");
    target.webView = (WebView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
    target.toolbar_back = (ImageView) view;
  }

  /**
   * Nulls each bound field so the activity stops holding references to its views.
   */
  public static void reset(com.dralelin.community.Activity.Doctor.TestActivity.TestActivity target) {
    target.webView = null;
    target.toolbar_setting = null;
    target.toolbar_back = null;
  }
}
