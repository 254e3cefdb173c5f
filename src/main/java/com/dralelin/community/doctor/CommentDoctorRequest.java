/*
 * Sends a doctor comment. The endpoint is read from a string resource, and the request goes
 * through NetworkUtil with a CommentDoctorHandler bound to this request, which then publishes the
 * result.
 */
package com.dralelin.community.doctor;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class CommentDoctorRequest extends BaseRequest {
	/**
	 * TAG is package-visible so that the handler logs under the same name.
	 */
	static final String TAG = CommentDoctorRequest.class.getCanonicalName();
	
	public CommentDoctorRequest(RequestParams params) {
        super(params);
    }
    @Override
    public void send(Context context) {
        NetworkUtil.execute(context,RequestHeaders.buildStringFromResources(context, R.string.api_comment_doctor), params, new CommentDoctorHandler(this));
    }
}
