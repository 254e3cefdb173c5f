/*
 * Publishes a pulled message page: the reply body is wrapped, together with the stored Context, in
 * a ListPageResponse and posted on the default EventBus. onFailure does nothing, so a failed pull
 * produces no event.
 */
package com.dralelin.community.message;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ListPageResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class PullMessageHandler extends TextHttpResponseHandler {
	final PullMessageRequest request;
	final String url;
	final Context context;
	PullMessageHandler(PullMessageRequest request, String url,Context context) { this.request = request;
	this.url =url;
	this.context = context;
	}

	

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		// The full GET url is rebuilt from the base url and the request's params only for logging;
		// it does not affect what is posted.
		String realUrl = AsyncHttpClient.getUrlWithQueryString(true, url, request.params);
		System.out.println("=====do get="+realUrl );
		System.out.println("hrq---pull" + content);
		EventBus.getDefault().post(new ListPageResponse(context, content));
	}



	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
	}
}
