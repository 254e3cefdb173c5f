/*
 * Posts a status-bar notification on a separate thread, with the given title as its text. Tapping
 * it starts the service described by UpdateController.updateIntent, so that intent must be set
 * before start(). The result is also stored in the shared static UpdateController.notification.
 */
package com.dralelin.community.Service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.dralelin.community.R;

final class NotificationThread extends Thread {
    final String title;
    final Context context;

    NotificationThread(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    @Override
    public void run() {
        UpdateController.notification = new Notification(R.drawable.ic_launcher, title, System.currentTimeMillis());
        PendingIntent contentIntent = PendingIntent.getService(context, 0, UpdateController.updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        UpdateController.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        UpdateController.notification.setLatestEventInfo(context, context.getString(R.string.app_name), title, contentIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Using the app-name resource id as the notification id makes each new post replace the
        // previous one instead of stacking.
        notificationManager.notify(R.string.app_name, UpdateController.notification);
    }
}
