/*
 * Converts the reply of a medical-record list request into a MedicalRecordPage posted on the
 * default EventBus. The parsed page is posted on success. MedicalRecordPage(false) is posted when
 * the request fails or the JSON cannot be parsed.
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.model.MedicalRecordPage;
import com.dralelin.community.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;

class MedicalRecordListHandler extends TextHttpResponseHandler {

    final MedicalRecordListBusiness business;

    MedicalRecordListHandler(MedicalRecordListBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // Both callbacks log which path ran under the business's tag. The success path also logs
        // the raw body.
        LogUtil.debug(MedicalRecordListBusiness.TAG, "MedicalRecordListBusiness onFailure");
        de.greenrobot.event.EventBus.getDefault().post(new MedicalRecordPage(false));
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(MedicalRecordListBusiness.TAG, "MedicalRecordListBusiness onSuccess");
        LogUtil.debug(MedicalRecordListBusiness.TAG, s);
        try {
            de.greenrobot.event.EventBus.getDefault().post(MedicalRecordPage.parse(s));
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that does not parse is reported the same way as a transport failure, with a
            // false-flagged page, so subscribers handle a single event type.
            de.greenrobot.event.EventBus.getDefault().post(new MedicalRecordPage(false));
        }
    }
}
