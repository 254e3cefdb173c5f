/*
 * Sends the changeTelSos request, with its URL built from that string resource, and a
 * TelSosChangeHandler attached to this object.
 */
package com.dralelin.community.upload;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class TelSosChangeBusiness extends BaseRequest {
    /**
     * Null until send runs. Each send then replaces it with the context of that call.
     */
    private Context context;
    /**
     * Package-visible canonical class name for log tagging within this package.
     */
    static final String TAG = TelSosChangeBusiness.class.getCanonicalName();

    public TelSosChangeBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        this.context = context;
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, R.string.changeTelSos), params, new TelSosChangeHandler(this));
    }
}
