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
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        System.out.println("=======xy message=" + s);
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        System.out.println("=======xy message=" + s);
        try {
            EventBus eventBus = EventBus.getDefault();
            // this instance is created but never used
            new MessageSummary();
            eventBus.post(MessageSummary.parse(s));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
