/*
 * Forwards the reply to a weather query to the default EventBus as a WeatherResult built from the
 * body. A failed request posts an empty result marked unsuccessful.
 */
package com.dralelin.community.account;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.WeatherResult;
import com.dralelin.community.util.LogUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class WeatherHandler extends TextHttpResponseHandler {
	final WeatherRequest request;
	
	WeatherHandler(WeatherRequest request) { this.request = request; }

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		WeatherResult response = new WeatherResult();
		response.setSuccess(false);
		EventBus.getDefault().post(response);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		// The raw body is logged under the request's TAG before the result is built, so it is
		// visible even if building the result throws.
		LogUtil.debug(WeatherRequest.TAG, "responseString:"+content);
		EventBus.getDefault().post(new WeatherResult(content));
	}

}
