/*
 * Callbacks the activity forwards to its presenter: view clicks, activity results, and the two
 * EventBus result events of the avatar upload.
 */
package com.dralelin.community.Activity.User.FamilyPersonalActivity;

import android.content.Intent;
import android.view.View;

import com.dralelin.community.model.ErrorResult;
import com.dralelin.community.model.UploadImageResult;

public interface FamilyPersonalHandler {
    void onClick(View view);

    void onActivityResult(int requestCode, int resultCode, Intent data) ;

    void onEventMainThread(ErrorResult result);

    void onEventMainThread(UploadImageResult result) ;
}
