/*
 * Screen showing the comment for an order, built like the add-review screen: start passes the
 * order number as "order_No", and onCreate registers on the EventBus and creates a
 * CommentHandlerImpl. Each PayOrderResult posted while registered is forwarded to that handler.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.PayOrderResult;

import de.greenrobot.event.EventBus;

public class DoctorCommentActivity extends BaseActivityStart implements CommentView {

    private CommentHandler handler;

    @InjectView(R.id.comment_time)
    TextView comment_time;
    @InjectView(R.id.comment_level)
    TextView comment_level;
    @InjectView(R.id.comment_content)
    TextView comment_content;


    /**
     * Read from the intent in onCreate and null when the extra is absent.
     */
    public String orderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册成为订阅者
        EventBus.getDefault().register(this);
        orderNo = getIntent().getStringExtra("order_No");
        handler = new CommentHandlerImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops PayOrderResult events from reaching the handler once the screen
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.doctor_comment_layout;
    }

    @Override
    public DoctorCommentActivity getActivity() {
        return this;
    }

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, DoctorCommentActivity.class);
        intent.putExtra("order_No", orderNo);
        context.startActivity(intent);
    }

    public void onEventMainThread(PayOrderResult result) {
        handler.onEventMainThread(result);
    }

}
