/*
 * Receives the reply to a push registration request and only prints the body, on success or
 * failure. Nothing is posted or stored, so callers get no result.
 */
package com.dralelin.community.account;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class PushRegisterHandler extends TextHttpResponseHandler {
	final PushRegisterRequest request;

	PushRegisterHandler(PushRegisterRequest request) { this.request = request; }


	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		System.out.println("hrq---" + content);

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("hrq---registrationId" + content);

	}
}
