/*
 * Turns the text reply of a DoctorBusinessRequest into a typed result object and posts it on the
 * default EventBus, where screens subscribed to that result class pick it up. Both callbacks read
 * requestType from the request that built this handler, and that value chooses the result class.
 * The success and failure paths group the types the same way, so each type yields the same class
 * either way. A type outside 0 to 14 posts nothing, so no subscriber hears about that call.
 */
package com.dralelin.community.account;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.CommentListResult;
import com.dralelin.community.response.CursorListResult;
import com.dralelin.community.response.DepartmentSiteResult;
import com.dralelin.community.response.DoctorDetail;
import com.dralelin.community.response.FamilyDoctorResponse;
import com.dralelin.community.response.HistoryResponse;
import com.dralelin.community.response.ListResponse;
import com.dralelin.community.response.PayOrderResult;
import com.dralelin.community.response.TypedResult;
import com.dralelin.community.util.LogUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class DoctorBusinessHandler extends TextHttpResponseHandler {
	/**
	 * Source of requestType; it is read on every callback and never changed here.
	 */
	final DoctorBusinessRequest request;

	DoctorBusinessHandler(DoctorBusinessRequest request) { this.request = request; }

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		// On failure no body is parsed. Each branch builds an empty result, marks it unsuccessful
		// and stores a fixed network-error message. The message goes in whichever field that class
		// offers, so the field differs from branch to branch.
		if(request.requestType == 0){
			FamilyDoctorResponse response = new FamilyDoctorResponse();
			response.setSuccess(false);
			response.setErrorMessage("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 1){
			DoctorDetail response = new DoctorDetail();
			response.setSuccess(false);
			response.setTag("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 2){
			TypedResult response = new TypedResult();
			response.setSuccess(false);
			response.setErrorMsg("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 3){
			CursorListResult response = new CursorListResult();
			response.setSuccess(false);
			response.setCursor("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 5||request.requestType == 6||request.requestType == 14){
			HistoryResponse response = new HistoryResponse();
			response.setRequestType(request.requestType);
			response.setSuccess(false);
			response.setErrorMessage("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 4||request.requestType == 7||request.requestType==9||request.requestType == 8){
			PayOrderResult response = new PayOrderResult();
			response.setMode(request.requestType);
			response.setSuccess(false);
			response.setErrorMsg("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 10){
			ListResponse response = new ListResponse();
			response.setSuccess(false);
			response.setErrorMessage("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 11){
			CommentListResult response = new CommentListResult();
			response.setSuccess(false);
			response.setTag("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 12){
			// Type 12 reuses TypedResult with its type fixed to 1, the same value the success
			// branch passes.
			TypedResult response = new TypedResult();
			response.setType(1);
			response.setSuccess(false);
			response.setErrorMsg("网络异常");
			EventBus.getDefault().post(response);
		}else if(request.requestType == 13){
			DepartmentSiteResult response = new DepartmentSiteResult();
			response.setSuccess(false);
			response.setTag("网络异常");
			EventBus.getDefault().post(response);
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		// The raw body is logged before any parsing.
		LogUtil.debug("DoctorBusiness",content);
		// Each branch hands the raw body to the result's string constructor. For each type, the
		// chosen class matches the one in the failure branch.
		if(request.requestType == 0){
			EventBus.getDefault().post(new FamilyDoctorResponse(content));
		}else if(request.requestType == 1){
			EventBus.getDefault().post(new DoctorDetail(content));
		}else if(request.requestType == 2){
			EventBus.getDefault().post(new TypedResult(content,request.requestType));
		}else if(request.requestType == 3){
			EventBus.getDefault().post(new CursorListResult(content));
		}else if(request.requestType == 5||request.requestType == 6||request.requestType == 14){
			// As in onFailure, HistoryResponse and PayOrderResult also receive the type.
			EventBus.getDefault().post(new HistoryResponse(content,request.requestType));
		}else if(request.requestType == 4||request.requestType == 7||request.requestType == 9||request.requestType == 8){
			EventBus.getDefault().post(new PayOrderResult(content,request.requestType));
		}else if(request.requestType == 10){
			EventBus.getDefault().post(new ListResponse(content));
		}else if(request.requestType == 11){
			EventBus.getDefault().post(new CommentListResult(content));
		}else if(request.requestType == 12){
			// Type 12 passes a literal 1 rather than requestType, while type 2 passes its own
			// value, 2.
			EventBus.getDefault().post(new TypedResult(content, 1));
		}else if(request.requestType == 13){
			EventBus.getDefault().post(new DepartmentSiteResult(content));
		}
	}
}
