/*
 * Receives the feedback screen's forwarded clicks and its two event types: a single comment result
 * and a comment list result.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.view.View;

import com.dralelin.community.model.CommentListResult;
import com.dralelin.community.model.CommentResult;

public interface SayPresenter {
    void onClick(View view);

    void onEventMainThread(CommentResult result);

    void onEventMainThread(CommentListResult result);
}
