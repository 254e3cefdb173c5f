/*
 * Handles the reply of a month-detail request by wrapping the body in a SingleResponse and posting
 * it on the default EventBus for subscribers.
 */
package com.dralelin.community.monthreport;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.SingleResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class MonthDetailHandler extends TextHttpResponseHandler {

    final MonthDetailBusiness business;

    MonthDetailHandler(MonthDetailBusiness business) {
        this.business = business;
    }

    /**
     * A failed request posts no event, so subscribers get nothing for it.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        System.out.println("==xy=month detail" + content);
        try {
            // The SingleResponse constructor can throw JSONException. In that case only the trace
            // is printed and nothing is posted.
            EventBus.getDefault().post(new SingleResponse(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
