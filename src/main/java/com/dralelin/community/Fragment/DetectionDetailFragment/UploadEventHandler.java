/*
 * Declares a detail loader taking a sign type and record id, with main-thread handlers for urine
 * test results and error messages.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.UrineTestResponse;

public interface UploadEventHandler
{
    void loadDetail(int signType, String recordId);
    void onEventMainThread(UrineTestResponse dto);
    void onEventMainThread(ErrorMessage msg);
}
