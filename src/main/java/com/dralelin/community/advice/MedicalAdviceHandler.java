/*
 * Handles the reply of the medical-advice request built by MedicalAdviceTask. On success the raw
 * body is logged and turned into a ResultResponse posted on the default EventBus. On failure a
 * ResultResponse built with false is posted instead, so subscribers get an event in both cases.
 */
package com.dralelin.community.advice;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ResultResponse;

import org.apache.http.Header;
import org.json.JSONException;

import de.greenrobot.event.EventBus;

class MedicalAdviceHandler extends TextHttpResponseHandler {

	final MedicalAdviceTask task;
	final String url;

	MedicalAdviceHandler(MedicalAdviceTask task, String baseUrl) {
		this.task = task;
		this.url=baseUrl;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
		EventBus.getDefault().post(new ResultResponse(false));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		String getUrl = AsyncHttpClient.getUrlWithQueryString(true,
				url, task.params);
		System.out.println("===xy==do get=" + getUrl);
		System.out.println("==xy=list" + content);

		try {
			// If the ResultResponse constructor throws JSONException, the stack trace is printed
			// and no event is posted.
			EventBus.getDefault().post(new ResultResponse(content));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
