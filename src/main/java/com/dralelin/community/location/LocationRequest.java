/*
 * Sends the caller's params to the location endpoint held in resources and lets LocationHandler
 * process the reply. The call is made without first calling addCommonHeaders.
 */
package com.dralelin.community.location;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class LocationRequest extends BaseRequest {
    public LocationRequest(RequestParams params) {
        super(params);
    }

    @Override
    public void send(Context context) {
        
        NetworkUtil.execute(context,
        		RequestHeaders.buildStringFromResources(context, R.string.location_request),
                params, new LocationHandler(this));
    }
}
