package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import com.dralelin.community.model.Doctor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListResponse {

	private boolean success;
	private String errorMessage;
	private List list;
	private int count;
	private int errorCode;

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public List getList() {
		return list;
	}

	public int getCount() {
		return count;
	}


	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public ListResponse(){
	}

    public ListResponse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            errorCode = json.optInt("errorCode");
            if (errorCode == 0) {
                success = true;
                List items = new ArrayList();
                count = json.optInt("count");
                JSONArray list = json.optJSONArray("list");
                if (list != null && list.length() > 0) {
                    Doctor doctor;
                    for (int i = 0; i < list.length(); i++) {
						doctor = Doctor.parse(list.getJSONObject(i).toString(), 2);
						items.add(doctor);
                    }
                }
                this.list = items;
            } else {
                success = false;
                errorMessage = json.optString("errorMsg");
            }
        } catch (JSONException e) {
            success = false;
        }
    }
}
