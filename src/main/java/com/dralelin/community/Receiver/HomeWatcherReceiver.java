/*
 * Listens for the system close-dialogs broadcast and hides the dial popup when the user presses
 * Home or opens recent apps. Every action is logged first, and other reasons such as lock or
 * assist are only logged.
 */
package com.dralelin.community.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralelin.community.Activity.User.UserSettingActivity.DialPopupManager;
import com.dralelin.community.util.LogUtil;

public class HomeWatcherReceiver extends BroadcastReceiver{
    private static final String TAG=HomeWatcherReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        LogUtil.debug(TAG,"onReceive: action: " + action);
        // Any other action is ignored after logging.
        if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
            //android.intent.action.CLOSE_SYSTEM_DIALOGS
            String reason=intent.getStringExtra("reason");
            LogUtil.debug(TAG,"reason: " + reason);
            // Reason checks put the constant first, so a missing "reason" extra matches nothing
            // and falls through.
            if("homekey".equals(reason)){
                LogUtil.debug(TAG,"homekey");
                DialPopupManager.hide();
            } else if ("recentapps".equals(reason)) {
                // 长按Home键 或者 activity切换键
                LogUtil.debug(TAG,"long press home key or activity switch");
                DialPopupManager.hide();
            } else if ("lock".equals(reason)) {
                // 锁屏
                LogUtil.debug(TAG,"lock");
            } else if ("assist".equals(reason)) {
                LogUtil.debug(TAG,"assist");
            }
        }
    }
}
