/*
 * Reports the outcome of a tel-SOS change request as a StatusInfo on the default EventBus. On
 * success it posts the status parsed by StatusInfo.parseStatus. When the request fails or the body
 * does not parse, it posts a new StatusInfo with success set to false.
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.StatusInfo;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

class TelSosChangeHandler extends TextHttpResponseHandler {
    final TelSosChangeBusiness business;

    TelSosChangeHandler(TelSosChangeBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        throwable.printStackTrace();
        // The failure status is built with the no-argument constructor and marked unsuccessful
        // through the setter. The parse-error path below repeats the same steps.
        StatusInfo statusInfo=new StatusInfo();
        statusInfo.setSuccess(false);
        de.greenrobot.event.EventBus.getDefault().post(statusInfo);
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        // The raw body is logged under the business's tag before it is parsed.
        LogUtil.debug(TelSosChangeBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(StatusInfo.parseStatus(s));
        } catch (JSONException e) {
            e.printStackTrace();
            StatusInfo statusInfo=new StatusInfo();
            statusInfo.setSuccess(false);
            de.greenrobot.event.EventBus.getDefault().post(statusInfo);
        }
    }
}
