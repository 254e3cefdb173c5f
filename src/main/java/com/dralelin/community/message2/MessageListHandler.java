/*
 * Handles the text reply of a message-list request. On success it parses the body with
 * MessageSummary.parse and posts the result on the default EventBus, where subscribers pick it up.
 */
package com.dralelin.community.message2;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.MessageSummary;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class MessageListHandler extends TextHttpResponseHandler {

    final MessageListBusiness business;

    MessageListHandler(MessageListBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {
        // A failed request only prints the reply body, so no event is posted for it.
        System.out.println("=======xy message=" + content);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        System.out.println("=======xy message=" + content);
        try {
            EventBus.getDefault().post(MessageSummary.parse(content));
        } catch (JSONException e) {
            // parse declares JSONException, so a malformed body ends here and nothing is posted.
            e.printStackTrace();
        }
    }
}
