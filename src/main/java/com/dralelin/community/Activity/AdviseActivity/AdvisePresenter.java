/*
 * Loads one advice record through RequestSender and writes the returned fields straight into
 * AdviseActivity's package-visible views. loadDetail only sends the request. The response comes
 * back through AdviseActivity's event handler, which calls showResult.
 */
package com.dralelin.community.Activity.AdviseActivity;

import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.DetailRequest;
import com.dralelin.community.response.ObjectResponse;
import com.dralelin.community.session.UserSession;

public class AdvisePresenter implements AdviseView {
    private AdviseActivity view;
    private RequestSender sender;
    private int index;
    private String token;

    public AdvisePresenter(AdviseHost host) {
        // The host hands back the concrete activity, which is also given to RequestSender.
        view = host.getHost();
        sender = new RequestSender(view);
    }

    @Override
    public void loadDetail(DetailRequest detailrequest) {
        this.index = detailrequest.getIndex();
        //从用户数据中获取token
        token = UserSession.getCurrentUser().getId();

        sender.loadAdviceDetail(token, detailrequest.getDetailId());

    }

    @Override
    public void showResult(ObjectResponse objectResponse) {
        view.tv_advise_date.setText(objectResponse.getResult().getDateTime());

        view.tv_result_content.setText(objectResponse.getResult().getResultDesc());

        view.tv_advise_content.setText(objectResponse.getResult().getContent());

        // The score arrives as a string. Integer.valueOf throws NumberFormatException if it is not
        // a whole number, for example "87.5".
        int score = Integer.valueOf(objectResponse.getResult().getScore());

        // The parsed score becomes the progress value of the circular score layout, so "87" gives
        // a progress of 87.
        view.mLayScore.setProgress(score);
    }
}
