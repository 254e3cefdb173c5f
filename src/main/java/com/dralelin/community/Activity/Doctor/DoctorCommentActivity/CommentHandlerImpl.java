/*
 * Drives the comment display screen. The constructor takes the activity from the view, builds a
 * RequestSender on it and asks to update the order's status to "comment". The resulting
 * PayOrderResult later arrives in onEventMainThread, which fills the activity's time, level and
 * content views or shows the error message.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.view.View;

import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.model.Order;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.PayOrderResult;

public class CommentHandlerImpl implements CommentHandler {
    private DoctorCommentActivity activity;
    private RequestSender requester;
    private static final String TAG = CommentHandlerImpl.class.getCanonicalName();

    private int pageNo = 1;


    public CommentHandlerImpl(CommentView view) {
        activity = view.getActivity();
        requester = new RequestSender(activity);
        requester.updateOrderStatus(activity.orderNo, "comment");
    }

    @Override
    public void onClick(View v) {

    }



    @Override
    public void onEventMainThread(PayOrderResult result) {
        LogUtil.debug(TAG, "BookingScheduleAddEvent");
        // Only a successful result in mode 9 fills the views from its order. Any other result,
        // including success in another mode, only shows the error message.
        if (result.isSuccess() && result.getMode() == 9) {
            Order order = result.getOrder();
            activity.comment_time.setText(order.getCommentTime());
            activity.comment_level.setText(order.getCommentLevel());
            activity.comment_content.setText(order.getCommentContent());
        }else {
            ToastUtil.show(result.getErrorMsg());
        }
    }
}
