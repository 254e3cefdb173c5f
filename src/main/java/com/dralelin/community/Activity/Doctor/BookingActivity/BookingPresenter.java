/*
 * Booking screen logic: BookingActivity forwards button clicks, gender selections and main-thread
 * PayOrderResult events to these three methods.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

import android.view.View;
import android.widget.RadioGroup;

import com.dralelin.community.response.PayOrderResult;

public interface BookingPresenter {

    void onViewClick(View view);

    void onGenderChecked(RadioGroup group, int checkedId);

    void onEventMainThread(PayOrderResult result);

}
