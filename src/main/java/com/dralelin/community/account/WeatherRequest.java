/*
 * Sends the weather call to the URL held in resources and lets WeatherHandler process the reply.
 * Unlike the account requests that call addCommonHeaders, this one makes the call without it.
 */
package com.dralelin.community.account;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class WeatherRequest extends BaseRequest {
	/**
	 * Holds the canonical class name, for use as a log tag.
	 */
	static final String TAG = WeatherRequest.class.getCanonicalName();
	
	public WeatherRequest(RequestParams params) {
        super(params);
    }
    @Override
    public void send(Context context) {
        NetworkUtil.execute(context,
        		RequestHeaders.buildStringFromResources(context, R.string.weather_request),
                params,
                new WeatherHandler(this));
    }
}
