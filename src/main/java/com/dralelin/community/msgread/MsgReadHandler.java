package com.dralelin.community.msgread;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class MsgReadHandler extends TextHttpResponseHandler {

	final MsgReadTask task;

	MsgReadHandler(MsgReadTask task) {
		this.task = task;
	}

	@Override
	public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
		System.out.println("=====xy=check " + s);
	}

	@Override
	public void onSuccess(int i, Header[] headers, String s) {
		System.out.println("=====xy=check " + s);
	}
}
