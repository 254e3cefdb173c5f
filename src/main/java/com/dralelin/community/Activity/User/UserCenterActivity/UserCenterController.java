/*
 * Runs the user-center screen: it shows the avatar, nickname and mobile number, and it handles
 * taps that change the avatar or the nickname. Changing the avatar opens a popup. The camera or
 * gallery result is then compressed and saved to a file, and that local path is stored in
 * PrefsStore. The file is uploaded while a single progress dialog is shown. The result callbacks
 * close that dialog. A successful upload passes the returned file name on to a second request, and
 * a later avatar result reloads the head image.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.dralelin.community.Activity.User.UserNicknameActivity.NicknameActivity;
import com.dralelin.community.R;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.model.StringDataResult;
import com.dralelin.community.model.TextDataResult;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.util.ImageHelper;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.PrefsStore;
import com.dralelin.community.util.ToastUtil;

import java.io.File;
import java.io.IOException;

/**
 * Receives clicks, activity results and the three result callbacks through UserCenterHandler; the
 * owning activity supplies the views it writes to.
 */
public class UserCenterController implements UserCenterHandler{
    private static final String TAG =UserCenterController.class.getCanonicalName();

    /**
     * A new popup is created on every avatar-row tap; this field keeps only the latest one.
     */
    HeadPopupWindow headPopup;
    private UserCenterActivity activity;
    private RequestSender imageUploader;
    private ProgressDialog progressDialog;
    private DisplayImageOptions displayOptions;
    protected ImageLoader imageLoader;
    /**
     * Form field name sent with every image file upload.
     */
    private String imageFieldName ="clientImg";
    private String uploadedUrl = "";
    /**
     * Field initializers run before the constructor body, so this listener gets the controller
     * before activity is assigned.
     */
    private View.OnClickListener popupClickListener= new PopupClickListener(this);


    /**
     * Order matters: initImageOptions must come first because refreshUserInfo calls loadHeadImage,
     * which uses displayOptions and imageLoader; activity must be set before RequestSender is
     * built and the views are filled.
     */
    public UserCenterController(ActivityProvider provider) {
        initImageOptions();
        activity =provider.getActivity();

        imageUploader=new RequestSender(activity);

        refreshUserInfo();
    }

    private void showProgress(){
        // Creates a dialog only when none exists; both upload callbacks set the field back to null
        // after dismissing, so the next upload gets a fresh dialog.
        if(progressDialog==null)
            progressDialog= ProgressDialog.show(activity, null, "上传中");
    }



    private void loadHeadImage(){
        if(!NetworkUtil.isNetworkAvailable(activity)){
            imageLoader.displayImage("file://" + PrefsStore.getHeadImage(activity), activity.head_image, displayOptions);

        }else {
            imageLoader.displayImage(UserSession.getAvatarUrl(), activity.head_image, displayOptions);
        }
    }

    private void refreshUserInfo() {
        loadHeadImage();
        String userName = UserSession.getUserName();
        // A null or empty name shows the unset_nick text instead; a null mobile clears the id
        // view.
        if (userName == null || "".equals(userName))
            userName = activity.getResources().getString(R.string.unset_nick);
        activity.nick_name.setText(userName);

        if (UserSession.getMobile() != null) {
            activity.user_id.setText(UserSession.getMobile());
        } else {
            activity.user_id.setText("");
        }
    }


    //修改头像、昵称事件
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.head_image_layout:
                // The default user gets a toast and neither the popup nor the nickname screen
                // opens.
                if (UserSession.isDefaultUser()){
                    ToastUtil.show(R.string.test_user_head);
                    break;
                }

                EventTracker.trackTx(activity);
                headPopup = new HeadPopupWindow(activity, popupClickListener);
                //  showing at location想要让PopupWindow出现在哪个控件附近
                headPopup.showAtLocation(activity.personnal_main_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
            case R.id.nick_name_layout:
                if (UserSession.isDefaultUser()) {
                    ToastUtil.show(R.string.test_user_nick);
                    break;
                }
                EventTracker.trackNc(activity);
                Intent mIntent =new Intent(activity,NicknameActivity.class);
                activity.startActivity(mIntent);
                break;
            default:
                break;
        }

    }

    /**
     * 图片选择
     */
    final void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 2 is handled by case 2 in handleActivityResult.
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 打开相机拍摄照片
     */
    final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output location is put on the intent, so case 1 reads the photo either from a
        // returned Uri or from the "data" bitmap extra.
        activity.startActivityForResult(intent, 1);
    }


    //拍照或相册选图后压缩保存并上传头像
    @Override
    public void handleActivityResult(int requestCode, int resultCode, final Intent data) {
        // Every success path does the same steps: compress the bitmap with argument 1, store the
        // path for offline display, upload the file, then show progress. Because the path is saved
        // before uploading, offline loads show the new image even if the upload fails.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // 判断手机是否插入sd卡
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        LogUtil.debug(TAG, "SD card is not avaiable/writeable right now.");
                        return;
                    }
                    ContentResolver mContentResolver = activity.getContentResolver();

                    //处理返回的data,获取选择的图片的Uri
                    Uri uri = data.getData();
                    // With no Uri, the bitmap is taken from the "data" extra; with no extras, the
                    // user gets an empty-data toast.
                    if (uri == null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Bitmap bmap = (Bitmap) extras.get("data");


                    	    String path = ImageHelper.compressAndSaveBitmap(bmap, 1);
                    	    // A null path means nothing was saved, so there is no upload and no
                    	    // message.
                    	    if (path != null) {

                                PrefsStore.setHeadImage(activity,path);

                    		    File file =new File(path);
                                imageUploader.uploadImage(file, imageFieldName);
                    		    showProgress();
                    	    }

                        } else {
                            ToastUtil.show("获取数据为空");
                        }
                    } else {
                        try {
                            Bitmap bm = MediaStore.Images.Media.getBitmap(mContentResolver, uri);
                            String path = ImageHelper.compressAndSaveBitmap(bm, 1);
                    	    if (path != null) {
                                PrefsStore.setHeadImage(activity,path);

                    		    File file =new File(path);
                                imageUploader.uploadImage(file, imageFieldName);
                    		    showProgress();
                    		}
                        } catch (IOException e) {
                            Toast.makeText(activity, "找不到路径", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case 2:// 相册中选择
                if (resultCode == Activity.RESULT_OK) {
                    // The helper resolves the picked image, compresses it with argument 1 and
                    // returns the saved path, or null.
                    String path = ImageHelper.loadPhotoFromIntent(data, 1);
                    if (path != null) {

                        PrefsStore.setHeadImage(activity,path);

                        File file =new File(path);
                        imageUploader.uploadImage(file, imageFieldName);
                        showProgress();
            		}
                }
                break;
            default:
                break;
        }
    }


    /**
     * 头像修改
     * @param result
     */
    @Override
    public void onEventMainThread(StringDataResult result){
        // The dialog is closed before the result is checked, so it closes on success and failure
        // alike.
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog=null;
        }
        if(result.isSuccess()){


            // Here the success code is the int 1000; the nickname callback compares the string
            // "1000" instead.
            if(1000 == result.getErrorCode()){
                loadHeadImage();

                ToastUtil.show("修改头像成功");

            }else{
                ToastUtil.show(result.getErrorMsg());
            }
        }else{
            // A failed request is reported as a network problem only when no connection is
            // available; otherwise the user gets a generic failure toast.
            if(!NetworkUtil.isNetworkAvailable(activity)){
                Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            }else{
                ToastUtil.show("修改头像失败");
            }
        }
    }

    /**
     * 昵称
     * @param dataRet
     */
    @Override
    public void onEventMainThread(TextDataResult dataRet){

            // The nickname view is refreshed only for code "1000", and the text comes from
            // UserSession rather than from the result; any other code is ignored without a
            // message.
            if("1000".equals(dataRet.getErrorCode())){
                activity.nick_name.setText(""+UserSession.getUserName());
            }

    }



    @Override
    public void onEventMainThread(UploadImageResult dataRet) {
        Log.e(TAG, "UploadImageModel");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (dataRet.isSuccess()) {// 服务器响应成功
            // Upload success here means error code 0, not 1000. The URL is kept, and the server's
            // file name is passed to a second request together with this result.
            if (dataRet.getErrorCode() == 0) {
                uploadedUrl = dataRet.getUrl();

                imageUploader.uploadPhoto(dataRet.getFileName(), dataRet, 1);

            } else {//上传失败
                ToastUtil.show("上传失败");
            }
        } else {//网络请求失败
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.show(R.string.check_net);
            } else {
                ToastUtil.show("上传失败");
            }
        }
    }


    private void initImageOptions() {
        // The user_top_head drawable covers loading, empty-URI and failed states. RGB_565 halves
        // bitmap memory compared with ARGB_8888 at the cost of alpha. Images are cached in memory
        // and on disc.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_top_head)
                .showImageForEmptyUri(R.drawable.user_top_head)
                .showImageOnFail(R.drawable.user_top_head)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
        // The library's shared singleton is used.
        imageLoader = ImageLoader.getInstance();

    }
}
