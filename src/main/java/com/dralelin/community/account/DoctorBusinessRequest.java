/*
 * Sends one of several doctor-related API calls, choosing the endpoint from requestType, and
 * routes the reply to a DoctorBusinessHandler, which turns it into an EventBus event. Both classes
 * depend on the same requestType: the handler reads it from this object to pick the result class.
 * Adding a type therefore needs a URL branch here and a matching result branch in the handler.
 */
package com.dralelin.community.account;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.RequestHeaders;

public class DoctorBusinessRequest extends BaseRequest {
	
	/**
	 * Read again by DoctorBusinessHandler when the reply arrives. Values 0 to 14 are handled, and
	 * several of them share one endpoint.
	 */
	int requestType = 0;// 0:亲友下的医生请求，1：医生详情请求,2:关注，3：根据医生获取医生出诊计划的请求
	
	public DoctorBusinessRequest(RequestParams params,int requestType) {
        super(params);
        this.requestType = requestType;
	}
	@Override
	public void send(Context context) {
		// Common headers are added before the URL is built and the call made, so every type
		// carries them.
		RequestHeaders.addCommonHeaders(context);
		String url = "";
		if(requestType == 0){
			url = RequestHeaders.buildStringFromResources(context,R.string.mydoctor_list_request);
		}else if(requestType == 1){
			url = RequestHeaders.buildStringFromResources(context,R.string.doctor_detail_request);
		}else if(requestType == 2){
			url = RequestHeaders.buildStringFromResources(context,R.string.doctor_attention_request);
		}else if(requestType == 3){
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_getbookingschedule);
		}else if(requestType == 4){
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_addbookingschedule);
		}else if(requestType == 5||requestType==6){
			// Types 5 and 6 reach the same endpoint. Anything that tells them apart must come from
			// params, or from the type the handler copies into HistoryResponse.
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_getalldocotorlist);
		}else if(requestType == 7||requestType == 9||requestType == 8){
			// Types 7, 8 and 9 share this endpoint. Type 4 has its own URL, but its reply still
			// becomes a PayOrderResult.
			url = RequestHeaders.buildStringFromResources(context, R.string.api_order_info);
		}else if(requestType == 10){
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_getmyattentiondocotorlist);	
		}else if(requestType == 11){
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_commentlist_request);
		}else if(requestType == 12){
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_addfamilydocotr_request);
		}else if(requestType == 13){
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_getdepartmentlist_request);
		}else if(requestType == 14){
			url = RequestHeaders.buildStringFromResources(context, R.string.doctor_getdoctorbydepartment_request);
		}
    	
		// For a type outside 0 to 14, url stays empty, yet it is still logged and the call is
		// still made.
		LogUtil.debug("DoctorBusiness","url:"+url );
		
		// The handler holds this request so it can read requestType when the reply comes back.
		NetworkUtil.execute(context,url, params, new DoctorBusinessHandler(this));
	}
}
