/*
 * Holds the result of a login: a success flag, the account's identifiers and profile strings, and
 * a list of family members parsed by FamilyMember.parseList. It implements Serializable, so every
 * field, including the users list, must itself be serializable for the object to be serialized.
 * The JSON constructor reads everything from the "jsonData" object; the two-argument constructor
 * builds a result directly from a flag and a message.
 */
package com.dralelin.community.response;

import java.io.Serializable;
import java.util.List;

import com.dralelin.community.model.FamilyMember;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse implements Serializable{

	private String loginId;
	private List users;
	private String auth;
	private String token;
	private boolean success;
	private int errorCode;
	private String errorMessage;
	private String groupId;
	private int gId;
	private int count;
	private String vipType;
	private String face;
	private String nickName;
	private String phone;
	private String communityId;

	public String getLoginId() {
		return loginId;
	}

	public String getVipType() {
		return vipType;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getNickName() {
		return nickName;
	}

	public String getFace() {
		return face;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean getSuccess() {
		return success;
	}

	public String getAuth() {
		return auth;
	}

	public String getGroupId() {
		return groupId;
	}

	public int getGId() {
		return gId;
	}

	public List getUsers() {
		return users;
	}

	public String getPhone() {
		return phone;
	}

	public String getCommunityId() {
		return communityId;
	}

	public LoginResponse(){
	}

	/**
	 * Builds a result without any JSON, for example new LoginResponse(false, msg) to report a
	 * failure detected on the client.
	 */
	public LoginResponse(boolean success, String errorMessage) {
		this.success = success;
		this.errorMessage = errorMessage;
	}

	public LoginResponse(String jsonStr) {
		try {
			// getJSONObject throws if "jsonData" is absent, sending control to the catch.
			JSONObject json = new JSONObject(jsonStr).getJSONObject("jsonData");
			// getInt, unlike the optInt used elsewhere in this package, throws when errorCode is
			// missing, so such a reply is treated as malformed.
			errorCode = json.getInt("errorCode");
			if(errorCode == 0)
			{
				success = true;
				// Members are parsed only on success, so users is null after a failed login.
				users = new FamilyMember().parseList(json.optJSONArray("users"));
			}else{
				success = false;
			}
			// These fields are read whatever the errorCode, so a failed reply still exposes
			// errorMsg and any profile values the server included.
			loginId = json.optString("loginId");
			auth = json.optString("auth");
			groupId = json.optString("groupId");
			gId = json.optInt("gId");
			count = json.optInt("count");
			vipType = json.optString("vipType");
			face = json.optString("face");
			nickName = json.optString("nickName");
			errorMessage = json.optString("errorMsg");
			phone = json.optString("phone");
			communityId = json.optString("communityId");
		} catch (JSONException e) {
			success = false;
			// A fixed message replaces whatever errorMsg might have been read, so callers always
			// get non-null text on a parse failure.
			errorMessage = "数据异常";
		}
	}


}
