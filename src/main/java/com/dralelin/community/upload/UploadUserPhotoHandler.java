package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.ErrorResult;
import com.dralelin.community.model.StringDataResult;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

import de.greenrobot.event.EventBus;

/**
 * The event type depends on pos. pos 1 posts a StringDataResult and any other pos posts an
 * ErrorResult, so subscribers must listen for the matching type.
 */
class UploadUserPhotoHandler extends TextHttpResponseHandler {

    final UploadUserPhotoTask task;

    UploadUserPhotoHandler(UploadUserPhotoTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        if (task.pos == 1) {
            EventBus.getDefault().post(new StringDataResult(false));
        } else {
            EventBus.getDefault().post(new ErrorResult(false));
        }
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(UploadUserPhotoTask.TAG, s);
        try {
            if (task.pos == 1) {
                StringDataResult result = StringDataResult.parse(s);
                // The avatar URL is stored before the event is posted, so subscribers reading the
                // session already see the new value.
                if (result.getErrorCode() == 1000) {
                    UserSession.setAvatarUrl(task.image.getUrl());
                }
                EventBus.getDefault().post(result);
            } else {
                EventBus.getDefault().post(ErrorResult.parse(s));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
