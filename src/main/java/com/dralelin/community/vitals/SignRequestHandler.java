/*
 * Turns the reply of a sign request into a StarTaskResult posted on the default EventBus, so a
 * subscriber receives the same event type whatever the outcome.
 */
package com.dralelin.community.vitals;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.StarTaskResult;

import org.apache.http.Header;

import de.greenrobot.event.EventBus;

class SignRequestHandler extends TextHttpResponseHandler {

    final SignRequestTask task;

    SignRequestHandler(SignRequestTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {

        // On failure, a result marked unsuccessful and carrying a user-facing network-problem
        // message is posted instead of parsed content.
        StarTaskResult result = new StarTaskResult();
        result.setSuccess(false);
        result.setErrorMsg("亲的网络有问题哦，去检查一下吧！");
        EventBus.getDefault().post(result);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        EventBus.getDefault().post(new StarTaskResult(content));
    }
}
