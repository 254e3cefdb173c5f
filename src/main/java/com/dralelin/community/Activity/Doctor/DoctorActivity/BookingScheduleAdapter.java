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
        date.setText(item.getScheduleDate().substring(5));
        Map<Integer, ScheduleSlot> items = item.getSlots();
        bindSlot(null, morning, "0");
        bindSlot(null, afternoon, "0");
        if (items != null && items.size() >= 1) {
            ScheduleSlot scheduleSlot = items.get(1);
            if (scheduleSlot != null) {
                String tag1 = scheduleSlot.getTimeRange()+","+item.getScheduleDate()+","+scheduleSlot.getScheduleId();
                bindSlot(scheduleSlot, morning, tag1);
            }
            ScheduleSlot scheduleSlot2 = items.get(2);
            if (scheduleSlot2 != null) {
                String tag2 = scheduleSlot2.getTimeRange()+","+item.getScheduleDate()+","+scheduleSlot2.getScheduleId();
                bindSlot(scheduleSlot2, afternoon, tag2);
            }
            morning.setOnClickListener(clickListener);
            afternoon.setOnClickListener(clickListener);
        }
        return convertView;
    }

    private void bindSlot(ScheduleSlot scheduleSlot, Button morning, String tag1) {
        if (scheduleSlot != null && scheduleSlot.getDisabled().equals("0") && scheduleSlot.getRemain() > 0) {
            morning.setBackgroundResource(R.drawable.rect_blue_noradius);
            morning.setTag(tag1);
            morning.setText("点击预约");
            morning.setClickable(true);
        } else {
            morning.setBackgroundResource(R.drawable.rect_gray_noradius);
            morning.setTag("0");
            morning.setText("");
            morning.setClickable(false);
        }
    }


}
