/*
 * Reports the reply to a ModifyGroupPwdBusiness request as a StatusMessage on the default
 * EventBus. Success passes the body through StatusMessage.parseStatus, and a transport failure
 * posts StatusMessage(false).
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.StatusMessage;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

class ModifyGroupPwdHandler extends TextHttpResponseHandler {

    final ModifyGroupPwdBusiness business;

    ModifyGroupPwdHandler(ModifyGroupPwdBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // Subscribers get the false status before the trace is printed.
        de.greenrobot.event.EventBus.getDefault().post(new StatusMessage(false));
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(ModifyGroupPwdBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(StatusMessage.parseStatus(s));
        } catch (JSONException e) {
            // When parseStatus throws, only the trace is printed and no StatusMessage is posted.
            e.printStackTrace();
        }
    }
}
