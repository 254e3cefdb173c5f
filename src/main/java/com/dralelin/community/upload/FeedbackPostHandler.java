/*
 * Turns the reply to a FeedbackPostBusiness request into a CommentResult event on the default
 * EventBus. A successful body goes through CommentResult.parse, and a transport failure posts
 * CommentResult(false).
 */
package com.dralelin.community.upload;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.CommentResult;

import org.apache.http.Header;
import org.json.JSONException;

class FeedbackPostHandler extends TextHttpResponseHandler {

    final FeedbackPostBusiness business;

    FeedbackPostHandler(FeedbackPostBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        de.greenrobot.event.EventBus.getDefault().post(new CommentResult(false));
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        // The raw body is logged at error level under the business TAG before it is parsed.
        Log.e(FeedbackPostBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(CommentResult.parse(s));
        } catch (JSONException e) {
            // When CommentResult.parse throws, only the trace is printed and no event is posted,
            // unlike the failure path.
            e.printStackTrace();
        }
    }
}
