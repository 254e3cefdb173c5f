/*
 * Runs the SOS number settings screen. onCreate builds a presenter, attaches a text watcher to
 * each of the three number boxes, then asks the presenter to load the settings. Clicks and
 * EventBus events are passed straight to the presenter, so the activity holds only views and
 * lifecycle wiring. EventBus registration is paired across onCreate and onDestroy, and the
 * analytics tracker across onResume and onPause.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.analytics.agent.ActivityTracker;
import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.response.SosStatus;
import com.dralelin.community.response.StatusInfo;

import de.greenrobot.event.EventBus;

public class UserSosActivity extends BaseActivityStart implements SosActivityProvider{
    @InjectView(R.id.toolbar_title) public TextView toolbar_title;
    @InjectView(R.id.toolbar_back) public ImageView toolbar_back;
    @InjectView(R.id.toolbar_save) public TextView  toolbar_save;
    @InjectView(R.id.sos_num0) public EditText sos_num0;
    @InjectView(R.id.sos_num1) public EditText sos_num1;
    @InjectView(R.id.sos_num2) public EditText sos_num2;
    @InjectView(R.id.sos_num0_clear) public ImageView sos_num0_clear;
    @InjectView(R.id.sos_num1_clear) public ImageView sos_num1_clear;
    @InjectView(R.id.sos_num2_clear) public ImageView sos_num2_clear;
    @InjectView(R.id.sos_hint) public TextView sos_hint;

    /**
     * Created in onCreate; every click and event handler dereferences it.
     */
    private SosPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.user_sos_setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registering before loadSettings means a SosStatus or StatusInfo posted in reply to the
        // load finds this subscriber.
        EventBus.getDefault().register(this);
        EventTracker.onSosSettingOpen(this);

        presenter=new SosPresenterImpl(this);
        toolbar_title.setText(getResources().getString(R.string.sos_number_setting));
        toolbar_save.setText(getResources().getString(R.string.save));
        //添加文本 改变的监听事件
        addSosTextWatchers();
        //加载sos号码
       presenter.loadSettings();
    }

    //添加SOS号码框文本改变事件
    private void addSosTextWatchers(){
        // Each watcher is bound to its own box so it can tell by id which clear icon to toggle.
        // They are attached before loadSettings, so any text the load puts in a box updates its
        // icon.
        sos_num0.addTextChangedListener(new SosNumberWatcher(getActivity(),sos_num0));
        sos_num1.addTextChangedListener(new SosNumberWatcher(getActivity(),sos_num1));
        sos_num2.addTextChangedListener(new SosNumberWatcher(getActivity(),sos_num2));
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep this finished
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({
            R.id.toolbar_back,
            R.id.toolbar_save,
            R.id.sos_num0_clear,
            R.id.sos_num1_clear,
            R.id.sos_num2_clear
    })
    public void onClick(View view){
        presenter.onClick(view);
    }

    /**
     * EventBus picks the overload by event class and, because of the onEventMainThread name,
     * delivers on the UI thread, so the presenter can touch views.
     */
    public void onEventMainThread(SosStatus event){
        presenter.onFetchTelEvent(event);
    }

    public void onEventMainThread(StatusInfo event){
        presenter.onEventMainThread(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
    }

    @Override
    public UserSosActivity getActivity() {
        return this;
    }
}
