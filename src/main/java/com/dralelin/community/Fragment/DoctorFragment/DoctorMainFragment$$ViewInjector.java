/*
 * Binds DoctorMainFragment to its inflated views. inject looks up each required view by id in the
 * source, stores the book_new text view in the fragment's field, and gives four clickable views
 * their own listener object built around the fragment. reset clears the stored field.
 */
package com.dralelin.community.Fragment.DoctorFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class DoctorMainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorMainFragment target, Object source) {
    View view;
    // findRequiredView is ButterKnife's lookup that fails when the id is absent; the quoted text
    // only labels which binding the lookup serves.
    view = finder.findRequiredView(source, R.id.book_new, "field 'book_new'");
    target.book_new = (TextView) view;
    view = finder.findRequiredView(source, R.id.lay_mydoctor, "method 'onClick'");
    view.setOnClickListener(
      new LayMyDoctorClickListener(target)
      );
    view = finder.findRequiredView(source, R.id.lay_finddoctor, "method 'onClick'");
    view.setOnClickListener(
      new LayFindDoctorClickListener(target)
      );
    view = finder.findRequiredView(source, R.id.lay_booking, "method 'onClick'");
    view.setOnClickListener(
      new LayBookingClickListener(target)
      );
    view = finder.findRequiredView(source, R.id.btn_test, "method 'onClick'");
    view.setOnClickListener(
      new BtnTestClickListener(target)
      );
  }

  /**
   * Only the field is nulled; the listeners stay attached to their views.
   */
  public static void reset(DoctorMainFragment target) {
    target.book_new = null;
  }
}
