/*
 * Dialog with one login button that, when the network is available, asks the server to join the
 * default group with the default password for the current login id.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;

public class LoginTestDialog extends Dialog implements View.OnClickListener {

	private Button loginButton;
	private Context context;
	private RequestSender requestSender;

	public LoginTestDialog(Context context) {
		super(context);
		this.context = context;
		requestSender = new RequestSender(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.logintest_dialog);
		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		setTitle(R.string.test_account);
	}

	@Override
	public void setTitle(CharSequence title) {

		super.setTitle(title);
	}

	@Override
	public void onClick(View v) {
		// The dialog closes after the click even when performLogin returns early for lack of
		// network.
		if (v != null) {
			performLogin();
			dismiss();
		}

	}

	public void performLogin() {
		// Without network only a toast is shown and no request is sent.
		if (!NetworkUtil.isNetworkAvailable(context)) {
			ToastUtil.showNetworkError();
			return;
		}
		requestSender.joinGroupByPassword(UserSession.getLoginId(),
				UserSession.DEFAULT_GROUP_ID, UserSession.DEFAULT_PASSWORD);
	}
}
