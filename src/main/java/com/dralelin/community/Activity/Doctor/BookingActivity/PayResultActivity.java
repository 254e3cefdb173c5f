/*
 * Shows a payment result screen built from payresult_layout and hides the toolbar's settings icon.
 * startPayResult opens it with no extras, so the screen receives no result data from its caller.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;

public class PayResultActivity extends BaseActivityStart {
    @InjectView(R.id.toolbar_setting) ImageView toolbar_setting;

    /**
     * This class only binds the result message view and never changes its text.
     */
    @InjectView(R.id.res_msg) TextView res_msg;

    @Override
    public int getLayoutId() {
        return R.layout.payresult_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar_setting.setVisibility(View.GONE);
    }

    public static void startPayResult(Context context){
        context.startActivity(new Intent(context, PayResultActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
