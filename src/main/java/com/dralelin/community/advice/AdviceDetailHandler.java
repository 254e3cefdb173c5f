/*
 * Receives the text reply of an advice-detail request and logs the full request URL and the raw
 * body. It then wraps the body in an ObjectResponse and posts it on the default EventBus.
 */
package com.dralelin.community.advice;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ObjectResponse;

import org.apache.http.Header;
import org.json.JSONException;

import de.greenrobot.event.EventBus;

class AdviceDetailHandler extends TextHttpResponseHandler {

	final AdviceDetailTask task;
	final String url;

	AdviceDetailHandler(AdviceDetailTask task, String urlBase) {
		this.task = task;
		this.url = urlBase;

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		// Rebuilds the URL with the task's encoded query parameters only for the log line, because
		// the request has already completed when this runs.
		String getUrl = AsyncHttpClient.getUrlWithQueryString(true, url,
				task.params);
		System.out.println("===xy==do get=" + getUrl);
		System.out.println("===xy=advise" + content);

		try {
			// The ObjectResponse constructor can throw JSONException, so a body it cannot parse is
			// printed and no event is posted.
			EventBus.getDefault().post(new ObjectResponse(content));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
