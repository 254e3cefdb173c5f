/*
 * Validates a patient booking form and submits it as a JSON order through RequestSender, then
 * handles the order result event. The constructor takes the schedule details from the activity's
 * scheduleInfo. submitBooking reads the form fields, checks them, disables the booking button and
 * sends the order. onEventMainThread re-enables the button and, on success, opens the result
 * screen and closes the activity. The gender field is set by onGenderChecked and read by
 * submitBooking.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.dralelin.community.R;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.PayOrderResult;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.util.ValidateUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingPresenterImpl implements BookingPresenter {
    private static final String TAG = BookingPresenterImpl.class.getCanonicalName();

    public BookingPresenterImpl(BookingActivityProvider activityProvider){
        // When scheduleInfo is non-empty it must hold at least three comma-separated parts, or
        // indexing throws ArrayIndexOutOfBoundsException. For example, "am,d1,s7" gives timeRange
        // "am", scheduleDate "d1" and scheduleId "s7".
        this.activity = activityProvider.getActivity();
        // schedule info is "timeRange,scheduleDate,scheduleId"
        if(!TextUtils.isEmpty(activity.scheduleInfo)) {
            String[] info = activity.scheduleInfo.split(",");
            this.timeRange = info[0];
            this.scheduleDate = info[1];
            this.scheduleId = info[2];
        }
        bookingApi = new RequestSender(activity);
    }

    BookingActivity activity;

    RequestSender bookingApi;

    /**
     * These stay empty strings, and are sent as such, when scheduleInfo was empty.
     */
    String scheduleDate = "";
    String scheduleId = "";
    String timeRange = "";
    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_booking:
                submitBooking();
                break;
        }
    }

    /**
     * 1 is sent when the radio group is never changed; a checked id other than man or girl leaves
     * the previous value.
     */
    private int gender = 1;
    @Override
    public void onGenderChecked(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.man:
                gender = 1;
                break;
            case R.id.girl:
                gender = 2;
                break;
        }
    }

    private void submitBooking(){
        // Checks run in a fixed order (doctor, name, age, phone, ID card) and stop at the first
        // failure with a toast. Each format check runs only after its emptiness check has passed.
        if(TextUtils.isEmpty(activity.doctorId)) {
            ToastUtil.show("请选择医生");
            return;
        }
        // Null text from a field becomes an empty string, so it fails the emptiness check.
        String idcard = activity.idcard.getText() == null ? "" : activity.idcard.getText().toString();
        String name = activity.name.getText() == null ? "" : activity.name.getText().toString();
        String age = activity.age.getText() == null ? "" : activity.age.getText().toString();
        String phone = activity.phone.getText() == null ? "" : activity.phone.getText().toString();
        if(TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写姓名");
            return;
        }
        if(TextUtils.isEmpty(age)) {
            ToastUtil.show("请填写年龄");
            return;
        }
        if(!ValidateUtil.isValidAge(age)){
            ToastUtil.show("年龄格式不正确");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show("请填写手机号码");
            return;
        }
        if(!ValidateUtil.isValidPhone(phone)){
            ToastUtil.show("手机号码格式不正确");
            return;
        }

        if(TextUtils.isEmpty(idcard)){
            ToastUtil.show("请填写身份证");
            return;
        }
        if(!ValidateUtil.isValidIdCard(idcard)){
            ToastUtil.show("身份证格式不正确");
            return;
        }
        // Disabled before sending so repeated taps cannot submit twice; only onEventMainThread
        // re-enables it, when a mode-4 result arrives.
        activity.btn_booking.setEnabled(false);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderInfo", "1");

            JSONObject medicalRecord = new JSONObject();
            medicalRecord.put("name", name);
            medicalRecord.put("gender", gender);
            medicalRecord.put("age", age);
            medicalRecord.put("contact", phone);
            medicalRecord.put("idCard", idcard);

            // The body has orderInfo, a nested medicalRecord object with the patient fields, and a
            // nested schedule object with the doctor and slot fields.
            jsonObject.putOpt("medicalRecord", medicalRecord);

            JSONObject schedule = new JSONObject();
            schedule.put("doctorId", activity.doctorId);
            schedule.put("scheduleId", scheduleId);
            schedule.put("scheduleDate", scheduleDate);
            schedule.put("timeRange", timeRange);
            jsonObject.putOpt("schedule", schedule);
            bookingApi.submitOrder(jsonObject.toString());
        } catch (JSONException e) {
            ToastUtil.show("参数错误");
        }

    }

    @Override
    public void onEventMainThread(PayOrderResult result){
        // Results of any other mode are ignored and leave the button disabled state unchanged.
        if(result.getMode() == 4) {
            if (result.isSuccess()) {
                ToastUtil.show("预约成功");
                PayResultActivity.startPayResult(activity);
                activity.finish();
            } else {
                ToastUtil.show("预约失败：" + result.getErrorMsg());
            }
            // Runs after both success and failure, so a failed booking can be retried.
            activity.btn_booking.setEnabled(true);
        }
    }
}
