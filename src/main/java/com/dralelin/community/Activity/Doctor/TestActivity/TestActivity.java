/*
 * Shows a web page named by a string resource in a WebView with JavaScript and DOM storage on,
 * under a toolbar titled for daily small tests with its settings icon hidden. onCreate loads the
 * page once. onKeyDown uses returnedToStart so that the first back press after browsing reloads
 * the start URL instead of stepping through the history, and a second press closes the screen.
 */
package com.dralelin.community.Activity.Doctor.TestActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;

/**
 * 日常小测试
 */
public class TestActivity extends BaseActivityStart {
    @InjectView(R.id.toolbar_setting) public ImageView toolbar_setting;
    @InjectView(R.id.about_web) public WebView webView;
    @InjectView(R.id.toolbar_back) ImageView toolbar_back;
    // set once the page has been sent back to the start URL; the next back press closes the screen
    boolean returnedToStart = false;
    /**
     * This is a field initializer, so it runs when the activity object is built, before onCreate,
     * and needs appContext to be usable at that point.
     */
    String homeUrl=appContext.getResources().getString(R.string.api_small_test);
    @Override
    public int getLayoutId() {
        return R.layout.about_layout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText("日常小测试");
        toolbar_setting.setVisibility(View.GONE);

        setupWebView(homeUrl);
        toolbar_back.setOnClickListener(new BackClickListener(this));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }
    public void setupWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setSupportMultipleWindows(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setWebChromeClient(new TestWebChromeClient(this));
        webView.setWebViewClient(new TestWebViewClient(this));
        webView.loadUrl(url);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // Only back presses the WebView could act on itself are handled here; with no history the
         // key goes to the base class. A handled press returns true, so the default back action
         // does not also run.
         if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (returnedToStart) {
                finish();
            }else{
                if (webView.canGoBack()) {
                    returnedToStart = true;
                    // Example: start page, then an article, then back loads the start URL and sets
                    // the flag. Loading adds a history entry, so canGoBack stays true and the next
                    // back press reaches finish().
                    webView.loadUrl(homeUrl);
                } else {
                    finish();
                }
            }
        } else {
           return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
