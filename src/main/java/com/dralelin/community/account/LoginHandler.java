/*
 * Turns the reply to a login request into a LoginResponse posted on the default EventBus. A
 * successful login is cached to local storage before the post, so listeners get the event only
 * after the save.
 */
package com.dralelin.community.account;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.util.CacheUtil;
import com.dralelin.community.response.LoginResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class LoginHandler extends TextHttpResponseHandler {
	final LoginRequest request;
	final String url;
	final Context context;

	LoginHandler(LoginRequest request, String url,Context context) {
		this.request = request;
		this.url = url;
		this.context = context;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content,
			Throwable t) {
		System.out.println("=====xy=login= onFailure:"+ content);
		// A failed call may still carry a server reply, so a non-empty body is parsed; an empty
		// body means nothing came back, and a fixed no-network error is posted instead.
		if(!TextUtils.isEmpty(content)){
			EventBus.getDefault().post(new LoginResponse(content));
		}else{
			EventBus.getDefault().post(new LoginResponse(false, "无网络连接"));
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		System.out.println("=====xy=login=" + content);
		LoginResponse lr = new LoginResponse(content);
		lr.setToken(url);
		// 登录成功时把结果保存到本地文件
		if(lr.getSuccess()){
			// Other code must use the key login.bat to read the cached login back.
			CacheUtil.saveObject(context, "login.bat", lr);
		}
		EventBus.getDefault().post(lr);
	}

}
