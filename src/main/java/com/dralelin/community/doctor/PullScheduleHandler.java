/*
 * Publishes schedule data fetched from the server. The reply body is parsed by
 * ScheduleMessagePage.parse and posted, while a failed request posts ScheduleMessagePage(false) so
 * subscribers still get an event.
 */
package com.dralelin.community.doctor;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.ScheduleMessagePage;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class PullScheduleHandler extends TextHttpResponseHandler {
	final PullScheduleRequest request;

	PullScheduleHandler(PullScheduleRequest request) { this.request = request; }


	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		EventBus.getDefault().post(new ScheduleMessagePage(false));
		t.printStackTrace();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("----hbh:"+content);
		// Whatever parse returns is posted as it is, including for a malformed body.
		EventBus.getDefault().post(ScheduleMessagePage.parse(content));
	}
}
