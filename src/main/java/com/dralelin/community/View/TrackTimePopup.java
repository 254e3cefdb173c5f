/*
 * Full-screen popup for choosing the start and end date-times of a track query. Tapping either
 * time field sets selectingEnd and opens a chain of pickers: first a date picker, then a time
 * picker. Each step rejects values later than now and reopens the same picker. Accepted values are
 * kept in the start or end int fields and shown as "yyyy-MM-dd HH:mm" text. Submitting compares
 * the two texts, posts a PositionEvent on the default EventBus with seconds appended, and
 * dismisses the popup. Defaults are end = now and start = twelve hours earlier.
 */
package com.dralelin.community.View;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dralelin.cancertool.util.DateUtil;
import com.dralelin.community.Activity.LocationActivity.LocationActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.PositionEvent;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import de.greenrobot.event.EventBus;

/**轨迹时间选择弹出框*/
public class TrackTimePopup extends PopupWindow implements View.OnClickListener, DatePickerDialog.OnDateSetListener,TimePickerDialog.OnTimeSetListener,TimePickerDialog.d {
    /**
     * Used for Toast messages and as the fragment manager source for both pickers.
     */
    private LocationActivity activity;
    /**
     * The month fields hold 1–12, which is Calendar.MONTH + 1. The pickers receive month - 1
     * because they expect zero-based months.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    private TextView startTimeView;
    private TextView endTimeView;
    /**
     * Decides which group of fields the pickers read and write. It is set in onClick before each
     * picker chain starts, and every callback of that chain reads it.
     */
    private boolean selectingEnd = false;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public TrackTimePopup(LocationActivity act) {
        super(act);
        activity = act;
        View view = LayoutInflater.from(act).inflate(R.layout.track_time_pop_layout, null);
        // Width and height are both MATCH_PARENT, so the popup covers the whole window. Tapping
        // R.id.view closes it.
        setContentView(view);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        startTimeView = ((TextView) view.findViewById(R.id.start_time));
        endTimeView = ((TextView) view.findViewById(R.id.end_time));
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);


        // Must run after startTimeView and endTimeView are assigned, because it writes the default
        // texts into them.
        initDefaultTimes();
        view.findViewById(R.id.get_track_btn).setOnClickListener(this);
        view.findViewById(R.id.view).setOnClickListener(this);
        // root is given this listener but falls to the default branch, so its clicks are ignored.
        view.findViewById(R.id.root).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                dismiss();
                break;
            case R.id.start_time:
                selectingEnd = false;
                showDatePicker();
                break;
            case R.id.end_time:
                selectingEnd = true;
                showDatePicker();
                break;
            case R.id.get_track_btn:
                submitTrack();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the end fields from the current clock and the start fields from a point 12 hours
     * earlier, then renders both texts. Example: at 08:15 the end is today 08:15 and the start is
     * the previous day at 20:15.
     */
    private void initDefaultTimes(){
        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        endHour = calendar.get(Calendar.HOUR_OF_DAY);
        endMinute = calendar.get(Calendar.MINUTE);

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeZone(calendar.getTimeZone());

        // 默认开始时间为12小时前
        startCalendar.setTimeInMillis(DateUtil.getCurrentTime() - 43200000L);
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMinute = startCalendar.get(Calendar.MINUTE);

        // These texts are what submitTrack later parses. The start and end texts therefore always
        // use the formatDate + formatTime shape.
        startTimeView.setText(formatDate(startYear, startMonth, startDay) + formatTime(startHour, startMinute));
        endTimeView.setText(formatDate(endYear, endMonth, endDay) + formatTime(endHour, endMinute));
    }

    private void showDatePicker() {
        DatePickerDialog dialog = null;
        if (!selectingEnd) {
            // DatePickerDialog months are zero-based, so the stored 1–12 month is shifted down by
            // one.
            dialog = DatePickerDialog.newInstance(this, startYear, startMonth - 1, startDay);
        } else {
            dialog = DatePickerDialog.newInstance(this, endYear, endMonth - 1, endDay);
        }
        dialog.show(activity.getFragmentManager(), "Datepickerdialog");
    }

    private void showTimePicker() {
        TimePickerDialog dialog = null;
        if (!selectingEnd) {
            // The final true asks for 24-hour mode, matching the HH values that formatTime writes.
            dialog = TimePickerDialog.newInstance(this, this, startHour, startMinute,true);
        } else {
            dialog = TimePickerDialog.newInstance(this, this, endHour, endMinute,true);
        }
        dialog.setThemeDark(false);
        dialog.show(activity.getFragmentManager(), "Timepickerdialog");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Rejects a date later than today and reopens the picker, leaving the fields unchanged. An
     * accepted date is stored immediately and the time picker follows. The visible text changes
     * only once the time is accepted in onTimeSet.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // 所选日期不能超过当前日期
        Calendar calendar = Calendar.getInstance();
        int year_now = calendar.get(Calendar.YEAR);
        int month_now = calendar.get(Calendar.MONTH) + 1;
        int day_now = calendar.get(Calendar.DAY_OF_MONTH);
        String today = formatDate(year_now, month_now, day_now);
        // monthOfYear arrives zero-based, so it gets + 1 to match the today string.
        String picked = formatDate(year, monthOfYear + 1, dayOfMonth);
        // A negative result is taken as picked lying after today.
        long diff = DateUtil.compareDate(today, picked);
        if (diff < 0) {
            Toast.makeText(activity, "不能超过当前日期!", Toast.LENGTH_SHORT).show();
            showDatePicker();
            return;
        }

        if (!selectingEnd) {
            startYear = year;
            startMonth = monthOfYear + 1;
            startDay = dayOfMonth;

        } else {
            endYear = year;
            endMonth = monthOfYear + 1;
            endDay = dayOfMonth;

        }
        // The time picker reads the same selectingEnd group, so it opens at that group's stored
        // hour and minute.
        showTimePicker();

    }

    /**
     * Combines the date already stored for the active group with the picked hour and minute. The
     * result is compared with now, to the minute. Example: at 14:30 today, choosing 14:31 on
     * today's date is rejected and the time picker reopens; 14:30 is accepted.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        int year_now = calendar.get(Calendar.YEAR);
        int month_now = calendar.get(Calendar.MONTH) + 1;
        int day_now = calendar.get(Calendar.DAY_OF_MONTH);
        int hour_now = calendar.get(Calendar.HOUR_OF_DAY);
        int minute_now = calendar.get(Calendar.MINUTE);
        String time_now = formatDate(year_now, month_now, day_now) + formatTime(hour_now, minute_now);
        if (!selectingEnd) {
            String time = formatDate(startYear, startMonth, startDay) + formatTime(hourOfDay, minute);
            // A negative result means the candidate is later than now. The stored hour and minute
            // are then left as they were.
            long diff = DateUtil.compareDateTime(time_now, time);
            if (diff < 0) {
                Toast.makeText(activity, "不能超过当前时间!", Toast.LENGTH_SHORT).show();
                showTimePicker();
            } else {
                startHour = hourOfDay;
                startMinute = minute;
                startTimeView.setText(formatDate(startYear, startMonth, startDay) + formatTime(startHour, startMinute));
            }
        } else {
            String time = formatDate(endYear, endMonth, endDay) + formatTime(hourOfDay, minute);
            long diff = DateUtil.compareDateTime(time_now, time);
            if (diff < 0) {
                Toast.makeText(activity, "不能超过当前时间!", Toast.LENGTH_SHORT).show();
                showTimePicker();
            } else {
                endHour = hourOfDay;
                endMinute = minute;
                endTimeView.setText(formatDate(endYear, endMonth, endDay)+ formatTime(endHour, endMinute));
            }
        }
    }

    /**
     * Callback of the TimePickerDialog.d interface. It reopens the date picker for the group
     * selected by selectingEnd.
     */
    @Override
    public void a() {
        showDatePicker();
    }

    /**
     * Works on the displayed texts rather than the int fields. A negative compareDateTime(end,
     * start) means start is after end and stops submission. Equal start and end times pass.
     */
    private void submitTrack() {
        String endtime = endTimeView.getText().toString().trim();
        String starttime = startTimeView.getText().toString().trim();
        long diff = DateUtil.compareDateTime(endtime, starttime);
        if (diff < 0) {
            Toast.makeText(activity, "开始时间不能大于结束时间!", Toast.LENGTH_SHORT).show();
            return ;
        }
        // Appending ":00" turns "yyyy-MM-dd HH:mm" into "yyyy-MM-dd HH:mm:00" for both bounds.
        EventBus.getDefault().post(new PositionEvent(startTimeView.getText().toString().trim() + ":00", endTimeView.getText().toString().trim() + ":00"));
        dismiss();
    }

    /**
     * Pads hour and minute to two digits and adds a leading space as the separator after the date.
     * For example, (9, 5) gives " 09:05".
     */
    private String formatTime(int hourOfDay, int minute) {
        String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String minut = minute < 10 ? "0" + minute : "" + minute;
        return " "+hour+":"+minut;
    }

    /**
     * Expects a 1–12 month and pads month and day to two digits. For example, month 3 and day 7
     * give "<year>-03-07".
     */
    private String formatDate(int year, int monthOfYear, int dayOfMonth) {
        String date = year + "-";

        if (monthOfYear < 10) {
            date += "0" + monthOfYear;
        } else {
            date += monthOfYear;
        }

        date += "-";

        if (dayOfMonth < 10) {
            date += "0" + dayOfMonth;
        } else {
            date += dayOfMonth;
        }

        return date;
    }
}
