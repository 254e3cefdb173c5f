/*
 * Checks a server for a newer app version, downloads the package and hands it to the system
 * installer. checkForUpdate sends the version request and prepares a Downloader bound to the
 * handler. The answer reaches onEventMainThread, which records whether an update exists and its
 * full URL, then tells the listener. startDownload relies on that state. DownloadHandler turns the
 * Downloader's messages, plus code 55 from the dialog's cancel button, into listener callbacks and
 * clears the downloading flag. Static helpers post or refresh notifications and launch
 * installation.
 */
package com.dralelin.community.Service;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.widget.Toast;

import com.dralelin.community.Activity.User.UserSettingActivity.UserSettingActivity;
import com.dralelin.community.R;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.UpdateInfo;
import com.dralelin.community.util.AppConfig;
import com.dralelin.community.util.RequestHeaders;
import com.dralelin.download_library.core.Downloader;
import com.dralelin.download_library.model.DownloadStatus;

import java.io.File;
import java.lang.ref.WeakReference;

public class UpdateController {
    /**
     * Shared by every controller; the PendingIntent built in updateNotification targets this
     * action as a service intent.
     */
    static Intent updateIntent = new Intent("com.dralelin.community.update.service");
    /**
     * Shared notification that updateNotification refreshes; while it is null, updateNotification
     * returns without effect.
     */
    static Notification notification = null;
    private Context context;
    private UpdateListener listener;
    private RequestSender versionRequest;
    private Downloader downloader;
    /**
     * Set by onEventMainThread and reset by checkForUpdate before each request; startDownload does
     * nothing while it is false.
     */
    private boolean hasUpdate;
    /**
     * Full download URL; it keeps its previous value when the server sends no URL.
     */
    private String apkPath;
    private String savePath = "/DralelinXiTe/update/XiTeZn.apk";
    /**
     * True from startDownload until the handler sees a finish, an error or code 55; while true,
     * checkForUpdate only shows a toast.
     */
    private boolean downloading = false;
    /**
     * Built in the constructor, so it runs on the thread that created this controller; the
     * Downloader and the cancel listener both post to it.
     */
    Handler handler = new DownloadHandler(this);
    /**
     * Never changed in this class; passed to Downloader.startDownload as its resume option.
     */
    private boolean allowResume = false;

    public UpdateController(Context context, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void checkForUpdate() {
        // A running download blocks a new check, so hasUpdate and apkPath cannot change under it.
        if (downloading) {
            Toast.makeText(context, "已在后台下载中", Toast.LENGTH_SHORT).show();
        } else {
            if (context != null && context instanceof UserSettingActivity) {
            }
            // Reset before the request, so a startDownload issued before the new answer arrives
            // returns without doing anything.
            hasUpdate = false;
            versionRequest = new RequestSender(context);
            // The call returns nothing; the answer is handled by onEventMainThread, which
            // UpdateService feeds from the event bus.
            versionRequest.checkVersionUpdate(AppConfig.getVersionCode(context), null, null);
            // Created here so a later startDownload can reuse it; startDownload creates one itself
            // if no check has run.
            downloader = new Downloader(context, handler);
        }
    }

    public void onEventMainThread(UpdateInfo ui) {
        // An unsuccessful response is dropped without calling the listener, so onVersionChecked is
        // not called for it.
        if (ui.isSuccess()) {
            if (ui.isUpdateAvailable()) {
                hasUpdate = true;
                if (ui.getDownloadUrl() != null) {
                    // Joined by plain string concatenation with no separator added, so the
                    // relative URL must fit directly after the resource string.
                    apkPath = RequestHeaders.buildStringFromResources(context) + ui.getDownloadUrl();
                }
            } else {
                hasUpdate = false;
            }
            if (listener != null) {
                listener.onVersionChecked(hasUpdate, ui);
            }
        }
    }

    public void startDownload() {
        // Requires an earlier check that found an update; otherwise it returns silently.
        if (hasUpdate) {
            // Needs at least 10 MB free on external storage; with 9 MB free, a toast is shown and
            // nothing starts.
            if (getAvailableSpaceMb() < 10) {
                Toast.makeText(context, "sd卡内存不足", Toast.LENGTH_SHORT).show();
            } else {
                if (downloader == null) {
                    downloader = new Downloader(context, handler);
                }
                // Set before the call so checkForUpdate refuses new checks while the transfer
                // runs.
                downloading = true;
                // Progress and results come back as messages on handler, handled by
                // DownloadHandler.
                downloader.startDownload(0, apkPath, savePath, allowResume, false);
            }
        }
    }

    /**
     * Free bytes are available blocks times block size, truncated to whole megabytes: 2,000 blocks
     * of 4,096 bytes is 8,192,000 bytes, which gives 7.
     */
    private static long getAvailableSpaceMb() {
        File f = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(f.getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getAvailableBlocks();
        return (blockCount * blockSize / 1024 / 1024);
    }

    public static void installApk(Context context, String filePath) {
        // ACTION_VIEW with the package-archive MIME type opens the installer; NEW_TASK lets a
        // context that is not an activity start it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showDownloadNotification(Context context, String title) {
        // The context and title are passed on to a NotificationThread.
        new NotificationThread(title, context).start();
    }

    public static void updateNotification(Context context, String title) {
        // Refreshes the shared notification under the app_name id, the same id
        // showFinishedNotification uses, so each replaces the other.
        if (context == null || notification == null)
            return;
        // Tapping it starts a service with updateIntent; FLAG_UPDATE_CURRENT updates a matching
        // existing PendingIntent.
        PendingIntent contentIntent = PendingIntent.getService(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(context, context.getString(R.string.app_name), title, contentIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(R.string.app_name, notification);
    }

    public static void showFinishedNotification(Context context, String title, String path) {
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        notificationIntent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A new local notification whose tap opens the downloaded file for install; it shadows the
        // static field, so updateNotification no longer reaches this one.
        Notification notification = new Notification(R.drawable.ic_launcher, title, System.currentTimeMillis());
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.setLatestEventInfo(context, context.getString(R.string.app_name), title, contentIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(R.string.app_name, notification);
    }

    public void showUpdateDialog(Context context, UpdateInfo updateInfo) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(updateInfo.getVersionName());
        // Not cancelable, so the dialog closes only through its two buttons, which route to
        // startDownload or to code 55.
        dialog.setCancelable(false);
        String content = updateInfo.getUpdateContent();
        if (content == null) {
            content = "";
        }
        // The content uses '|' to separate lines, so "a|b" shows as two lines; null content shows
        // an empty message.
        dialog.setMessage(content.replace("|", "\n"));
        dialog.setNegativeButton("稍后更新", new CancelClickListener(this));
        dialog.setPositiveButton("立即更新", new UpdateClickListener(this));
        final AlertDialog myDialog = dialog.create();
        if (!myDialog.isShowing()) {
            myDialog.show();
        }
    }

    /**
     * onVersionChecked comes from onEventMainThread; the other callbacks come from DownloadHandler
     * on the handler's thread.
     */
    public interface UpdateListener {
        void onVersionChecked(boolean hasNewVersion, UpdateInfo updateInfo);

        void onDownloadProgress(int percent);

        void onDownloadCancelled();

        void onDownloadFinished(boolean success, CharSequence result, String savePath);

        void onDownloadStarted();
    }

    private static class DownloadHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the controller alive; messages arriving after
         * it is collected are ignored.
         */
        private final WeakReference controllerRef;

        public DownloadHandler(UpdateController controller) {
            controllerRef = new WeakReference(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            if (controllerRef.get() != null) {
                UpdateController updater = (UpdateController) controllerRef.get();
                switch (msg.what) {
                    case Downloader.DOWNLOAD_STARTED:
                        if (updater.listener != null) {
                            updater.listener.onDownloadStarted();
                        }
                        break;
                    case Downloader.DOWNLOAD_PROGRESS:
                        if (updater.listener != null) {
                            // Progress messages carry a DownloadStatus in obj.
                            DownloadStatus progressStatus = (DownloadStatus) msg.obj;
                            updater.listener.onDownloadProgress(progressStatus.getProgress());
                        }
                        break;
                    case Downloader.DOWNLOAD_FINISHED:
                        DownloadStatus finishedStatus = (DownloadStatus) msg.obj;
                        if (updater.listener != null) {
                            updater.listener.onDownloadFinished(true, "success", finishedStatus.getFile().getPath());
                        }
                        // Installation starts after the listener is told, whether or not a
                        // listener exists.
                        installApk(updater.context, finishedStatus.getFile().getPath());
                        // Clearing the flag here, on error and on code 55 lets checkForUpdate run
                        // again.
                        updater.downloading = false;
                        break;
                    case Downloader.DOWNLOAD_ERROR:
                        if (updater.listener != null) {
                            updater.listener.onDownloadFinished(false, "error", null);
                        }
                        updater.downloading = false;
                        break;
                    // Posted by CancelClickListener when the dialog's negative button is pressed.
                    case 55:
                        if (updater.listener != null) {
                            updater.listener.onDownloadCancelled();
                        }
                        updater.downloading = false;
                        break;
                }
            }
        }
    }
}
