/*
 * Binds the booking form's widgets to BookingActivity's fields by looking each one up by resource
 * id in the given source, and sends taps on the booking button to the activity's onClick through a
 * BookingClickListener; reset later clears the same fields.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class BookingActivity$$ViewInjector {
  /**
   * Every lookup is required, so if the layout lacks any of these ids, ButterKnife throws with the
   * quoted field description instead of leaving the field null.
   */
  public static void inject(ButterKnife.Finder finder, final BookingActivity target, Object source) {
    target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.name = (EditText) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.age = (EditText) finder.findRequiredView(source, R.id.age, "field 'age'");
    target.phone = (EditText) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.idcard = (EditText) finder.findRequiredView(source, R.id.idcard, "field 'idcard'");
    target.radio_gender = (RadioGroup) finder.findRequiredView(source, R.id.radio_gender, "field 'radio_gender'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_booking, "field 'btn_booking' and method 'onClick'");
    target.btn_booking = (Button) view;
    view.setOnClickListener(
      new BookingClickListener(target)
    );
  }

  /**
   * Nulls each field that inject set, the button included; the click listener stays attached to
   * the button view.
   */
  public static void reset(BookingActivity target) {
    target.toolbar_setting = null;
    target.name = null;
    target.age = null;
    target.phone = null;
    target.idcard = null;
    target.radio_gender = null;
    target.btn_booking = null;
  }
}
