/*
 * Click handler for the popup's cancel button; it only dismisses the popup it was built with.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final HeadPopupWindow popupWindow;

    CancelClickListener(HeadPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        //关闭窗口
        popupWindow.dismiss();
    }
}
