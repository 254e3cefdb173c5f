/*
 * Converts the reply of a medical-record request into a MedicalRecordDetail posted on the default
 * EventBus. A parsed detail is posted on success. MedicalRecordDetail(false) is posted when the
 * request fails or the body cannot be parsed.
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.MedicalRecordDetail;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

class MedicalRecordHandler extends TextHttpResponseHandler {

    final MedicalRecordBusiness business;

    MedicalRecordHandler(MedicalRecordBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The failure event is posted before the trace is printed.
        de.greenrobot.event.EventBus.getDefault().post(new MedicalRecordDetail(false));
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        // The raw body is logged under the business's tag before it is parsed.
        LogUtil.debug(MedicalRecordBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(MedicalRecordDetail.parse(s));
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is reported with the same false-flagged detail as a transport
            // failure.
            de.greenrobot.event.EventBus.getDefault().post(new MedicalRecordDetail(false));
        }
    }
}
