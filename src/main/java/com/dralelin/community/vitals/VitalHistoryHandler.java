/*
 * Wraps the reply of a VitalHistoryTask in a ListDataResult posted on the default EventBus.
 * Successful results are tagged with the task's type so subscribers can tell which kind of list
 * arrived.
 */
package com.dralelin.community.vitals;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ListDataResult;

import org.apache.http.Header;

import de.greenrobot.event.EventBus;

class VitalHistoryHandler extends TextHttpResponseHandler {

	final VitalHistoryTask task;

	VitalHistoryHandler(VitalHistoryTask task) {
		this.task = task;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {

		// On failure, an unsuccessful result carrying a user-facing network-problem message is
		// posted instead of parsed content.
		ListDataResult result = new ListDataResult();
		result.setSuccess(false);
		result.setErrorMsg("亲的网络有问题哦，去检查一下吧！");
		EventBus.getDefault().post(result);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("hyl-----"+content);
		EventBus.getDefault().post(new ListDataResult(content,task.type));
	}
}
