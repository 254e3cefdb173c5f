/*
 * Screen for binding a phone number, with a phone field and a verification-code field. onCreate
 * hides the toolbar back arrow, sets the title and relabels the save action as cancel, then builds
 * a BindPhonePresenterImpl. Clicks on the cancel action, the bind button and the get-code button
 * all go to the presenter's onViewClick with the clicked view.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.LoginActivity.MainBaseActivity;
import com.dralelin.community.R;

/**
 *
 * 绑定手机号
 *
 */
public class BindPhoneActivity extends MainBaseActivity implements BindPhoneView {
    BindPhonePresenter presenter;

    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_save)
    public TextView toolbar_save;
    @InjectView(R.id.edit_phone)
    public EditText edit_phone;
    @InjectView(R.id.edit_code)
    public EditText edit_code;

    @OnClick({R.id.toolbar_save, R.id.btn_bind, R.id.btn_getcode})
    public void click(View view) {
        presenter.onViewClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar_back.setVisibility(View.GONE);
        toolbar_title.setText("绑定手机号");
        // Unlike the family screen, this cancel action stays visible.
        toolbar_save.setText("取消");
        toolbar_title.setTextColor(Color.BLACK);

        presenter = new BindPhonePresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bindphone_layout;
    }

    @Override
    public BindPhoneActivity getActivity() {
        return BindPhoneActivity.this;
    }

}
