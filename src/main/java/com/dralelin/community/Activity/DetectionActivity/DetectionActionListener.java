/*
 * Callback contract for detection screens: report the selected page's sign type and pass on view
 * clicks.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.view.View;

public interface DetectionActionListener {

    void onPageSelected(int signType);

    void onViewClick(View view);

}
