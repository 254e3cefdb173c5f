/*
 * Handles the add-review screen: a click on comment_btn submits the order's review with a rating
 * level and the typed text, and the resulting ErrorInfo event comes back through onEventMainThread
 * to close the screen or show a toast.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.view.View;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ErrorInfo;

public class CommentAddHandlerImpl implements CommentAddHandler {
    private DCCommentAddActivity activity;
    private RequestSender requester;
    private static final String TAG = CommentAddHandlerImpl.class.getCanonicalName();

    private int pageNo = 1;


    public CommentAddHandlerImpl(CommentAddView view) {
        activity = view.getActivity();
        requester = new RequestSender(activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_btn:
                // The checked radio button maps to a level: very_good gives 2, good gives 1, and
                // anything else, including no selection, gives -1.
                int level = activity.very_good.isChecked() ? 2 : activity.good.isChecked() ? 1 : -1 ;
                requester.submitOrderReview(activity.orderNo, level, activity.comment_content.getText().toString());
                break;
        }
    }

    @Override
    public void onEventMainThread(ErrorInfo errorInfo) {
        LogUtil.debug(TAG, "CommentOverEvent");
        if (errorInfo.isValid()) {
            // Only error code 1000 leaves the screen; every other code shows the server's message.
            if (1000 == errorInfo.getErrorCode()) {
                activity.onBackPressed();
            } else {
                ToastUtil.show(errorInfo.getErrorMsg());
            }

        } else {
            // An invalid reply shows a network hint when offline and a fixed failure text
            // otherwise.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.show(R.string.check_net);
            } else {
                ToastUtil.show("\u8bc4\u4ef7\u5931\u8d25");
            }
        }
    }
}
