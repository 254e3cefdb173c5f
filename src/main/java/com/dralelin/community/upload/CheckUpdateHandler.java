/*
 * Receives the text reply to a CheckUpdateBusiness request, logs it under that class's TAG and
 * posts it to the default EventBus wrapped in an UpdateInfo.
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.UpdateInfo;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;

class CheckUpdateHandler extends TextHttpResponseHandler {
    final CheckUpdateBusiness business;

    CheckUpdateHandler(CheckUpdateBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
       // On failure the stack trace is only printed and no event is posted, so UpdateInfo
       // subscribers receive nothing.
       throwable.printStackTrace();


    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(CheckUpdateBusiness.TAG, s);
        de.greenrobot.event.EventBus.getDefault().post(new UpdateInfo(s));
    }
}
