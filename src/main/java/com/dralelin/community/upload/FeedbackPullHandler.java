/*
 * Converts the reply to a FeedbackPullBusiness request into a CommentListResult posted on the
 * default EventBus. Success parses the body with CommentListResult.parse, and failure posts
 * CommentListResult(false).
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.CommentListResult;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

class FeedbackPullHandler extends TextHttpResponseHandler {

    final FeedbackPullBusiness business;

    FeedbackPullHandler(FeedbackPullBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
       // The event is posted before the trace is printed.
       de.greenrobot.event.EventBus.getDefault().post(new CommentListResult(false));
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(FeedbackPullBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(CommentListResult.parse(s));
        } catch (JSONException e) {
            // A body that fails to parse yields only a printed trace and no event at all.
            e.printStackTrace();
        }
    }
}
