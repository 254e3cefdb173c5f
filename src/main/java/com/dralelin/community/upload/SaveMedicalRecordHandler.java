/*
 * Posts a TypedResult for every reply to a SaveMedicalRecordBusiness request on the default
 * EventBus, tagged with type 6 whether the call succeeded or failed.
 */
package com.dralelin.community.upload;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.TypedResult;
import com.dralelin.community.util.LogUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

class SaveMedicalRecordHandler extends TextHttpResponseHandler {
    final SaveMedicalRecordBusiness business;

    SaveMedicalRecordHandler(SaveMedicalRecordBusiness business) {
        this.business = business;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
       throwable.printStackTrace();
        TypedResult result = new TypedResult();
        // 6 tags the result as coming from this request
        result.setType(6);
        // Marking the result unsuccessful lets subscribers tell a failed save apart from a
        // successful one that carries the same type.
        result.setSuccess(false);
        EventBus.getDefault().post(result);
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        LogUtil.debug(SaveMedicalRecordBusiness.TAG, s);
        // The raw body is passed on unparsed, with the same type 6 as the failure path.
        EventBus.getDefault().post(new TypedResult(s,6));
    }
}
