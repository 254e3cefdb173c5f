/*
 * Shows one system notice in CheckActivity and reports it as read. It chooses notice category 1 or
 * 2 by comparing the title with two localized string resources.
 */
package com.dralelin.community.Activity.CheckActivity;

import com.dralelin.community.Fragment.UserFragment.UserPresenterImpl;
import com.dralelin.community.R;
import com.dralelin.community.model.SystemNotice;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;

public class CheckPresenter implements CheckView {

    private CheckActivity view;

    private RequestSender sender;

    public CheckPresenter(CheckHost host) {
        view = host.getHost();
        sender = new RequestSender(view);
    }

    @Override
    public void bind(SystemNotice model) {
        // Sets the static flag on every bind, whatever the notice's title.
        UserPresenterImpl.needRefresh = true ;
        view.tv_content.setText(model.getContent());
        view.tv_message_date.setText(model.getTime());
        // Titles are compared with the resource text in the current locale. check_label sends
        // category 1, task_remind sends category 2, and any other title marks nothing read.
        if(model.getTitle().equals(view.getResources().getString(R.string.check_label))){
           sender.markNoticeRead(UserSession.getGId() , 1);
           System.out.println("------------x+check");
        }else if(model.getTitle().equals(view.getResources().getString(R.string.task_remind))){
            sender.markNoticeRead(UserSession.getGId() , 2);
            System.out.println("------------x+task");
        }

    }
}
