/*
 * Wraps a RecordPage parsed from the reply and marks success from its error code.
 */
package com.dralelin.community.response;

import com.dralelin.community.model.RecordPage;

import org.json.JSONException;

public class StatusResponse{
	private boolean success;
	private RecordPage result;

	public RecordPage getResult() {
		return result;
	}

	public boolean getSuccess() {
		return success;
	}


	public StatusResponse(boolean success) {
		this.success = success;
	}

	public StatusResponse(String json) throws JSONException {
		result = RecordPage.parse(json);
		// This is an exact string match, so a code such as "1000.0" or one with spaces is treated
		// as failure.
		if(result.getErrorCode().equals("1000")){
			success = true;
		}else{
			success = false;
		}
	}
}
