/*
 * Shows one schedule day per row, with a morning and an afternoon button taken from the day's slot
 * map under keys 1 and 2. bindSlot paints each button either blue and bookable, with a
 * timeRange,scheduleDate,scheduleId tag, or gray with the tag "0". The shared BookingClickListener
 * reads that tag, together with the doctorId set through setDoctorId, to start a booking.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.DailySchedule;
import com.dralelin.community.model.ScheduleSlot;

import java.util.Map;

public class BookingScheduleAdapter extends BaseListAdapter {
    Context context;
    String doctorId;
    /**
     * One listener serves every button and reads context and doctorId from this adapter at click
     * time.
     */
    View.OnClickListener clickListener = new BookingClickListener(this);

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public BookingScheduleAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bookingschedule_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        DailySchedule item = (DailySchedule) getItem(position);
        TextView week = (TextView) holder.findView(R.id.week);
        TextView date = (TextView) holder.findView(R.id.date);
        Button morning = (Button) holder.findView(R.id.morning);
        Button afternoon = (Button) holder.findView(R.id.afternoon);
        week.setText(item.getDate());
        // Keeps the text from index 5 onward, so a yyyy-MM-dd value shows only MM-dd.
        date.setText(item.getScheduleDate().substring(5));
        Map<Integer, ScheduleSlot> items = item.getSlots();
        // Both buttons are reset to unavailable first, because recycled rows would otherwise keep
        // the previous day's tag and colour.
        bindSlot(null, morning, "0");
        bindSlot(null, afternoon, "0");
        if (items != null && items.size() >= 1) {
            ScheduleSlot morningSlot = items.get(1);
            if (morningSlot != null) {
                String morningTag = morningSlot.getTimeRange()+","+item.getScheduleDate()+","+morningSlot.getScheduleId();
                bindSlot(morningSlot, morning, morningTag);
            }
            ScheduleSlot afternoonSlot = items.get(2);
            if (afternoonSlot != null) {
                String afternoonTag = afternoonSlot.getTimeRange()+","+item.getScheduleDate()+","+afternoonSlot.getScheduleId();
                bindSlot(afternoonSlot, afternoon, afternoonTag);
            }
            // setOnClickListener makes a button clickable again even after bindSlot disabled it,
            // so the "0" tag check in BookingClickListener is what stops gray slots from booking.
            morning.setOnClickListener(clickListener);
            afternoon.setOnClickListener(clickListener);
        }
        return convertView;
    }

    private void bindSlot(ScheduleSlot scheduleSlot, Button button, String tag) {
        // A slot is bookable only when disabled equals "0" and remain is above zero; a null slot,
        // as passed for the reset, always goes gray.
        if (scheduleSlot != null && scheduleSlot.getDisabled().equals("0") && scheduleSlot.getRemain() > 0) {
            button.setBackgroundResource(R.drawable.rect_blue_noradius);
            button.setTag(tag);
            button.setText("点击预约");
            button.setClickable(true);
        } else {
            button.setBackgroundResource(R.drawable.rect_gray_noradius);
            button.setTag("0");
            button.setText("");
            button.setClickable(false);
        }
    }


}
