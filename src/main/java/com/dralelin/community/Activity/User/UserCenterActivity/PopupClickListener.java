/*
 * Dispatches the popup's two option clicks by view id to the controller, then closes the
 * controller's popup.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.view.View;

import com.dralelin.community.R;

class PopupClickListener implements View.OnClickListener {
    final UserCenterController controller;

    PopupClickListener(UserCenterController userCenterController) {
        this.controller = userCenterController;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take_photo:
                controller.takePhoto();
                // Dismissed only after the controller call returns, so the popup stays open while
                // that action starts.
                controller.headPopup.dismiss();
                break;
            case R.id.btn_pick_photo:
                controller.pickImageFromGallery();
                controller.headPopup.dismiss();
                break;
            // Other ids are ignored here; the cancel button has its own dismissing listener.
            default:
                break;
        }
    }
}
