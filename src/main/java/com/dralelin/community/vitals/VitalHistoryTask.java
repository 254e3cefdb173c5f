/*
 * Fetches one kind of vital history, chosen by an integer type. The send method maps the type to a
 * string resource URL, then issues a GET with the inherited params and a VitalHistoryHandler for
 * the response. The type is fixed when the task is built, so each task serves one history kind.
 */
package com.dralelin.community.vitals;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.BaseRequest;
import com.dralelin.cancertool.net.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.RequestHeaders;

public class VitalHistoryTask extends BaseRequest {
    /**
     * Set by the constructor and read only in send, where the values 1 to 9 each select one
     * resource.
     */
    int type=0;

    public VitalHistoryTask(RequestParams data,int type) {
        super(data);
        this.type=type;
    }

    @Override
    public void send(Context context) {
        // A type outside 1 to 9, such as 0 or 10, matches no case and leaves this initial value in
        // place.
        String baseUrl="";
        // Each case maps one type to one resource. For example, type 3 reads
        // bloodoxygen_history_request and type 6 reads bloodpressure_history_request.
        switch (type){
            case 1:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.electro_history_request);
                break;
            case 2:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.heartrate_history_request);
                break;
            case 3:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.bloodoxygen_history_request);
                break;
            case 4:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.resoiratoryrate_history_request);
                break;
            case 5:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.temperature_history_request);
                break;
            case 6:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.bloodpressure_history_request);
                break;
            case 7:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.urinalysis_history_request);
                break;
            case 8:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.glucometer_history_request);
                break;
            case 9:
                baseUrl = RequestHeaders.buildStringFromResources(context, R.string.passometer_history_request);
                break;
        }

        // Every path reaches this call, so the same handler class is used whatever the type.
        NetworkUtil.get(context, baseUrl, params,
                new VitalHistoryHandler(this));
    }
}
