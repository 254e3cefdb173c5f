/*
 * Maps the result of a verification code request to a TypedResult on the default EventBus. The
 * result is tagged with a type number chosen from the request's requestType, so subscribers can
 * tell which flow it answers.
 */
package com.dralelin.community.account;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.TypedResult;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class VerifyCodeHandler extends TextHttpResponseHandler {
	final VerifyCodeRequest request;

	VerifyCodeHandler(VerifyCodeRequest request) { this.request = request; }

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		TypedResult response = new TypedResult();
		response.setSuccess(false);
		response.setErrorMsg("亲的网络有问题哦，去检查一下吧！");
		// requestType values 1, 2 and 3 map to types 4, 3 and 5 in both callbacks; for example, a
		// failed type-2 request posts an error result with type 3.
		if(request.requestType == 1){
			response.setType(4);
		}else if(request.requestType == 2){
			response.setType(3);
		}else if(request.requestType == 3){
			response.setType(5);
		}
		EventBus.getDefault().post(response);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		// Any other requestType posts nothing on success, while onFailure still posts an error
		// whose type is left unset.
		if(request.requestType == 1){
			EventBus.getDefault().post(new TypedResult(content, 4));
		}else if(request.requestType == 2){
			EventBus.getDefault().post(new TypedResult(content, 3));
		}else if(request.requestType == 3){
			EventBus.getDefault().post(new TypedResult(content, 5));
		}
	}

}
