/*
 * Sends the get_my_message request. send resolves the URL from that string resource through
 * RequestHeaders and passes it, with the inherited params, to NetworkUtil.request, along with a
 * MessageListHandler built on this request.
 */
package com.dralelin.community.message2;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class MessageListBusiness extends BaseRequest {

    public MessageListBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, R.string.get_my_message), params, new MessageListHandler(this));
    }
}
