/*
 * Declares callbacks for a detail page: a change of page to another sign type, radio group checks,
 * view clicks and a launch-time result.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.RadioGroup;

import com.dralelin.community.response.LaunchTimeResponse;

public interface DetailPageListener
{
    void onPageChanged(int signType);
    void onCheckedChanged(RadioGroup group, int checkedId);
    void onViewClick(View view);
    void onResultReceived(LaunchTimeResponse result);

}
