/*
 * Contract the activity forwards its clicks, activity results and bus results to, so the screen's
 * logic can live outside the activity.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.content.Intent;
import android.view.View;

import com.dralelin.community.model.StringDataResult;
import com.dralelin.community.model.TextDataResult;
import com.dralelin.community.model.UploadImageResult;

public interface UserCenterHandler {
    public void onClick(View view);
    /**
     * Receives the request code, result code and intent exactly as the activity got them.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data);
    public void onEventMainThread(StringDataResult result);
    public void onEventMainThread(TextDataResult dataRet);
    public void onEventMainThread(UploadImageResult dataRet);

}
