/*
 * Binds four fields of UserFragment and gives each of the eight row views its own
 * UserRowClickListener holding the target. reset clears only the four fields, so the listeners
 * stay on the views.
 */
package com.dralelin.community.Fragment.UserFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;

public class UserFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFragment target, Object source) {
    View view;
    target.head_image = (CircleImageView) finder.findRequiredView(source, R.id.head_image, "field 'head_image'");
    target.nick_name = (TextView) finder.findRequiredView(source, R.id.nick_name, "field 'nick_name'");
    target.user_id = (TextView) finder.findRequiredView(source, R.id.user_id, "field 'user_id'");
    target.message_num = (TextView) finder.findRequiredView(source, R.id.message_num, "field 'message_num'");
    // A missing row id makes findRequiredView throw, with the binding described as the 'onClick'
    // method.
    int[] rows = {R.id.user_center_row, R.id.family_row, R.id.sos_row, R.id.medical_record_row,
        R.id.message_row, R.id.family_message_row, R.id.setting_row, R.id.address_row};
    for (int id : rows) {
      view = finder.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(new UserRowClickListener(target));
    }
  }

  public static void reset(UserFragment target) {
    target.head_image = null;
    target.nick_name = null;
    target.user_id = null;
    target.message_num = null;
  }
}
