/*
 * Sends the no_read_count request with the inherited params and a NoReadCountHandler tied to this
 * object. Unlike the RequestHeaders-based requests, it builds the URL with NetworkUtil.getUrl.
 */
package com.dralelin.community.readcount;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;

public class NoReadCountBusiness extends BaseRequest {

    public NoReadCountBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, NetworkUtil.getUrl(context, R.string.no_read_count),
                params,
                new NoReadCountHandler(this));
    }
}
