/*
 * Binds the medical record form's views to eleven public fields of MedicalRecordAddActivity. These
 * cover the toolbar, the input fields, the progress bar and the scroll view. Three views get click
 * listeners built around the activity: the save button, the sex row and the back button. reset
 * nulls the eleven fields.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class MedicalRecordAddActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MedicalRecordAddActivity target, Object source) {
    View view;
    // Where a view is both stored and clickable, the same lookup result is cast to the field type
    // and then given its listener.
    view = finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'onClick'");
    target.toolbar_save = (TextView) view;
    view.setOnClickListener(new MedicalRecordAddSaveClickListener(target));
    target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.medical_add_body_layout = (LinearLayout) finder.findRequiredView(source, R.id.medical_add_body_layout, "field 'medical_add_body_layout'");
    // The sex value has a TextView field, while name, age, mobile and card number are EditTexts,
    // so sex is not typed in and the row is clickable instead.
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sex_layout' and method 'onClick'");
    target.sex_layout = (RelativeLayout) view;
    view.setOnClickListener(new MedicalRecordAddSexClickListener(target));
    target.ask_name = (EditText) finder.findRequiredView(source, R.id.ask_name, "field 'ask_name'");
    target.sex = (TextView) finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.age = (EditText) finder.findRequiredView(source, R.id.age, "field 'age'");
    target.book_mobile = (EditText) finder.findRequiredView(source, R.id.book_mobile, "field 'book_mobile'");
    target.book_iccard = (EditText) finder.findRequiredView(source, R.id.book_iccard, "field 'book_iccard'");
    target.loading = (ProgressBar) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // toolbar_back is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new MedicalRecordAddBackClickListener(target));
  }

  /**
   * Clears all eleven bound fields, but the three click listeners stay on their views.
   */
  public static void reset(MedicalRecordAddActivity target) {
    target.toolbar_save = null;
    target.toolbar_title = null;
    target.medical_add_body_layout = null;
    target.sex_layout = null;
    target.ask_name = null;
    target.sex = null;
    target.age = null;
    target.book_mobile = null;
    target.book_iccard = null;
    target.loading = null;
    target.scrollView = null;
  }
}
