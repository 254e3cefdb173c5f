/*
 * Screen for writing a review of an order. The order number comes from the "order_No" extra set by
 * start, and both clicks on comment_btn and ErrorInfo events from the EventBus are forwarded to a
 * CommentAddHandlerImpl. The activity stays subscribed to the bus from onCreate until onDestroy,
 * so replies to the review request reach the handler only while the screen exists.
 */
package com.dralelin.community.Activity.Doctor.DoctorCommentActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.ErrorInfo;

import de.greenrobot.event.EventBus;

public class DCCommentAddActivity extends BaseActivityStart implements CommentAddView {

    private CommentAddHandler handler;

    @InjectView(R.id.comment_content)
    EditText comment_content;
    @InjectView(R.id.very_good)
    RadioButton very_good;
    @InjectView(R.id.good)
    RadioButton good;
    @InjectView(R.id.not_well)
    RadioButton not_well;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;


    /**
     * Replaced in onCreate by the intent extra, which is null when the screen was started without
     * one.
     */
    public String orderNo = "";


    @OnClick(R.id.comment_btn)
    public void onClick(View v){
        handler.onClick(v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册成为订阅者
        EventBus.getDefault().register(this);
        orderNo = getIntent().getStringExtra("order_No");
        handler = new CommentAddHandlerImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.doctor_comment_add_layout;
    }

    @Override
    public DCCommentAddActivity getActivity() {
        return this;
    }

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, DCCommentAddActivity.class);
        intent.putExtra("order_No", orderNo);
        context.startActivity(intent);
    }

    /**
     * Called by EventBus on the main thread for each posted ErrorInfo while this activity is
     * registered.
     */
    public void onEventMainThread(ErrorInfo errorInfo) {
        handler.onEventMainThread(errorInfo);
    }

}
