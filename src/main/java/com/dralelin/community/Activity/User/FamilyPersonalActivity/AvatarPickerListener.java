/*
 * Routes taps on the avatar popup's two buttons to the presenter: the camera button opens the
 * camera, the photo button opens the gallery, and each then closes the presenter's current popup
 * window.
 */
package com.dralelin.community.Activity.User.FamilyPersonalActivity;

import android.view.View;

import com.dralelin.community.R;
import com.dralelin.community.util.LogUtil;

class AvatarPickerListener implements View.OnClickListener {
    final FamilyPersonalPresenter presenter;

     AvatarPickerListener(FamilyPersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Taps on any other view id match no case, so the popup stays open.
        switch (v.getId()) {
            case R.id.btn_take_photo:
                presenter.openCamera();
                LogUtil.debug(FamilyPersonalPresenter.TAG, "btn_take_photo");
                presenter.headPopupWindow.dismiss();
                break;
            case R.id.btn_pick_photo:
                LogUtil.debug(FamilyPersonalPresenter.TAG, "btn_pick_photo");
                presenter.openGallery();
                presenter.headPopupWindow.dismiss();
                break;
        }
    }
}
