package com.dralelin.community.response;

public class TokenResponse {

	private String token;

	public String getToken() {
		return token;
	}

	public TokenResponse() {

	}

}
