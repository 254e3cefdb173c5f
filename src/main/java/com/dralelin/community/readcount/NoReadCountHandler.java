/*
 * Parses the reply of an unread-count request with ReportCountResponse.parse and posts the result
 * on the default EventBus. A transport failure posts nothing.
 */
package com.dralelin.community.readcount;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ReportCountResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class NoReadCountHandler extends TextHttpResponseHandler {

    final NoReadCountBusiness business;

    NoReadCountHandler(NoReadCountBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        System.out.println("==xy=no read" + content);
        try {
            // parse declares JSONException, so a malformed body lands in the catch, where only the
            // trace is printed and no event is posted.
            EventBus.getDefault().post(ReportCountResponse.parse(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
