/*
 * Callbacks the detection screen forwards to its presenter.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.view.View;
import android.widget.RadioGroup;

public interface DetectionViewListener {
    void onViewClick(View view);

    void onRadioChecked(RadioGroup group, int checkId);
}
