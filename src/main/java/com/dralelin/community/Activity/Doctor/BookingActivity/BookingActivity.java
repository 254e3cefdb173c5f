/*
 * Collects a patient's booking details (name, age, phone, ID card and gender) and hands button
 * clicks, gender changes and PayOrderResult events to a BookingPresenterImpl, which is given this
 * activity. onCreate reads the schedule tag and the doctor id from a nested bundle that
 * startBooking builds, so the screen should be opened through startBooking. The activity stays
 * registered on the default EventBus from onCreate until onDestroy.
 */
package com.dralelin.community.Activity.Doctor.BookingActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.PayOrderResult;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

public class BookingActivity extends BaseActivityStart implements RadioGroup.OnCheckedChangeListener, BookingActivityProvider {

    @Override
    public BookingActivity getActivity() {
        return this;
    }

    /**
     * All click handling for the booking button is left to the presenter.
     */
    @OnClick(R.id.btn_booking) public void onClick(View view){
        presenter.onViewClick(view);
    }

    @InjectView(R.id.toolbar_setting) ImageView toolbar_setting;
    @InjectView(R.id.name) EditText name;
    @InjectView(R.id.age) EditText age;
    @InjectView(R.id.phone) EditText phone;
    @InjectView(R.id.idcard) EditText idcard;
    @InjectView(R.id.radio_gender) RadioGroup radio_gender;
    @InjectView(R.id.btn_booking) Button btn_booking;

    /**
     * onCreate replaces this with the launch bundle's "tag" value, which is null if that key was
     * never put.
     */
    String scheduleInfo = "";

    String doctorId = "";

    BookingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard skips a second register of the same instance; while registered, EventBus
        // delivers posted PayOrderResult events to onEventMainThread.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        toolbar_setting.setVisibility(View.GONE);

        // This needs the "bundle" extra that startBooking puts; without it, bundle is null and the
        // getString call below throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        scheduleInfo = bundle.getString("tag");
        doctorId = bundle.getString("doctorId");

        // The presenter is created before the gender listener is attached, so onCheckedChanged
        // never runs without a presenter.
        presenter = new BookingPresenterImpl(this);
        radio_gender.setOnCheckedChangeListener(this);

        //手机号默认填写登录的手机号
        phone.setText(UserSession.getMobile());
    }

    @Override
    public int getLayoutId() {
        return R.layout.booking_layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        presenter.onGenderChecked(group, checkedId);
    }

    /**
     * EventBus calls this on the main thread for each PayOrderResult posted while the activity is
     * registered.
     */
    public void onEventMainThread(PayOrderResult result){
        presenter.onEventMainThread(result);
    }

    /**
     * Packs the tag and the doctor id into an inner Bundle under the "bundle" extra, which is the
     * exact shape onCreate unpacks.
     */
    public static void startBooking(Context context, String tag, String doctorId){
        Intent intent = new Intent(context, BookingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("doctorId", doctorId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in onCreate, so the bus no longer holds this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
