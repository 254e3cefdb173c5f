/*
 * Issues a GET to the URL built from the all_sign_request string resource, sending the inherited
 * params, and lets a SignRequestHandler take the response.
 */
package com.dralelin.community.vitals;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class SignRequestTask extends BaseRequest {
    public SignRequestTask(RequestParams data) {
        super(data);
    }

    @Override
    public void send(Context context) {
        // The URL is built inline and not kept, so the handler is given only this task.
        NetworkUtil.get(context, RequestHeaders.buildStringFromResources(context, R.string.all_sign_request), params,
                new SignRequestHandler(this));
    }
}
