/*
 * Issues a GET to the URL built from the check_msg_read string resource, sending the inherited
 * params, with a MsgReadHandler taking the response.
 */
package com.dralelin.community.msgread;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class MsgReadTask  extends BaseRequest {
	public MsgReadTask(RequestParams data) {
		super(data);
	}

	@Override
	public void send(Context context) {
		// Unlike AdviceDetailTask, the handler is given only this task and not the URL.
		NetworkUtil.get(context, RequestHeaders.buildStringFromResources(context, R.string.check_msg_read), params,
				new MsgReadHandler(this));
	}
}
