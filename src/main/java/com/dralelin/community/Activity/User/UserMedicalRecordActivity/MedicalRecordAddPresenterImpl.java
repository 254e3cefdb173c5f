/*
 * Runs the screen that either adds a new medical record or shows an existing one, working directly
 * on MedicalRecordAddActivity's public views. The constructor picks the mode from activity.isAdd.
 * In view mode it requests the record by patient name, and the form stays hidden until a
 * MedicalRecordDetail event fills it. save validates the form and sends it, and a TypedResult of
 * type 6 reports the outcome. The gender and pics fields hold form state the text views alone do
 * not carry.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.User.UserCenterActivity.HeadPopupWindow;
import com.dralelin.community.R;
import com.dralelin.community.model.MedicalRecordDetail;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ListHolder;
import com.dralelin.community.response.TypedResult;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.util.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增病历 / 查看病历(姓名、性别、年龄、联系电话、身份证, 病历图片)
 */
public class MedicalRecordAddPresenterImpl implements MedicalRecordAddPresenter, View.OnClickListener {
    private MedicalRecordAddActivity activity;
    private RequestSender requestSender;
    /**
     * Built anew on each tap of the sex row. The two gender choices close this instance.
     */
    private HeadPopupWindow genderPopup;
    private TextView picsView;
    /**
     * 1 is shown with the male label and any other value with the female label. It starts at 1 to
     * match the default text set in the constructor.
     */
    private int gender = 1;
    /**
     * Holds UploadImageResult entries whose extra info is the image URL, which is how deletions
     * reported from the preview are matched.
     */
    private List pics = new ArrayList();

    public MedicalRecordAddPresenterImpl(MedicalRecordAddView view) {
        activity = view.getActivity();
        requestSender = new RequestSender(activity);
        picsView = (TextView) activity.findViewById(R.id.record_pics);
        picsView.setOnClickListener(this);
        showPics();
        // This default agrees with gender = 1 in add mode. View mode overwrites it once the record
        // loads.
        activity.sex.setText("男");
        if (activity.isAdd) {
            activity.toolbar_title.setText("新增病历");
            activity.loading.setVisibility(View.GONE);
            activity.scrollView.setVisibility(View.VISIBLE);
        } else {
            activity.toolbar_title.setText(activity.patientName);
            // The form stays behind the loading view until onEventMainThread(MedicalRecordDetail)
            // arrives.
            requestSender.loadMedicalRecord(activity.patientName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_layout:
                genderPopup = new HeadPopupWindow(activity, this);
                genderPopup.setGenderLabels();
                genderPopup.showAtLocation(activity.medical_add_body_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // These ids reach this method because the popup is built with this presenter. The
            // first button sets gender 1 and the second sets gender 2, each updating the label and
            // closing the popup.
            case R.id.btn_take_photo:
                gender = 1;
                activity.sex.setText("男");
                genderPopup.dismiss();
                break;
            case R.id.btn_pick_photo:
                gender = 2;
                activity.sex.setText("女");
                genderPopup.dismiss();
                break;
            case R.id.record_pics:
                // Opens the preview only when there are images. It hands over a fresh ArrayList of
                // pics and starts at position 0.
                if (!pics.isEmpty()) {
                    Intent intent = new Intent(activity, GridPicPreviewActivity.class);
                    intent.putExtra("itemsList", new ArrayList(pics));
                    intent.putExtra("currentPos", 0);
                    activity.startActivity(intent);
                }
                break;
            case R.id.toolbar_save:
                save();
                break;
            case R.id.toolbar_back:
                activity.onBackPressed();
                break;
        }
    }

    private void save() {
        String name = activity.ask_name.getText().toString().trim();
        String age = activity.age.getText().toString().trim();
        String phone = activity.book_mobile.getText().toString().trim();
        String idcard = activity.book_iccard.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one toast shows. For
        // example, a filled name with an empty age reports the missing age before the phone is
        // looked at.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写姓名");
        } else if (TextUtils.isEmpty(age)) {
            ToastUtil.show("请填写年龄");
        } else if (!ValidateUtil.isValidAge(age)) {
            ToastUtil.show("年龄格式不正确");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写手机号码");
        } else if (!ValidateUtil.isValidPhone(phone)) {
            ToastUtil.show("手机号码格式不正确");
        } else if (TextUtils.isEmpty(idcard)) {
            ToastUtil.show("请填写身份证");
        } else if (!ValidateUtil.isValidIdCard(idcard)) {
            ToastUtil.show("身份证格式不正确");
        } else {
            // The button stays disabled until the type-6 TypedResult arrives, which blocks
            // repeated submissions. The age has already passed isValidAge before it is parsed.
            activity.toolbar_save.setEnabled(false);
            requestSender.saveMedicalRecord(name, gender, Integer.parseInt(age), phone, idcard);
        }
    }

    @Override
    public void onEventMainThread(TypedResult result) {
        // TypedResults of other types belong to other requests; they return here without
        // re-enabling the save button.
        if (result.getType() != 6) {
            return;
        }
        activity.toolbar_save.setEnabled(true);
        if (result.isSuccess()) {
            ToastUtil.show("保存成功");
            activity.finish();
        } else if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.show(R.string.check_net);
        } else {
            ToastUtil.show("保存失败");
        }
    }

    @Override
    public void onEventMainThread(MedicalRecordDetail detail) {
        activity.loading.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.VISIBLE);
        // Data is filled in only when success and errorCode 1000 both hold. The form is revealed
        // either way, so a failed load leaves it at its defaults.
        if (detail.isSuccess() && detail.getErrorCode() == 1000) {
            activity.ask_name.setText(detail.getName());
            gender = detail.getGender();
            activity.sex.setText(gender == 1 ? "男" : "女");
            activity.age.setText("" + detail.getAge());
            activity.book_mobile.setText(detail.getContact());
            activity.book_iccard.setText(detail.getIdCard());
            // Rebuilds the image list, storing each URL as both url and extra info so that
            // ListHolder deletions can match on it.
            pics.clear();
            if (detail.getPics() != null) {
                for (Object url : detail.getPics()) {
                    UploadImageResult pic = new UploadImageResult();
                    pic.setUrl((String) url);
                    pic.setExtraInfo((String) url);
                    pics.add(pic);
                }
            }
            showPics();
        } else if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.show(R.string.check_net);
        } else {
            ToastUtil.show("获取病历失败");
        }
    }

    /**
     * 大图预览中删除的图片
     */
    @Override
    public void onEventMainThread(ListHolder holder) {
        // Walks backwards so that removing index i does not shift entries still to be checked.
        // Example: with three images where the last two were deleted, index 2 then index 1 are
        // removed and index 0 stays.
        for (int i = pics.size() - 1; i >= 0; i--) {
            if (holder.getList().contains(((UploadImageResult) pics.get(i)).getExtraInfo())) {
                pics.remove(i);
            }
        }
        showPics();
    }

    private void showPics() {
        picsView.setText("病历图片(" + pics.size() + ")");
    }
}
