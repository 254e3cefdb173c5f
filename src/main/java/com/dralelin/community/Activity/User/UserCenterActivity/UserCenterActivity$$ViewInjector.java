/*
 * Binds the user-center activity's view fields to views found by id, and clears them again. inject
 * looks up each view through the finder, casts it to the field's type and attaches click
 * forwarders to the avatar and nickname rows, both of which call the activity's click method.
 * reset nulls the same seven fields, but the listeners already set on the views stay in place.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;

public class UserCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.User.UserCenterActivity.UserCenterActivity target, Object source) {
    // findRequiredView fails with the given description in its message when the id is absent. A
    // view of another type fails on the cast.
    target.head_image = (CircleImageView) finder.findRequiredView(source, R.id.head_image, "field 'head_image'");
    View view;
    view = finder.findRequiredView(source, R.id.head_image_layout, "field 'head_image_layout' and method 'click'");
    target.head_image_layout = (RelativeLayout) view;
    view.setOnClickListener(new HeadClickListener(target));
    view = finder.findRequiredView(source, R.id.nick_name_layout, "field 'nick_name_layout' and method 'click'");
    target.nick_name_layout = (RelativeLayout) view;
    view.setOnClickListener(new NickNameClickListener(target));
    target.nick_name = (TextView) finder.findRequiredView(source, R.id.nick_name, "field 'nick_name'");
    target.user_id = (TextView) finder.findRequiredView(source, R.id.user_id, "field 'user_id'");
    target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.personnal_main_layout = (LinearLayout) finder.findRequiredView(source, R.id.personnal_main_layout, "field 'personnal_main_layout'");
  }

  public static void reset(com.dralelin.community.Activity.User.UserCenterActivity.UserCenterActivity target) {
    target.head_image = null;
    target.head_image_layout = null;
    target.nick_name_layout = null;
    target.nick_name = null;
    target.user_id = null;
    target.toolbar_setting = null;
    target.personnal_main_layout = null;
  }
}
