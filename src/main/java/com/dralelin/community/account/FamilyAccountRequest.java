/*
 * Sends one of three family-account calls, picking the endpoint by requestType. The reply goes to
 * FamilyAccountHandler, which reads the same requestType to pick the event it posts.
 */
package com.dralelin.community.account;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class FamilyAccountRequest extends BaseRequest {
	
	/**
	 * Any value other than 0, 1 or 2 leaves url empty. The call is still made, and the handler
	 * then posts nothing.
	 */
	int requestType = 0;// 0:注册请求，1：绑定亲友，2：解绑亲友
	
	public FamilyAccountRequest(RequestParams params,int requestType) {
        super(params);
        this.requestType = requestType;
	}
	@Override
	public void send(Context context) {
		RequestHeaders.addCommonHeaders(context);
		String url = "";
		if(requestType == 0){
			url = RequestHeaders.buildStringFromResources(context, R.string.register_request);
		}else if(requestType == 1){
			url = RequestHeaders.buildStringFromResources(context, R.string.bindfamily_request);
		}else if(requestType == 2){
			url = RequestHeaders.buildStringFromResources(context, R.string.unbindfamily_request);
		}
        
		NetworkUtil.execute(context,url, params, new FamilyAccountHandler(this));
	}
}
