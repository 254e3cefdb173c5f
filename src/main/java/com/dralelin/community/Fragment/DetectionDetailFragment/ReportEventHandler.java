package com.dralelin.community.Fragment.DetectionDetailFragment;

import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.ActivityResponse;

public interface ReportEventHandler
{
    void onError(int code, String msg);
    void onEventMainThread(ActivityResponse result);
    void onEventMainThread(ErrorMessage msg);
}
