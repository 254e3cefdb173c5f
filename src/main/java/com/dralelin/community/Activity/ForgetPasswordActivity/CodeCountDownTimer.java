/*
 * Drives the verification-code button during a countdown: each tick shows the whole seconds left,
 * and on finish the button is restyled and made clickable again.
 */
package com.dralelin.community.Activity.ForgetPasswordActivity;

import android.os.CountDownTimer;

import com.dralelin.community.R;

class CodeCountDownTimer extends CountDownTimer{
  final ForgetPasswordPresenterImpl presenter;

  CodeCountDownTimer(ForgetPasswordPresenterImpl presenter, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.presenter = presenter;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 4999 ms left shows "4S".
    presenter.activity.btn_getcode.setText(millisUntilFinished / 1000 + "S");
  }

  @Override
  public void onFinish() {
    presenter.activity.btn_getcode.setBackgroundColor(presenter.activity.getResources().getColor(R.color.blue));
    presenter.activity.btn_getcode.setText("重新获取");
    presenter.activity.btn_getcode.setTextColor(presenter.activity.getResources().getColor(R.color.white));
    // Clicking is restored only here, after the whole countdown has elapsed.
    presenter.activity.btn_getcode.setClickable(true);
  }
}
