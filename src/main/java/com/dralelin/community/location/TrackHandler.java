/*
 * Parses the reply to a track request into a DataListResponse and posts it on the default
 * EventBus. A failed request only prints the body, so no event reaches subscribers in that case.
 */
package com.dralelin.community.location;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.DataListResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class TrackHandler extends TextHttpResponseHandler {
	final TrackRequest request;

	TrackHandler(TrackRequest request) { this.request = request; }

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		System.out.println("hrq---post--fail" + content);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("hrq---post-success" + content);

		EventBus.getDefault().post(new DataListResponse(content));
	}

}
