/*
 * Reports the outcome of a LogoutBusiness request as an RtnResult on the default EventBus. Success
 * parses the body with RtnResult.fromJson. Failure posts an empty RtnResult marked invalid, so
 * subscribers get the same type either way.
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.RtnResult;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

class LogoutHandler extends TextHttpResponseHandler {
    final LogoutBusiness business;

    LogoutHandler(LogoutBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        throwable.printStackTrace();
        // Built with the no-argument constructor and then setValid(false).
        RtnResult rtnResult=new RtnResult();
        rtnResult.setValid(false);
        de.greenrobot.event.EventBus.getDefault().post(rtnResult);
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(LogoutBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(RtnResult.fromJson(s));
        } catch (JSONException e) {
            // A JSONException ends with only a printed trace and no event.
            e.printStackTrace();
        }
    }
}
