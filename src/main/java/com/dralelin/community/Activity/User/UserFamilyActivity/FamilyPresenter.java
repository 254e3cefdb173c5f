/*
 * Declares what UserFamilyActivity forwards to its presenter: list taps, button clicks and the two
 * event types it receives from EventBus.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.model.ErrorResult;
import com.dralelin.community.response.TaggedResponse;

public interface FamilyPresenter {
    void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    void onClick(View view);
    void onEventMainThread(TaggedResponse eventItem);
    void onEventMainThread(ErrorResult errorResult);
}
