/*
 * Fills the member screen and drives the avatar change in two network steps. The constructor
 * writes the member's fields into the activity's views. A tap on the avatar area shows a popup
 * whose buttons start the camera (request 1) or the gallery (request 2). The returned image is
 * saved to a file and uploaded while a progress dialog shows. The UploadImageResult event records
 * the returned URL and sends a second request for this member, and a successful ErrorResult then
 * stores that URL in the session's member and redisplays the avatar.
 */
package com.dralelin.community.Activity.User.FamilyPersonalActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.User.UserCenterActivity.HeadPopupWindow;
import com.dralelin.community.R;
import com.dralelin.community.util.ImageHelper;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.model.ErrorResult;
import com.dralelin.community.model.FamilyMember;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;

import java.io.File;
import java.io.IOException;

public class FamilyPersonalPresenter implements FamilyPersonalHandler {
    static final String TAG = FamilyPersonalPresenter.class.getCanonicalName();


    /**
     * 图片加载配置
     */
    private DisplayImageOptions displayOptions;
    protected ImageLoader imageLoader;
    private FamilyPersonalActivity activity;
    private RequestSender requestSender;
    /**
     * Set only when an upload succeeds and read when the follow-up request reports success; it
     * stays empty until then.
     */
    private String currentImageUrl = "";
    /**
     * Non-null while an upload is pending; it is cleared when the upload result arrives, so the
     * next upload shows a new dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * 上传图片时传给请求的参数
     */
    private String uploadKey="groupUserFace";

    public FamilyPersonalPresenter(FamilyPersonalView view) {
        this.activity = view.getActivity();
        //初始化请求
        requestSender = new RequestSender(activity);

        initImageLoader();

        // With no member passed in, the views keep their layout defaults.
        if (activity.member!=null){
            imageLoader.displayImage(activity.member.getPhotoUrl(), activity.head_image, displayOptions);
            activity.name.setText(activity.member.getName());
            // Sex code 1 shows as male; any other value, including 0, shows as female.
            activity.sex.setText(activity.member.getSex()==1?"男":"女");
            // Concatenating with an empty string passes a String; TextView.setText(int) would
            // treat the bare age as a resource id.
            activity.age.setText(""+activity.member.getAge());
            activity.phone.setText(activity.member.getPhone());
            activity.idCard.setText(activity.member.getIdCard());
            activity.healthCard.setText(activity.member.getHealthCard());
            activity.address.setText(activity.member.getAddress());
            activity.userPatientType.setText(activity.member.getUserPatientType());
            activity.illnessHistoryType.setText(activity.member.getIllnessHistoryType());
        }

    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(activity, null, "上传中");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_image_layout:
                // Each tap builds a new window and stores it in headPopupWindow, which the
                // AvatarPickerListener dismisses after a choice.
                headPopupWindow = new HeadPopupWindow(activity, popupListener);
                headPopupWindow.showAtLocation(activity.family_body_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

        }
    }

    private View.OnClickListener popupListener = new AvatarPickerListener(this);

    final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Request code 2 selects the gallery branch of onActivityResult.
        activity.startActivityForResult(intent, 2);
    }

    final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no output URI in the intent, camera apps return a small bitmap in the "data" extra;
        // onActivityResult also handles a returned content URI.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Without mounted external storage, the photo is dropped before any file is
                    // written.
                    if (!Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        LogUtil.debug(TAG, "SD card is not avaiable/writeable right now.");
                        return;
                    }
                    Uri uriForData = data.getData();
                    // A null URI means the image came back as a bitmap in the extras.
                    if (uriForData== null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            Bitmap photo = (Bitmap) bundle.get("data"); //get bitmap
                            // A null path means nothing was saved, so no upload or dialog starts.
                            String imagePath = ImageHelper.compressAndSaveBitmap(photo, 2);
                            if (imagePath != null) {
                                File file = new File(imagePath);
                                requestSender.uploadImage(file, uploadKey);
                                showProgressDialog();
                            }
                        } else {
                            ToastUtil.show("获取数据为空");
                            return;
                        }

                    } else {
                        try {
                            // Reads the full image behind the URI; an IOException here shows a
                            // toast and skips the upload.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uriForData);
                            String imagePath = ImageHelper.compressAndSaveBitmap(bitmap, 2);
                            if (imagePath != null) {
                                File file = new File(imagePath);
                                requestSender.uploadImage(file, uploadKey);
                                showProgressDialog();
                            }
                        } catch (IOException e) {
                            Toast.makeText(activity, "找不到路径", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }


                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // ImageHelper resolves the chosen image's path from the returned intent; a
                    // null path skips the upload.
                    String imagePath = ImageHelper.loadPhotoFromIntent(data, 2);
                    if (imagePath != null) {
                        File file = new File(imagePath);
                        requestSender.uploadImage(file, uploadKey);
                        showProgressDialog();
                    }
                }
                break;

        }
    }

    HeadPopupWindow headPopupWindow;

    @Override
    public void onEventMainThread(ErrorResult result) {
        if (result.isSuccess()){
            if (result.getErrorCode()==0){
                ToastUtil.show("修改头像成功");
                ((FamilyMember) UserSession.getUsers().get(FamilyPersonalActivity.position)).setPhotoUrl(currentImageUrl);
                imageLoader.displayImage(currentImageUrl, activity.head_image, displayOptions);
            }else {
                ToastUtil.show(result.getErrorMsg());
            }
        }else{
            // A failed request is reported as a network problem only when no network is available.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.show(R.string.check_net);
            }
            else {
                ToastUtil.show("修改头像失败");
            }
        }

    }

    @Override
    public void onEventMainThread(UploadImageResult result) {
        Log.e(TAG, "UploadImageModel");
        // Closes the dialog whatever the outcome, because this event ends the upload.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (result.isSuccess()) {
            if (result.getErrorCode() == 0) {
                this.currentImageUrl = result.getUrl();
                String userId=activity.member.getId();
                Log.e(TAG, "userId:" + userId);
                // Starts the second request with this member's id; the URL saved above is applied
                // only when an ErrorResult with code 0 follows.
                requestSender.uploadUserPhoto(result.getFileName(), result, 2, userId);
            } else {
                ToastUtil.show("上传失败");
            }
        } else {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.show(R.string.check_net);
            }
            else {
                ToastUtil.show("上传失败");
            }
        }
    }


    /**
     * Android版本为4.4及以上时为true
     */
    final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    private void initImageLoader() {

        // The same default avatar stands for loading, an empty URL and failure; RGB_565 uses two
        // bytes per pixel instead of four, and EXACTLY_STRETCHED scales the image to fill the
        // target size.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.header_user1)
                        // resource or drawable
                .showImageForEmptyUri(R.drawable.header_user1)
                        // resource or drawable
                .showImageOnFail(R.drawable.header_user1)
                        // resource or drawable
                .cacheInMemory(true)  //图片将会被缓存到内存
                .cacheOnDisc(true)   //图片缓存到硬盘
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)  //读取一个照片需要占用的内存
                .resetViewBeforeLoading(true)
                        // 设置图片在下载前是否重置，复位

                .build();

        imageLoader = ImageLoader.getInstance();
    }

}
