/*
 * Handles browser-chrome callbacks for the about page. When the page asks for a new window, it
 * builds a child WebView on the controller's activity and returns it through the transport
 * message. The child's link loads then go to the main WebView.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AboutChromeClient extends WebChromeClient {
    final AboutController controller;

    AboutChromeClient(AboutController controller) {
        this.controller = controller;

    }

    // 加载进度回调
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        WebView childView = new WebView(controller.activity);

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(childView);
        // setWebView must come before sendToTarget so the waiting page receives the child view,
        // and returning true reports that the window was created.
        resultMsg.sendToTarget();
        childView.setWebViewClient(new AboutWebViewClient(this));
        return true;
    }
}
