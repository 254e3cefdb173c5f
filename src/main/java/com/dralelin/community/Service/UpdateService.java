/*
 * Background service that runs an update check and a download, then ends itself. currentActivity
 * must be set before the service is created, since onCreate hands it to the UpdateController as
 * its context. onStart triggers the check, and UpdateInfo events from the event bus are forwarded
 * to the controller. The listener callbacks show the dialog, toasts and notifications, and the
 * service stops when no update exists, when the user cancels, or when the download ends.
 */
package com.dralelin.community.Service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.dralelin.community.Activity.User.UserSettingActivity.UserSettingActivity;
import com.dralelin.community.response.UpdateInfo;

import de.greenrobot.event.EventBus;

public class UpdateService extends Service implements UpdateController.UpdateListener {
    private static final String TAG = UpdateService.class.getCanonicalName();
    UpdateController updater;
    /**
     * Static so callers can set it before the service exists; onDestroy clears it, so it has to be
     * set again before the next service is created.
     */
    private static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // UpdateInfo events on the main thread.
        EventBus.getDefault().register(this);
        updater = new UpdateController(currentActivity, this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onEventMainThread(UpdateInfo updateInfo) {
        updater.onEventMainThread(updateInfo);
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Each start command runs a check; a start during a download only shows the controller's
        // toast.
        updater.checkForUpdate();
    }

    @Override
    public void onVersionChecked(boolean hasNewVersion, UpdateInfo updateInfo) {
        if (hasNewVersion) {
            // The dialog needs a live activity, so it is skipped when none is set or the activity
            // is finishing.
            if (currentActivity != null && !currentActivity.isFinishing() && null != updateInfo) {
                updater.showUpdateDialog(currentActivity, updateInfo);
            }
        } else {
            // Only the settings screen reports that the app is already current; other screens stay
            // silent.
            if (currentActivity != null && currentActivity instanceof UserSettingActivity)
                Toast.makeText(currentActivity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            stopSelf();
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        // Each progress message rewrites the shared notification text, so a value of 42 gives text
        // ending in "42%".
        UpdateController.updateNotification(this, "已经下载" + progress + "%");
    }

    @Override
    public void onDownloadCancelled() {
        stopSelf();
    }

    @Override
    public void onDownloadFinished(boolean success, CharSequence msg, String savePath) {
        if (success) {
            Toast.makeText(this, "下载成功", Toast.LENGTH_SHORT).show();
            // On success a tappable install notification replaces the progress one, since both use
            // the same id.
            UpdateController.showFinishedNotification(this, "点击安装", savePath);
        } else {
            Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
            UpdateController.updateNotification(this, "下载失败");
        }
        // Every outcome ends the service, and onDestroy then clears currentActivity.
        stopSelf();
    }

    @Override
    public void onDownloadStarted() {
        Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
        UpdateController.showDownloadNotification(this, "开始下载");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        currentActivity = null;
    }

    //setCurrentActivity是获得当前的Activity，在onCreate之前调用
    public static void setCurrentActivity(Activity currentActivity) {
        UpdateService.currentActivity = currentActivity;
    }
}
