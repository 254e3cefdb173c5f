/*
 * Turns the reply of a month-report list request into a StatusResponse posted on the default
 * EventBus. A parsed body is posted on success. StatusResponse(false) is posted when the request
 * fails or the body cannot be parsed, so subscribers handle a single event type in all three
 * cases.
 */
package com.dralelin.community.monthreport;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.StatusResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class MonthReportListHandler extends TextHttpResponseHandler {

    final MonthReportListBusiness business;
    final String url;

    MonthReportListHandler(MonthReportListBusiness business, String url) {
        this.business = business;
        this.url = url;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
        EventBus.getDefault().post(new StatusResponse(false));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        // This rebuilds the requested address from the stored URL and the business's params only
        // for printing. The true argument asks the client library to encode the URL.
        String address = AsyncHttpClient.getUrlWithQueryString(true, url, business.params);
        System.out.println("===xy==do get=" + address);
        System.out.println("==xy=month list" + content);
        try {
            EventBus.getDefault().post(new StatusResponse(content));
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse errors are reported to subscribers the same way as transport failures.
            EventBus.getDefault().post(new StatusResponse(false));
        }
    }
}
