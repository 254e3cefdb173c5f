// Stand-in for the MaterialDateTimePicker fork's RadialPickerLayout: the view that picks the time, here the platform TimePicker.
package com.wdullaer.materialdatetimepicker.time;

import android.content.Context;
import android.widget.TimePicker;

public class RadialPickerLayout extends TimePicker {

    public RadialPickerLayout(Context context) {
        super(context);
    }
}
