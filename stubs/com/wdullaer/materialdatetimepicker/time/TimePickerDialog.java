// Stand-in for the MaterialDateTimePicker fork's TimePickerDialog: a dialog fragment holding a RadialPickerLayout.
// "确定" gives the chosen time to the OnTimeSetListener; "返回" calls the fork's back listener (d), which the caller
// uses to go back to the date picker.
package com.wdullaer.materialdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {
    private OnTimeSetListener listener;
    private d backListener;
    private int hourOfDay;
    private int minute;
    private boolean is24HourMode;
    private boolean themeDark;

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    /** The fork's "back" listener, under the name the app calls it by. */
    public interface d {
        void a();
    }

    public static TimePickerDialog newInstance(OnTimeSetListener listener, d backListener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.backListener = backListener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    /**
     * Only stored; onCreateDialog ignores it, while the library's dialog switches to dark colours.
     */
    public void setThemeDark(boolean themeDark) {
        this.themeDark = themeDark;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final RadialPickerLayout picker = new RadialPickerLayout(getActivity());
        picker.setIs24HourView(is24HourMode);
        picker.setHour(hourOfDay);
        picker.setMinute(minute);
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onTimeSet(picker, picker.getHour(), picker.getMinute());
                    }
                })
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        backListener.a();
                    }
                })
                .create();
    }
}
