/*
 * Sends each download the page starts to another app as an ACTION_VIEW intent for its URL, started
 * from the controller's activity. User agent, disposition, type and length are ignored.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 关于页面中的下载链接交给浏览器
 */
class AboutDownloadListener implements DownloadListener {
    final AboutController controller;

    AboutDownloadListener(AboutController controller) {
        this.controller = controller;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
