/*
 * Parses counts of reports and suggestions through the static parse factory, which fills the
 * fields through the setters.
 */
package com.dralelin.community.response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCountResponse {

	/**
	 * Kept as the raw string from optString, so callers compare text; an absent key gives "".
	 */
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

	/**
	 * Throws JSONException only when the text is not a JSON object; missing keys fall back to
	 * defaults.
	 */
	public static ReportCountResponse parse(String data) throws JSONException {
		ReportCountResponse response = new ReportCountResponse();
		JSONObject obj = new JSONObject(data);
		response.setErrorCode(obj.optString("errorCode"));
		response.setErrorMessage(obj.optString("errorMsg"));
		JSONObject dataObj = obj.optJSONObject("data");
		// Without "data", both counts stay 0 and only the error code and message are set.
		if (dataObj == null) {
			return response;
		}
		response.setSuggestNumber(dataObj.optInt("suggestNumber"));
		response.setReportNumber(dataObj.optInt("reportNumber"));
		return response;
	}
}
