/*
 * Turns the reply of a FamilyAccountRequest into an EventBus event chosen by the request's
 * requestType. On success, 0 gives a LoginIdResponse, 1 a LoginResponse and 2 a TaggedResponse. On
 * failure, each type posts an unsuccessful result carrying a fixed message that asks the user to
 * check the network.
 */
package com.dralelin.community.account;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.LoginIdResponse;
import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.response.TaggedResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class FamilyAccountHandler extends TextHttpResponseHandler {
	final FamilyAccountRequest request;

	FamilyAccountHandler(FamilyAccountRequest request) { this.request = request; }

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		if(request.requestType == 0){
			LoginIdResponse response = new LoginIdResponse();
			response.setSuccess(false);
			response.setErrorMessage("亲的网络有问题哦，去检查一下吧！");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 1 || request.requestType == 2){
			TaggedResponse response = new TaggedResponse();
			response.setSuccess(false);
			response.setTag("亲的网络有问题哦，去检查一下吧！");
			EventBus.getDefault().post(response);
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		if(request.requestType == 0){
			EventBus.getDefault().post(new LoginIdResponse(content));
		}else if(request.requestType == 1){
			// The raw body goes to standard output before it is parsed.
			System.out.println("=====type_bindfamily="+content);
			LoginResponse lr = new LoginResponse(content);
			EventBus.getDefault().post(lr);
		}else if(request.requestType == 2){
			EventBus.getDefault().post(new TaggedResponse(content, ""));
		}
	}
}
