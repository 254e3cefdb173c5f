/*
 * Wraps a ConsultationPage parsed from the reply and derives success from its error code and
 * message.
 */
package com.dralelin.community.response;

import com.dralelin.community.model.ConsultationPage;

import org.json.JSONException;

public class ResultResponse{
	private boolean success;
	private ConsultationPage result;

	public ConsultationPage getResult() {
		return result;
	}

	public boolean getSuccess() {
		return success;
	}


	public ResultResponse(boolean success) {
		this.success = success;
	}

	public ResultResponse(String json) throws JSONException{
		result = ConsultationPage.parse(json);
		// Either test alone is enough: errorCode "1000", or an errorMsg equal to the fixed success
		// text.
		if((Integer.valueOf(result.getErrorCode()) == 1000)||(result.getErrorMsg().equals("成功"))){
			success = true;
		}else{
			success = false;
		}
	}
}
