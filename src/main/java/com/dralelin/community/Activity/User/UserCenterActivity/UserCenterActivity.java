/*
 * Shows the user's profile screen with avatar, nickname and user id. The activity holds little
 * logic itself. Clicks on the avatar and nickname rows, activity results and three kinds of
 * EventBus results are all forwarded to a UserCenterController held as a UserCenterHandler. It
 * registers on the default EventBus in onCreate, unregisters in onDestroy, and reports pause and
 * resume to StatAgent.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.analytics.agent.StatAgent;
import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;
import com.dralelin.community.model.StringDataResult;
import com.dralelin.community.model.TextDataResult;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.analytics.EventTracker;

import de.greenrobot.event.EventBus;

/**
 * 个人中心
 */
public class UserCenterActivity extends BaseActivityStart implements ActivityProvider {

    /**
     * Created in onCreate; every forwarding method below assumes it is already set.
     */
    private UserCenterHandler controller;

    @InjectView(R.id.head_image)
    public CircleImageView           head_image;
    @InjectView(R.id.head_image_layout)
    public RelativeLayout            head_image_layout;
    @InjectView(R.id.nick_name_layout)
    public RelativeLayout            nick_name_layout;
    @InjectView(R.id.nick_name)
    public TextView                  nick_name;
    @InjectView(R.id.user_id)
    public TextView                  user_id;
    @InjectView(R.id.toolbar_setting)
    public ImageView                 toolbar_setting;
    @InjectView(R.id.personnal_main_layout)
    public LinearLayout               personnal_main_layout;

    /**
     * Reached through the listeners the view injector attaches to both rows; the controller tells
     * the rows apart by view.
     */
    @OnClick({R.id.head_image_layout,R.id.nick_name_layout})
    public void click(View view) {
        controller.onClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_info_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
        EventTracker.trackUserCenter(this);
        controller= new UserCenterController(this);

        // Relies on the views being bound during super.onCreate; otherwise this field is still
        // null here.
        toolbar_setting.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public UserCenterActivity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The controller handles the result before the base class sees it.
        controller.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread and picks among them by the type
     * of the posted event.
     */
    public void onEventMainThread(StringDataResult result) {
        controller.onEventMainThread(result);
    }

    public void onEventMainThread(TextDataResult dataRet){
        controller.onEventMainThread(dataRet);
    }

    public void onEventMainThread(UploadImageResult dataRet) {
        controller.onEventMainThread(dataRet);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatAgent.onResume(this);
    }

    //普通跳转
    public static void start(Context context){
        // Opens this screen with a plain explicit intent that carries no extras.
        Intent intent = new Intent(context,UserCenterActivity.class);
        context.startActivity(intent);
    }
}
