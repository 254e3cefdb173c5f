package com.dralelin.community.Activity.RegisterActivity;

import android.os.CountDownTimer;

class GetCodeTimer extends CountDownTimer {
    final RegisterPresenterImpl presenter;

    GetCodeTimer(RegisterPresenterImpl presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        presenter.activity.btn_getcode.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        presenter.activity.btn_getcode.setText("重新获取");
        presenter.activity.btn_getcode.setEnabled(true);
    }
}
