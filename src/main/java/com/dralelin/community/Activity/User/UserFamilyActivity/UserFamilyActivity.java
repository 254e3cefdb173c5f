/*
 * Screen with a family list and a release button. It registers with EventBus for its lifetime and
 * creates a FamilyPresenterImpl that gets this activity as its FamilyView. Item taps, button
 * clicks and both bus event types are passed straight to the presenter, which can reach the public
 * view fields through getActivity.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.ErrorResult;
import com.dralelin.community.response.TaggedResponse;

import de.greenrobot.event.EventBus;

public class UserFamilyActivity extends BaseActivityStart implements FamilyView{
    @InjectView(R.id.release_bound_btn)
    public Button release_bound_btn;
    @InjectView(R.id.family_list)
    public ListView mListView;
    @InjectView(R.id.user_id)
    public TextView user_id;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;

    private FamilyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.user_family_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件总线
        EventBus.getDefault().register(this);
        presenter=new FamilyPresenterImpl(this);
        // The injected field is used right after super.onCreate, so the views must already be
        // bound by then; the settings icon is hidden on this screen.
        toolbar_setting.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.family_list)
    public void onItemClick(AdapterView<?> adapterView,View view,int position,long id){
        presenter.onItemClick(adapterView,view,position,id);
    };

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from keeping and calling a destroyed activity, and it pairs
        // with the register call in onCreate.
        super.onDestroy();
        //销毁
        EventBus.getDefault().unregister(this);
    }         // unregister EventBus
    @OnClick(R.id.release_bound_btn)
    public void onClick(View view){
        presenter.onClick(view);
    }

    @Override
    public UserFamilyActivity getActivity() {
        return this;
    }

    /**
     * The explicit intent carries no extras, so this screen needs no input.
     */
    public static void start(Context activity){
        Intent intent=new Intent(activity, UserFamilyActivity.class);
        activity.startActivity(intent);
    }

    // want to use EventBus function
    public void onEventMainThread(TaggedResponse eventItem) {
        // EventBus calls this on the main thread and picks the overload by the posted event's
        // type: TaggedResponse here, ErrorResult below.
        presenter.onEventMainThread(eventItem);
    }

    public void onEventMainThread(ErrorResult errorResult) {
        presenter.onEventMainThread(errorResult);
    }

}
