/*
 * Adds a thanks message, built from a string resource and the current time, to the presenter's
 * shared message list. It then refreshes the adapter and scrolls to the last row.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import com.dralelin.community.R;
import com.dralelin.community.model.Comment;

class ThanksMessageTask implements Runnable {
    final UserSayPresenter owner;

    ThanksMessageTask(UserSayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String finalTime = owner.formatTime(System.currentTimeMillis() + "");
        // A reply of "1" gives the left-hand chat layout in the adapter.
        Comment comment = new Comment(owner.activity.getResources().getString(R.string.thx_suggestion), finalTime, "1");
        owner.messages.add(comment);
        owner.adapter.setItems(owner.messages);
        owner.adapter.notifyDataSetChanged();
        owner.activity.mListView.getRefreshableView().setSelection(owner.adapter.getCount() - 1);
    }
}
