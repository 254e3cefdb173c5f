/*
 * Wraps a SignResultModel parsed from the reply text; any JSONException from SignResultModel.parse
 * propagates to the caller.
 */
package com.dralelin.community.response;

import com.dralelin.community.model.SignResultModel;

import org.json.JSONException;

public class ObjectResponse{
	private SignResultModel result;

	public SignResultModel getResult() {
		return result;
	}

	public ObjectResponse(String json) throws JSONException{
		result = SignResultModel.parse(json);
	}

}
