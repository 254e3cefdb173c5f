/*
 * Lets the user drag the floating dial popup, and treats a touch that barely moved as a click. It
 * writes straight into DialPopupManager's static touch, position and window fields, so it only
 * works after show() has set layoutParams, windowManager and dialView.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.view.MotionEvent;
import android.view.View;

import com.dralelin.community.util.LogUtil;

final class DialDragListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        LogUtil.debug(DialPopupManager.TAG, "action:" + action);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                DialPopupManager.touchDownRawX = (int) event.getRawX();
                DialPopupManager.touchDownRawY = (int) event.getRawY();
                DialPopupManager.touchLastRawX = (int) event.getRawX();
                DialPopupManager.touchLastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                DialPopupManager.touchLastRawX = (int) event.getRawX();
                DialPopupManager.touchLastRawY = (int) event.getRawY();
                // x is an offset from the right edge, so moving the finger right lowers it. For
                // example, a touch down at 300 with a saved value of 50 and the finger now at 320
                // gives 300 - 320 + 50 = 30, which moves the popup 20 px further right.
                DialPopupManager.layoutParams.x = DialPopupManager.windowX = DialPopupManager.touchDownRawX - (int) event.getRawX() + DialPopupManager.savedWindowX;
                DialPopupManager.layoutParams.y = DialPopupManager.windowY = DialPopupManager.touchDownRawY - (int) event.getRawY() + DialPopupManager.savedWindowY;
                DialPopupManager.windowManager.updateViewLayout(DialPopupManager.dialView, DialPopupManager.layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                //Action up : save the popup position; a touch that barely moved counts as a click
                DialPopupManager.savedWindowX = DialPopupManager.layoutParams.x;
                DialPopupManager.savedWindowY = DialPopupManager.layoutParams.y;
                // The last MOVE position is compared to the down position, with at most 5 px
                // allowed on each axis.
                if (Math.abs(DialPopupManager.touchLastRawX - DialPopupManager.touchDownRawX) <= 5 && Math.abs(DialPopupManager.touchLastRawY - DialPopupManager.touchDownRawY) <= 5) {
                    LogUtil.debug(DialPopupManager.TAG, "点击了哦。。。。");
                    DialPopupManager.dialPhone();
                }
                break;
            default:
                break;
        }
        // Returning true consumes the DOWN event, so this view keeps receiving the MOVE and UP
        // events that follow.
        return true;
    }
}
