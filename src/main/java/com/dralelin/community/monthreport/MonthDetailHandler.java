package com.dralelin.community.monthreport;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.SingleResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

class MonthDetailHandler extends TextHttpResponseHandler {

    final MonthDetailBusiness business;

    MonthDetailHandler(MonthDetailBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        System.out.println("==xy=month detail" + s);
        try {
            EventBus.getDefault().post(new SingleResponse(s));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
