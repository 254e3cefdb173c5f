/*
 * Shows the user protocol with the userprotocol_dialog layout on top of BaseActivityStart and
 * hides the toolbar settings icon once super.onCreate has run. start opens the screen with a plain
 * Intent from the given Context.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;

public class UserProtocolActivity extends BaseActivityStart {
	@InjectView(R.id.toolbar_setting)
	public ImageView toolbar_setting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolbar_setting.setVisibility(View.GONE);
	}

	@Override
	public int getLayoutId() {
		return R.layout.userprotocol_dialog;
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, UserProtocolActivity.class);
		context.startActivity(starter);
	}
}
