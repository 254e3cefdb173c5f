package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCountResponse {

	private String errorCode;
	private String errorMessage;
	private int reportNumber;
	private int suggestNumber;

	public int getSuggestNumber() {
		return suggestNumber;
	}

	public void setSuggestNumber(int suggestNumber) {
		this.suggestNumber = suggestNumber;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getReportNumber() {
		return reportNumber;
	}

	public void setReportNumber(int reportNumber) {
		this.reportNumber = reportNumber;
	}

	public static ReportCountResponse parse(String data) throws JSONException {
		ReportCountResponse request = new ReportCountResponse();
		JSONObject obj = new JSONObject(data);
		request.setErrorCode(obj.optString("errorCode"));
		request.setErrorMessage(obj.optString("errorMsg"));
		JSONObject dataObj = obj.optJSONObject("data");
		if (dataObj == null) {
			return request;
		}
		request.setSuggestNumber(dataObj.optInt("suggestNumber"));
		request.setReportNumber(dataObj.optInt("reportNumber"));
		return request;
	}
}
