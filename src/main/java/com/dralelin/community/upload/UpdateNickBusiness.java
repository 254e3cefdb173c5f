/*
 * Sends the update_nick request and keeps the requested nickname on the request object, which is
 * handed to a ProfileResponseHandler.
 */
package com.dralelin.community.upload;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class UpdateNickBusiness extends BaseRequest {
    /**
     * Set once in the constructor and never sent by send itself; it travels only as part of this
     * object.
     */
    String nickName;
    static final String TAG = UpdateNickBusiness.class.getCanonicalName();


    public UpdateNickBusiness(RequestParams reqParams, String nickName) {
        super(reqParams);
        this.nickName = nickName;

    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, R.string.update_nick),params, new ProfileResponseHandler(this));
    }
}
