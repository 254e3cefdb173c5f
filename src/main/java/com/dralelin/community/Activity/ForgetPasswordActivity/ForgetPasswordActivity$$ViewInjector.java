/*
 * Binds the password-reset screen's views into the activity's fields and attaches click listeners,
 * while reset clears the same fields. Every lookup uses findRequiredView, so a missing id makes
 * inject fail at once instead of leaving a null field to break later. The code button is both
 * stored in a field and given a listener, while the bind button only gets a listener and is never
 * stored.
 */
package com.dralelin.community.Activity.ForgetPasswordActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class ForgetPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.ForgetPasswordActivity.ForgetPasswordActivity target, Object source) {
    View view;
    target.toolbar_back = (android.widget.ImageView) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
    target.toolbar_title = (android.widget.TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_save = (android.widget.TextView) finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save'");
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'click'");
    target.btn_getcode = (android.widget.TextView) view;
    // Clicks on the code button reach the activity through GetCodeClickListener, with the activity
    // as its target.
    view.setOnClickListener(new GetCodeClickListener(target));
    target.edit_phone = (android.widget.EditText) finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_code = (android.widget.EditText) finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
    target.edit_password = (android.widget.EditText) finder.findRequiredView(source, R.id.edit_password, "field 'edit_password'");
    // The bind button is looked up only to attach its listener, so reset has no field to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_bind, "method 'click'");
    view.setOnClickListener(new BindClickListener(target));
  }

  /**
   * Drops the view references; listeners already set on the views are left in place.
   */
  public static void reset(com.dralelin.community.Activity.ForgetPasswordActivity.ForgetPasswordActivity target) {
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_save = null;
    target.btn_getcode = null;
    target.edit_phone = null;
    target.edit_code = null;
    target.edit_password = null;
  }
}
