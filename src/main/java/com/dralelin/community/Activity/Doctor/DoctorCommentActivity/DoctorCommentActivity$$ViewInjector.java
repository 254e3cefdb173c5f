/*
 * Binds the comment display layout to the activity. inject looks up the time, level and content
 * text views in source by id and stores them on the target, where CommentHandlerImpl fills them.
 * reset nulls the same three fields.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class DoctorCommentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorCommentActivity target, Object source) {
    target.comment_time = (TextView) finder.findRequiredView(source, R.id.comment_time, "field 'comment_time'");
    target.comment_level = (TextView) finder.findRequiredView(source, R.id.comment_level, "field 'comment_level'");
    target.comment_content = (TextView) finder.findRequiredView(source, R.id.comment_content, "field 'comment_content'");
  }

  public static void reset(DoctorCommentActivity target) {
    target.comment_time = null;
    target.comment_level = null;
    target.comment_content = null;
  }
}
