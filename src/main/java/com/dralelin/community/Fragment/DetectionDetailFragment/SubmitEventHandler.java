/*
 * Declares a detail loader taking a sign type and record id, plus one onEventMainThread handler
 * per vital-sign result type and one for errors; under greenrobot EventBus naming, such handlers
 * run on the main thread.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import com.dralelin.community.response.BloodPressureResult;
import com.dralelin.community.response.EcgResult;
import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.GlucoseResult;
import com.dralelin.community.response.HeartRateResult;
import com.dralelin.community.response.OxygenResult;
import com.dralelin.community.response.TemperatureResponse;

public interface SubmitEventHandler
{
    void loadDetail(int signType, String recordId);
    void onEventMainThread(TemperatureResponse result);
    void onEventMainThread(GlucoseResult result);
    void onEventMainThread(BloodPressureResult result);
    void onEventMainThread(OxygenResult result);
    void onEventMainThread(EcgResult result);
    void onEventMainThread(HeartRateResult result);
    void onEventMainThread(ErrorMessage msg);
}
