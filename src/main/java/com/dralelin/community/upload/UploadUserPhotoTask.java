package com.dralelin.community.upload;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.util.RequestHeaders;

/**
 * 把上传好的图片设为头像：pos 1 自己的头像，pos 2 家庭成员的头像
 */
public class UploadUserPhotoTask extends BaseRequest {
    /**
     * Also used by UploadUserPhotoHandler as its log tag.
     */
    static final String TAG = UploadUserPhotoTask.class.getCanonicalName();
    final UploadImageResult image;
    final int pos;

    public UploadUserPhotoTask(RequestParams reqParams, UploadImageResult image, int pos) {
        super(reqParams);
        this.image = image;
        this.pos = pos;
    }

    @Override
    public void send(Context context) {
        // pos 1 selects the own-avatar endpoint. Every other value, not only 2, selects the member
        // endpoint.
        int urlRes = pos == 1 ? R.string.update_photo : R.string.update_user_photo;
        NetworkUtil.request(context, RequestHeaders.buildStringFromResources(context, urlRes), params, new UploadUserPhotoHandler(this));
    }
}
