/*
 * Forwards each tap, with its view, to the held BookingActivity's onClick, which passes it on to
 * the presenter.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

final class BookingClickListener implements android.view.View.OnClickListener {
  final BookingActivity activity;

  BookingClickListener(BookingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
    android.view.View p0) {
    activity.onClick(p0);
  }
}
