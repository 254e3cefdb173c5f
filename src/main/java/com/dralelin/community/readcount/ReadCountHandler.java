/*
 * Handles the reply of a read-count request. The body is converted by ErrorStrings.fromJson and
 * the result is posted on the default EventBus for subscribers.
 */
package com.dralelin.community.readcount;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ErrorStrings;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class ReadCountHandler extends TextHttpResponseHandler {

    final ReadCountBusiness business;

    ReadCountHandler(ReadCountBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        System.out.println("====has read" + content);
        try {
            // fromJson declares JSONException. A body that does not parse only prints its trace.
            EventBus.getDefault().post(ErrorStrings.fromJson(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
