package com.dralelin.community.upload;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.util.RequestHeaders;

/**
 * 上传图片（img 文件，type 图片用途）
 */
public class UploadImageTask extends BaseRequest {
    static final String TAG = UploadImageTask.class.getCanonicalName();

    public UploadImageTask(RequestParams reqParams, UploadImageResult result) {
        super(reqParams);
    }

    @Override
    public void send(Context context) {
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, R.string.upload_image), params, new UploadImageHandler(this));
    }
}
