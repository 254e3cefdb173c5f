/*
 * Holds one AsyncHttpClient for the whole process. execute uses it for POSTs and getHttpClient
 * hands it out for other calls, so all requests share its settings.
 */
package com.dralelin.cancertool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 网络工具：网络状态检查，共用的 AsyncHttpClient
 */
public class NetworkUtil {
    private static AsyncHttpClient httpClient = new AsyncHttpClient();

    public static AsyncHttpClient getHttpClient() {
        return httpClient;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both report unavailable; a network that exists
        // but is not yet connected also counts as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void execute(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        httpClient.post(context, url, params, handler);
    }
}
