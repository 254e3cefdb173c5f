/*
 * Turns the reply to a posted message into a MessageResponse on the default EventBus, passing
 * along the Context supplied at construction. On failure the body is printed and no event is
 * posted.
 */
package com.dralelin.community.message;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.MessageResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class PostMessageHandler extends TextHttpResponseHandler {
	final PostMessageRequest request;
	/**
	 * The Context is kept only to hand to MessageResponse in onSuccess.
	 */
	final Context context;
	PostMessageHandler(PostMessageRequest request,Context context) {
		this.request = request;
		this.context = context;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		System.out.println("hrq---post--fail" + content);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("hrq---post-success" + content);

		EventBus.getDefault().post(new MessageResponse(context,content));
	}

}
