/*
 * Requests the fetchTelSos endpoint, whose URL RequestHeaders builds from that string resource.
 * The inherited params go with it, and FetchTelSosHandler handles the reply.
 */
package com.dralelin.community.upload;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class FetchTelSosBusiness extends BaseRequest {
    /**
     * The handler logs reply bodies under this TAG, which is why it has package visibility.
     */
    static final String TAG = FetchTelSosBusiness.class.getCanonicalName();

    public FetchTelSosBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, R.string.fetchTelSos), params, new FetchTelSosHandler(this));
    }
}
