/*
 * Sends one of three verification-code or password calls, choosing the endpoint by requestType,
 * and hands the reply to VerifyCodeHandler. The call is made without first calling
 * addCommonHeaders.
 */
package com.dralelin.community.account;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class VerifyCodeRequest extends BaseRequest {
	
	/**
	 * Valid values start at 1. The default 0, or any value above 3, leaves url empty, and the call
	 * is still made.
	 */
	int requestType = 0;// 1：注册验证码,2:忘记密码验证码,3:忘记密码
	
	public VerifyCodeRequest(RequestParams params,int requestType) {
        super(params);
        this.requestType = requestType;
	}
	@Override
	public void send(Context context) {
		String url = "";
		if(requestType == 1){
			url = RequestHeaders.buildStringFromResources(context, R.string.getregistercode_request);
		}else if(requestType == 2){
			url = RequestHeaders.buildStringFromResources(context, R.string.getforgetpwdcode_request);
		}else if(requestType == 3){
			url = RequestHeaders.buildStringFromResources(context, R.string.getforgetpwd_request);
		}
		NetworkUtil.execute(context,url, params, new VerifyCodeHandler(this));
	}
}
