/*
 * Binds the pay result screen's settings icon and its result message text to PayResultActivity's
 * fields, and ButterKnife throws if either id is missing from the layout; reset sets both fields
 * back to null.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class PayResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PayResultActivity target, Object source) {
    target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.res_msg = (TextView) finder.findRequiredView(source, R.id.res_msg, "field 'res_msg'");
  }

  public static void reset(PayResultActivity target) {
    target.toolbar_setting = null;
    target.res_msg = null;
  }
}
