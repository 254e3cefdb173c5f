/*
 * Callbacks that take a DetailRequest to load and an ObjectResponse to show.
 */
package com.dralelin.community.Activity.AdviseActivity;

import com.dralelin.community.response.DetailRequest;
import com.dralelin.community.response.ObjectResponse;

public interface AdviseView {
    void loadDetail(DetailRequest detailrequest);
    void showResult(ObjectResponse objectResponse);
}
