/*
 * Binds the SOS layout's views to the activity's public fields and sets click listeners on the
 * back, save and three clear views, following the ButterKnife pattern behind @InjectView and
 * @OnClick. inject must run after the views exist in source, and reset drops the field references
 * afterwards.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class UserSosActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with the given description if the id is missing from source,
   * so every field set here is non-null once inject returns. The casts assume the layout's view
   * types match the field types.
   */
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.User.UserSosActivity.UserSosActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = (ImageView) view;
    // Only five of the ten views get listeners, matching the ids listed in the activity's
    // @OnClick, and each listener is built with the target activity.
    view.setOnClickListener(new ToolbarBackClickListener(target));
    view = finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'onClick'");
    target.toolbar_save = (TextView) view;
    view.setOnClickListener(new ToolbarSaveClickListener(target));
    view = finder.findRequiredView(source, R.id.sos_num0, "field 'sos_num0'");
    target.sos_num0 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num1, "field 'sos_num1'");
    target.sos_num1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num2, "field 'sos_num2'");
    target.sos_num2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num0_clear, "field 'sos_num0_clear' and method 'onClick'");
    target.sos_num0_clear = (ImageView) view;
    view.setOnClickListener(new SosNum0ClearListener(target));
    view = finder.findRequiredView(source, R.id.sos_num1_clear, "field 'sos_num1_clear' and method 'onClick'");
    target.sos_num1_clear = (ImageView) view;
    view.setOnClickListener(new SosNum1ClearListener(target));
    view = finder.findRequiredView(source, R.id.sos_num2_clear, "field 'sos_num2_clear' and method 'onClick'");
    target.sos_num2_clear = (ImageView) view;
    view.setOnClickListener(new SosNum2ClearListener(target));
    view = finder.findRequiredView(source, R.id.sos_hint, "field 'sos_hint'");
    target.sos_hint = (TextView) view;
  }

  /**
   * Nulls all ten view fields that inject set; listeners already attached to the views are not
   * removed here.
   */
  public static void reset(com.dralelin.community.Activity.User.UserSosActivity.UserSosActivity target) {
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.toolbar_save = null;
    target.sos_num0 = null;
    target.sos_num1 = null;
    target.sos_num2 = null;
    target.sos_num0_clear = null;
    target.sos_num1_clear = null;
    target.sos_num2_clear = null;
    target.sos_hint = null;
  }
}
