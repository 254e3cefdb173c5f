/*
 * Registration screen: inject fills the view fields, onCreate registers with EventBus and creates
 * the presenter, and every click or server event is handed to that presenter. The agreement
 * checkbox controls whether the register button works. onDestroy unregisters from EventBus and
 * stops the presenter's countdown.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.LoginActivity.MainBaseActivity;
import com.dralelin.community.R;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.response.LoginIdResponse;
import com.dralelin.community.response.TypedResult;

import de.greenrobot.event.EventBus;

public class RegisterActivity extends MainBaseActivity implements RegisterView {
	private RegisterPresenter presenter;

	@InjectView(R.id.edit_phone)
	public EditText edit_phone;// 手机号
	@InjectView(R.id.edit_code)
	public EditText edit_code;// 验证码
	@InjectView(R.id.edit_password)
	public EditText edit_password;// 密码
	@InjectView(R.id.check_user)
	public CheckBox check_user;// 用户协议

	@InjectView(R.id.btn_getcode)
	public Button btn_getcode;// 获取验证码
	@InjectView(R.id.btn_register)
	public Button btn_register;// 注册按钮

	/**
	 * Every listed id reaches the presenter's onViewClick, which tells the buttons apart by view
	 * id.
	 */
	@OnClick({R.id.btn_login, R.id.btn_register, R.id.protocol_user, R.id.btn_getcode})
	public void click(View view) {
		presenter.onViewClick(view);
	}

	/**
	 * EventBus picks these methods by parameter type and calls them on the main thread, so each
	 * response type reaches the presenter without thread handling here.
	 */
	public void onEventMainThread(LoginIdResponse response) {
		presenter.onEventMainThread(response);
	}

	public void onEventMainThread(TypedResult result) {
		presenter.onEventMainThread(result);
	}

	@Override
	public RegisterActivity getActivity() {
		return RegisterActivity.this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		EventTracker.resetTracker(this);
		presenter = new RegisterPresenterImpl(this);
		// The register button is enabled only while the agreement box is checked; until the box
		// first changes, it keeps the state set by the layout.
		check_user.setOnCheckedChangeListener(new RegisterCheckChangeListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.register_layout;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Stops the presenter's countdown so it does not keep running after the screen is gone.
		presenter.stopCountDown();
	}

	/**
	 * Starts the screen with a plain intent carrying no extras.
	 */
	public static void start(Context context) {
		Intent starter = new Intent(context, RegisterActivity.class);
		context.startActivity(starter);
	}
}
