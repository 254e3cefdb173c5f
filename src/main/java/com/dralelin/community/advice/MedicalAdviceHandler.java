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
	public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
		EventBus.getDefault().post(new ResultResponse(false));
	}

	@Override
	public void onSuccess(int i, Header[] headers, String s) {
		String getUrl = AsyncHttpClient.getUrlWithQueryString(true,
				url, task.params);
		System.out.println("===xy==do get=" + getUrl);
		System.out.println("==xy=list" + s);

		try {
			EventBus.getDefault().post(new ResultResponse(s));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
