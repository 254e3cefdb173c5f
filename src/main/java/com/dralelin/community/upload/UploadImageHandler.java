package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

import de.greenrobot.event.EventBus;

class UploadImageHandler extends TextHttpResponseHandler {

    final UploadImageTask task;

    UploadImageHandler(UploadImageTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        EventBus.getDefault().post(new UploadImageResult(false));
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(UploadImageTask.TAG, s);
        try {
            EventBus.getDefault().post(UploadImageResult.parse(s));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
