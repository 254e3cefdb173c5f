/*
 * Issues a GET for an advice detail, with the URL built from a string resource and the inherited
 * params, and hands the response to an AdviceDetailHandler.
 */
package com.dralelin.community.advice;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class AdviceDetailTask extends BaseRequest {
	public AdviceDetailTask(RequestParams data) {
		super(data);
	}

	@Override
	public void send(Context context) {
		// Kept in a local so that the handler gets the same URL the request used.
		String baseUrl = RequestHeaders.buildStringFromResources(context, R.string.advise_detail);
		NetworkUtil.get(context, baseUrl, params,
				new AdviceDetailHandler(this, baseUrl));
	}
}
