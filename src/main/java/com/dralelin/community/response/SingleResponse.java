/*
 * Wraps a ReportDetail parsed from the reply text, passing any JSONException to the caller.
 */
package com.dralelin.community.response;

import com.dralelin.community.model.ReportDetail;

import org.json.JSONException;

public class SingleResponse{
	private ReportDetail result;

	public ReportDetail getResult() {
		return result;
	}

	public SingleResponse(String json) throws JSONException{
		result = ReportDetail.parse(json);
	}
}
