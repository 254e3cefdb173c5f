/*
 * Sends the login call to the URL held in resources after adding common headers. LoginHandler
 * receives the request, the resolved URL and the context.
 */
package com.dralelin.community.account;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class LoginRequest extends BaseRequest {
	public LoginRequest(RequestParams params) {
        super(params);
    }

	@Override
	public void send(Context context) {
		RequestHeaders.addCommonHeaders(context);
		String url = RequestHeaders.buildStringFromResources(context, R.string.login_request);
		NetworkUtil.execute(context, url, params,new LoginHandler(this, url,context));
	}
}
