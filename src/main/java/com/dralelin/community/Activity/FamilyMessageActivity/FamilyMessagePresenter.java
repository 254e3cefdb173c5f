/*
 * Callbacks for the family message screen: refreshing with a token response, loading a message
 * page, the submit click, and the results of sending and receiving messages.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

import android.view.View;

import com.dralelin.community.response.AccountHolder;
import com.dralelin.community.response.ListPageResponse;
import com.dralelin.community.response.MessageResponse;
import com.dralelin.community.response.TokenResponse;

public interface FamilyMessagePresenter {
    void onRefresh(TokenResponse response);
    void onMessagesLoaded(ListPageResponse response);

    void onClick(View view);

    void onMessageSent(MessageResponse response);

    void onMessageReceived(AccountHolder response);
 }
