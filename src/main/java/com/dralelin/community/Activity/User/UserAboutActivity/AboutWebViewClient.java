/*
 * Set on child windows created by AboutChromeClient: each URL a child navigates to is loaded in
 * the controller's main WebView, and returning true stops the child from loading it.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWebViewClient extends WebViewClient {
    final AboutChromeClient chromeClient;

    AboutWebViewClient(AboutChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        chromeClient.controller.webView.loadUrl(url);
        return true;
    }
}
