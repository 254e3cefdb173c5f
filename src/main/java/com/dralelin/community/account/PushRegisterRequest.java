/*
 * Calls the same register endpoint as FamilyAccountRequest type 0, but its reply goes to
 * PushRegisterHandler instead. The URL is resolved before the common headers are added, and both
 * happen before the call is made.
 */
package com.dralelin.community.account;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class PushRegisterRequest extends BaseRequest {

	public PushRegisterRequest(RequestParams params) {
		super(params);
	}

	@Override
	public void send(Context context) {
		
		String url = RequestHeaders.buildStringFromResources(context,
				R.string.register_request);
		RequestHeaders.addCommonHeaders(context);
		
		NetworkUtil.execute(context, url, params, new PushRegisterHandler(
				this));
	}
}
