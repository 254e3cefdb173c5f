/*
 * Declares a detail loader taking a sign type and record id, with main-thread handlers for
 * activity responses and error messages.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.ActivityResponse;

public interface ReportEventHandler
{
    void loadDetail(int signType, String recordId);
    void onEventMainThread(ActivityResponse result);
    void onEventMainThread(ErrorMessage msg);
}
