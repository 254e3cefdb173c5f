/*
 * Closes the popup when a touch is released above its inner panel.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.view.MotionEvent;
import android.view.View;

import com.dralelin.community.R;

class OutsideTouchListener implements View.OnTouchListener {
    final HeadPopupWindow popupWindow;

    OutsideTouchListener(HeadPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View v = popupWindow.contentView.findViewById(R.id.pop_layout);
        int top = v.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // For example, with the panel top at 600, a release at y 300 dismisses the popup and a
            // release at y 700 leaves it open.
            if (y < top) {
                popupWindow.dismiss();
            }
        }
        // Returns true, so every event that reaches the content view is consumed.
        return true;
    }
}
