/*
 * Sends the get_user_center_uread_msg request, built from that string resource, with the inherited
 * params and an UnreadMsgHandler holding this request.
 */
package com.dralelin.community.upload;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class UnreadMsgBusiness extends BaseRequest {
    /**
     * Used by UnreadMsgHandler as the log tag for reply bodies.
     */
    static final String TAG = UnreadMsgBusiness.class.getCanonicalName();

    public UnreadMsgBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context,R.string.get_user_center_uread_msg),params, new UnreadMsgHandler(this));
    }
}
