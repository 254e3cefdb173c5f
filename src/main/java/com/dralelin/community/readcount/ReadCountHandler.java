package com.dralelin.community.readcount;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ErrorStrings;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class ReadCountHandler extends TextHttpResponseHandler {

    final ReadCountBusiness business;

    ReadCountHandler(ReadCountBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        System.out.println("====has read" + s);
        try {
            EventBus.getDefault().post(ErrorStrings.fromJson(s));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
