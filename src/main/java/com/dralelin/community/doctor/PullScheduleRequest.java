/*
 * Fetches the schedule process list from the URL held in resources and passes the reply to
 * PullScheduleHandler. The call is made without first calling addCommonHeaders.
 */
package com.dralelin.community.doctor;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class PullScheduleRequest extends BaseRequest {

	private static final String TAG = PullScheduleRequest.class.getCanonicalName();
	
	public PullScheduleRequest(RequestParams params) {
		super(params);
	}


	@Override
	public void send(Context context) {
		
		// The URL is looked up from resources on every send rather than cached in a field.
		NetworkUtil.execute(context,
				RequestHeaders.buildStringFromResources(context, R.string.pull_schedule_process_list),
                params,
                new PullScheduleHandler(this));
		
	}

}
