/*
 * Handles the reply of a message-read request by printing the response body to standard output, on
 * success and failure alike; nothing else is done with the reply.
 */
package com.dralelin.community.msgread;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class MsgReadHandler extends TextHttpResponseHandler {

	final MsgReadTask task;

	MsgReadHandler(MsgReadTask task) {
		this.task = task;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
		System.out.println("=====xy=check " + content);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("=====xy=check " + content);
	}
}
