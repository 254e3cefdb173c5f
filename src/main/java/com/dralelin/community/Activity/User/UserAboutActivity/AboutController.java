/*
 * Sets up and loads the about page. The constructor gets the activity from an ActivityHolder and
 * uses its injected WebView. setupWebView attaches page, chrome and download handlers, turns on
 * file access, DOM storage, app cache, JavaScript and multiple windows, and then loads the URL
 * from the about string resource.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dralelin.community.R;

public  class AboutController implements ClickHandler {

    private final static String TAG = AboutController.class.getCanonicalName();
    public UserAboutActivity activity;

    WebView webView;


    public AboutController(ActivityHolder aboutHolder) {
        this.activity=aboutHolder.getActivity();
        // The activity's web field must already be injected here, or setupWebView dereferences
        // null.
        webView=activity.web;
            setupWebView(activity.getResources().getString(R.string.about));

    }

    @Override
    public void onClick(View v) {

    }
    private void setupWebView(String url) {

        webView.setWebViewClient(new AboutPageWebViewClient(this));
        webView.setWebChromeClient(new AboutChromeClient(this));
        webView.setDownloadListener(new AboutDownloadListener(this));

        //设置可以访问文件
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAppCacheEnabled(true);
        // 设置支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置支持打开一个新窗口
        webView.getSettings().setSupportMultipleWindows(true);
        // All settings are applied before loadUrl, so the first load already runs with JavaScript
        // and multi-window support.
        webView.loadUrl(url);
    }

}
