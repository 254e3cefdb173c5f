/*
 * Wraps the reply to an UnreadMsgBusiness request in an UnreadCountResponse and posts it on the
 * default EventBus.
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.UnreadCountResponse;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;

class UnreadMsgHandler extends TextHttpResponseHandler {
    final UnreadMsgBusiness business;

    UnreadMsgHandler(UnreadMsgBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
       // A failure prints the trace and posts nothing, so no UnreadCountResponse arrives for that
       // request.
       throwable.printStackTrace();

    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        // The body is logged with a fixed marker suffix appended.
        LogUtil.debug(UnreadMsgBusiness.TAG, s+"=====UserUnreadMsgBusiness:");
        de.greenrobot.event.EventBus.getDefault().post(new UnreadCountResponse(s));
    }
}
