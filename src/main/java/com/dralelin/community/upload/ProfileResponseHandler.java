package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.TextDataResult;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

import de.greenrobot.event.EventBus;

/**
 * Each request posts exactly one TextDataResult on EventBus, whether the outcome is a network
 * failure, a parse error or success.
 */
class ProfileResponseHandler extends TextHttpResponseHandler {

    final UpdateNickBusiness business;

    ProfileResponseHandler(UpdateNickBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // A network failure is reported as an unsuccessful result. Subscribers never see the
        // exception.
        TextDataResult result = new TextDataResult();
        result.setSuccess(false);
        EventBus.getDefault().post(result);
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(UpdateNickBusiness.TAG, s);
        try {
            TextDataResult result = TextDataResult.parse(s);
            // Only error code "1000" stores the new nickname. A result with any other code is
            // still posted.
            if ("1000".equals(result.getErrorCode())) {
                UserSession.setUserName(business.nickName);
            }
            EventBus.getDefault().post(result);
        } catch (JSONException e) {
            e.printStackTrace();
            TextDataResult result = new TextDataResult();
            result.setSuccess(false);
            EventBus.getDefault().post(result);
        }
    }
}
