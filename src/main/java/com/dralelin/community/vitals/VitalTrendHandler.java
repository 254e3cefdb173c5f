/*
 * Turns the reply of a VitalTrendTask into a LaunchTimeResponse posted on the default EventBus. On
 * success the body is logged and the task's type code is passed along, so codes such as 6 and 1000
 * stay distinguishable.
 */
package com.dralelin.community.vitals;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.LaunchTimeResponse;

import org.apache.http.Header;

import de.greenrobot.event.EventBus;

class VitalTrendHandler extends TextHttpResponseHandler {

	final VitalTrendTask task;

	VitalTrendHandler(VitalTrendTask task) {
		this.task = task;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {

		// On failure, an unsuccessful result carrying a user-facing network-problem message is
		// posted.
		LaunchTimeResponse result = new LaunchTimeResponse();
		result.setSuccess(false);
		result.setErrorMessage("亲的网络有问题哦，去检查一下吧！");
		EventBus.getDefault().post(result);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("hrq-----"+content);
		EventBus.getDefault().post(new LaunchTimeResponse(content,task.type));
	}
}
