/*
 * Chrome client for TestActivity's web view. It keeps a reference to the activity but passes
 * received page titles straight to the default handling.
 */
package com.dralelin.community.Activity.Doctor.TestActivity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

  class TestWebChromeClient extends WebChromeClient{
    final TestActivity activity;
    TestWebChromeClient(TestActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
         super.onReceivedTitle(view, title);
     }
}
