/*
 * Sends the has_read_count request with the inherited params and a ReadCountHandler bound to this
 * request. Like NoReadCountBusiness, it builds the URL with NetworkUtil.getUrl rather than
 * RequestHeaders.
 */
package com.dralelin.community.readcount;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;

public class ReadCountBusiness extends BaseRequest {

    public ReadCountBusiness(RequestParams reqParams) {
        super(reqParams);
    }


    @Override
    public void send(Context context) {
        NetworkUtil.request(context, NetworkUtil.getUrl(context, R.string.has_read_count),
                params,
                new ReadCountHandler(this)

        );

    }
}
