/*
 * Splits report handling into loadReport, which starts a request, and showReport, which displays
 * the SingleResponse received.
 */
package com.dralelin.community.Activity.MonthActivity;

import com.dralelin.community.response.MonthDetailRequest;
import com.dralelin.community.response.SingleResponse;

public interface MonthPresenter {
    void loadReport(MonthDetailRequest reportRequest);
    void showReport(SingleResponse reportResponse);
}
