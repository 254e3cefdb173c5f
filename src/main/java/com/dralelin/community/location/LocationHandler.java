/*
 * Wraps the reply to a location upload in a DataResponse posted on the default EventBus. On
 * failure the body is only printed, so subscribers hear nothing and must not wait for an event.
 */
package com.dralelin.community.location;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.DataResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class LocationHandler extends TextHttpResponseHandler {
	final LocationRequest request;

	LocationHandler(LocationRequest request) { this.request = request; }

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		System.out.println("hrq---post--fail" + content);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("hrq---post-success" + content);

		EventBus.getDefault().post(new DataResponse(content));
	}

}
