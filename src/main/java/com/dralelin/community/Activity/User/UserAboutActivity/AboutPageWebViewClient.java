/*
 * Loads each requested URL into the controller's web view and returns true, which tells the
 * WebView that the app handled the navigation itself.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 关于页面内的链接仍在本页面中打开
 */
class AboutPageWebViewClient extends WebViewClient {
    final AboutController controller;

    AboutPageWebViewClient(AboutController controller) {
        this.controller = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        controller.webView.loadUrl(url);
        return true;
    }
}
