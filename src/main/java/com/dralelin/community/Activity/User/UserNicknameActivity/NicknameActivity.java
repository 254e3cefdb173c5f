/*
 * Screen for editing the user's nickname. It keeps no logic of its own and forwards clicks and
 * EventBus results to a NicknamePresenterImpl. The activity is registered on the default EventBus
 * from onCreate until onDestroy. While registered, the update response reaches onEventMainThread
 * and is passed on to the presenter.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.TextDataResult;

import de.greenrobot.event.EventBus;

/**
 * 修改昵称界面
 */
public class NicknameActivity extends BaseActivityStart implements NicknameView {
    /**
     * Created in onCreate, so clicks or events that arrive before then would hit null.
     */
    private NicknamePresenter presenter;
    @InjectView(R.id.toolbar_back)
    public TextView toolbar_back;
    @InjectView(R.id.toolbar_save)
    public TextView toolbar_save;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.nickname_edit)
    public EditText nickname_edit;
    @InjectView(R.id.nickname_clear)
    public ImageView nickname_clear;

    /**
     * All three clickable views share this single handler, and the presenter tells them apart by
     * view id.
     */
    @Override @OnClick({R.id.toolbar_back,R.id.toolbar_save,R.id.nickname_clear})
    public void onClick(View view){
        presenter.onClick(view);
    }

    @Override public int getLayoutId(){
        return R.layout.user_nickname_layout;
    }

    /**
     * The views must already be bound after super.onCreate, because the presenter constructor
     * writes into nickname_edit right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the presenter exists means an event delivered in between would reach
        // a null presenter, so these two steps stay adjacent.
        EventBus.getDefault().register(this);
        presenter = new NicknamePresenterImpl(this);

        toolbar_back.setText(getResources().getString(R.string.cancel));
        toolbar_save.setText(getResources().getString(R.string.save));
        toolbar_title.setText(getResources().getString(R.string.nickname_label));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later responses from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * EventBus matches this method by its name and parameter type and calls it on the main thread.
     */
    public void onEventMainThread(TextDataResult textDataResult) {
        presenter.onEventMainThread(textDataResult);
    }
    @Override
    public NicknameActivity getActivity(){
        return this;
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
}
