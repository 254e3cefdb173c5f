/*
 * Base for network requests: it keeps the RequestParams given at construction for a subclass's
 * send(context) to transmit.
 */
package com.dralelin.cancertool.Base;

import android.content.Context;

import com.loopj.android.http.RequestParams;

/**
 * 网络请求基类：保存请求参数，由子类发送
 */
public abstract class BaseRequest {
    public RequestParams params;

    public BaseRequest(RequestParams params) {
        this.params = params;
    }

    public abstract void send(Context context);
}
