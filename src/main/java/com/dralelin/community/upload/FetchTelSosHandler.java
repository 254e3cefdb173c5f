/*
 * Maps the reply to a FetchTelSosBusiness request onto a SosStatus posted on the default EventBus.
 * Success parses the body with SosStatus.fromJson, and a transport failure posts SosStatus(false).
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.SosStatus;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

class FetchTelSosHandler extends TextHttpResponseHandler {

    final FetchTelSosBusiness business;

    FetchTelSosHandler(FetchTelSosBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
       // Posting first lets subscribers receive the false status even though the error itself is
       // only printed.
       de.greenrobot.event.EventBus.getDefault().post(new SosStatus(false));
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(FetchTelSosBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(SosStatus.fromJson(s));
        } catch (JSONException e) {
            // If fromJson throws, no SosStatus is posted.
            e.printStackTrace();
        }
    }
}
