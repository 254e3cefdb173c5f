/*
 * Base activity that registers a receiver for the system close-dialogs broadcast while it is
 * alive, and on each resume shows the dial popup again when the stored flag says it was showing.
 */
package com.dralelin.community.Activity.MainActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.community.Activity.User.UserSettingActivity.DialPopupManager;
import com.dralelin.community.Receiver.HomeWatcherReceiver;
import com.dralelin.community.util.PrefsStore;

public class BaseActivityStart extends BaseActivity {
    private static final String TAG=BaseActivityStart.class.getCanonicalName();
    private HomeWatcherReceiver homeWatcher;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeWatcher = new HomeWatcherReceiver();
        // The receiver is registered here and unregistered in onDestroy, so it lives exactly as
        // long as this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeWatcher, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is checked on every resume, not just at creation, so the popup comes back each time
        // the user returns to the screen.
        if (PrefsStore.isDialogShown(this)){
            DialPopupManager.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (homeWatcher != null) {
            unregisterReceiver(homeWatcher);
        }
    }
}
