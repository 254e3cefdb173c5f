/*
 * Handles the reply of a system-notice list request. Both outcomes print the body and the full
 * request address. On success the body is parsed with MessagePage.parse and posted on the default
 * EventBus for subscribers.
 */
package com.dralelin.community.sysnotice;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.MessagePage;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class SystemListHandler extends TextHttpResponseHandler {

    final SystemListBusiness business;
    final String url;

    SystemListHandler(SystemListBusiness business, String url) {
        this.business = business;
        this.url = url;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
        System.out.println("====xy=system notice=" + content);
        // The address is rebuilt from the URL given at construction and the business's params,
        // encoded, only for the debug print. No event is posted on failure.
        String address = AsyncHttpClient.getUrlWithQueryString(true, url, business.params);
        System.out.println("===xy==do get=" + address);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        System.out.println("====xy=system notice=" + content);
        String address = AsyncHttpClient.getUrlWithQueryString(true, url, business.params);
        System.out.println("===xy==do get=" + address);
        try {
            // A JSONException from parsing is printed, and no page is posted.
            EventBus.getDefault().post(MessagePage.parse(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
