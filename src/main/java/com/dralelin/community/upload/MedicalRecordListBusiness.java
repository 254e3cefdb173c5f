/*
 * Sends the medical_record_list request with the inherited params and hands the reply to a
 * MedicalRecordListHandler that holds this request.
 */
package com.dralelin.community.upload;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class MedicalRecordListBusiness extends BaseRequest {
    /**
     * Canonical class name, kept package-visible so handlers in this package can tag their log
     * lines with it.
     */
    static final String TAG = MedicalRecordListBusiness.class.getCanonicalName();

    public MedicalRecordListBusiness(RequestParams reqParams) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, R.string.medical_record_list), params, new MedicalRecordListHandler(this));
    }
}
