/*
 * Thin front for HTTP calls. request posts through the shared client in util.NetworkUtil, and get
 * sends a GET on that same client with params added to the URL. getUrl builds a URL string from a
 * string resource through RequestHeaders.
 */
package com.dralelin.cancertool.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dralelin.community.util.RequestHeaders;

/**
 * 网络请求：POST 用 request，GET 用 get（参数拼在地址后面）
 */
public class NetworkUtil {

    public static void request(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        com.dralelin.cancertool.util.NetworkUtil.execute(context, url, params, handler);
    }

    public static void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        com.dralelin.cancertool.util.NetworkUtil.getHttpClient().get(context, url, params, handler);
    }

    public static String getUrl(Context context, int resId) {
        return RequestHeaders.buildStringFromResources(context, resId);
    }
}
