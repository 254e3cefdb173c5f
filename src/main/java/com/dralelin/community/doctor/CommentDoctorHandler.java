/*
 * Reports the outcome of posting a doctor comment as an ErrorInfo event. A failed call posts
 * ErrorInfo(false), and a reply body is parsed with ErrorInfo.fromJson and posted.
 */
package com.dralelin.community.doctor;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ErrorInfo;
import com.dralelin.community.util.LogUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class CommentDoctorHandler extends TextHttpResponseHandler {
	final CommentDoctorRequest request;

	CommentDoctorHandler(CommentDoctorRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		EventBus.getDefault().post(new ErrorInfo(false));
		t.printStackTrace();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		LogUtil.debug(CommentDoctorRequest.TAG, content);
		// If the body is not valid JSON, the exception is only printed, so subscribers receive no
		// event for that reply.
		try {
			EventBus.getDefault().post(ErrorInfo.fromJson(content));
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
