/*
 * Logs the JPush tag-and-alias result by code: 0 is success, 6002 is a timeout that schedules an
 * AliasRetryTask, and every other code is logged as an error.
 */
package com.dralelin.community.Activity.LoadingActivity;

import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback {

    final LoadingPresenterImpl presenter;

    AliasCallback(LoadingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void gotResult(int code, String alias, Set tags) {
        switch (code) {
            case 0:
                Log.i("JPush", "Set tag and alias success");
                break;

            case 6002:
                Log.i("JPush", "Failed to set alias and tags due to timeout. Try again after 60s.");
                // 1000 * 60 ms is 60 seconds; the no-argument Handler posts to the calling
                // thread's Looper, so that thread needs one.
                new Handler().postDelayed(new AliasRetryTask(this), 1000 * 60);
                break;

            default:
                Log.e("JPush", "Failed with errorCode = " + code);
                break;
        }

    }

}
