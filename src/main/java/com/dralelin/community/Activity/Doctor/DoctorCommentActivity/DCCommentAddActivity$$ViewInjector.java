/*
 * Binds the add-comment layout to the activity. inject looks up the content field, three rating
 * radio buttons and their group in source by id and stores them on the target. It then sends
 * clicks on the comment button to the activity's onClick.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class DCCommentAddActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DCCommentAddActivity target, Object source) {
    target.comment_content = (EditText) finder.findRequiredView(source, R.id.comment_content, "field 'comment_content'");
    target.very_good = (RadioButton) finder.findRequiredView(source, R.id.very_good, "field 'very_good'");
    target.good = (RadioButton) finder.findRequiredView(source, R.id.good, "field 'good'");
    target.not_well = (RadioButton) finder.findRequiredView(source, R.id.not_well, "field 'not_well'");
    target.radioGroup = (RadioGroup) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    // The comment button is wired here but not stored on the target, so reset has no field to
    // clear for it.
    finder.findRequiredView(source, R.id.comment_btn, "method 'onClick'").setOnClickListener(
      new CommentButtonListener(target));
  }

  public static void reset(DCCommentAddActivity target) {
    target.comment_content = null;
    target.very_good = null;
    target.good = null;
    target.not_well = null;
    target.radioGroup = null;
  }
}
