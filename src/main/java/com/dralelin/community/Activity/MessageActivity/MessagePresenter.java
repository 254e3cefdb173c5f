/*
 * Contract the message screen uses to load summaries, apply a delivered summary and route a tapped
 * list row.
 */
package com.dralelin.community.Activity.MessageActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.model.MessageSummary;

public interface MessagePresenter {
    void loadMessages(int memberIndex);
    void updateMessages(MessageSummary messageSummary);
    void handleItemClick(AdapterView<?> parent, View view, int position, long id);
}
