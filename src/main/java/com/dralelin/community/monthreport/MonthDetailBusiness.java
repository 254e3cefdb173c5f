/*
 * Issues the search_month_detail request. The URL is built from that string resource by
 * RequestHeaders and sent with the inherited params, and a new MonthDetailHandler that holds this
 * request receives the reply.
 */
package com.dralelin.community.monthreport;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class MonthDetailBusiness extends BaseRequest {
    public MonthDetailBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, R.string.search_month_detail), params, new MonthDetailHandler(this));

    }
}
