/*
 * Keeps link navigation inside TestActivity's web view: each requested URL is loaded there, and
 * returning true stops the WebView from handling it any other way.
 */
package com.dralelin.community.Activity.Doctor.TestActivity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TestWebViewClient extends WebViewClient {
    final TestActivity activity;

    TestWebViewClient(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return true;
    }
}
