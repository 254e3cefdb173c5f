/*
 * Sends the get_system_list request and hands its reply to a SystemListHandler.
 */
package com.dralelin.community.sysnotice;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class SystemListBusiness extends BaseRequest {
    public SystemListBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        // The URL is resolved once and given to both the request and the handler, so the handler
        // holds exactly the address that was called.
        String url = RequestHeaders.buildStringFromResources(context, R.string.get_system_list);
        NetworkUtil.request(context, url, params, new SystemListHandler(this, url));
    }
}
