/*
 * Picks a result class for the body of a vital-sign detail reply, using the type code of the
 * VitalDetailTask that sent it, then posts that object on the default EventBus. The codes are the
 * ones VitalDetailTask uses to choose the request URL, so the two switches must stay in step. A
 * failure of any type posts ErrorMessage(1).
 */
package com.dralelin.community.vitals;

import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.community.response.ActivityResponse;
import com.dralelin.community.response.BloodPressureResult;
import com.dralelin.community.response.EcgResult;
import com.dralelin.community.response.ErrorMessage;
import com.dralelin.community.response.GlucoseResult;
import com.dralelin.community.response.HeartRateResult;
import com.dralelin.community.response.OxygenResult;
import com.dralelin.community.response.TemperatureResponse;
import com.dralelin.community.response.UrineTestResponse;

import org.apache.http.Header;

import de.greenrobot.event.EventBus;

class VitalDetailHandler extends TextHttpResponseHandler {

    final VitalDetailTask task;

    VitalDetailHandler(VitalDetailTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable throwable) {

        EventBus.getDefault().post(new ErrorMessage(1));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        System.out.println("hrq-----" + content);
        // Types 1 and 4 both become EcgResult, and the type is passed along so the subscriber can
        // tell them apart. A type outside 1 to 9 falls through the switch and posts nothing.
        switch (task.type) {
            case 1:
            case 4:
                EventBus.getDefault().post(new EcgResult(content,task.type));
                break;
            case 2:
                EventBus.getDefault().post(new HeartRateResult(content));
                break;

            case 3:
                EventBus.getDefault().post(new OxygenResult(content));
                break;

            case 5:
                EventBus.getDefault().post(new TemperatureResponse(content));
                break;

            case 6:
                EventBus.getDefault().post(new BloodPressureResult(content));
                break;

            case 7:
                EventBus.getDefault().post(new UrineTestResponse(content));
                break;
            case 8:
                EventBus.getDefault().post(new GlucoseResult(content));
                break;
            case 9:
                EventBus.getDefault().post(new ActivityResponse(content));
                break;
        }
    }
}
