package com.dralelin.community.Fragment.UserFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;
import com.dralelin.community.response.UnreadCountResponse;

import de.greenrobot.event.EventBus;

/**
 * 我的(主界面第三页)
 */
public class UserFragment extends BaseFragment implements UserView {

    @InjectView(R.id.head_image)
    public CircleImageView head_image;
    @InjectView(R.id.nick_name)
    public TextView nick_name;
    @InjectView(R.id.user_id)
    public TextView user_id;
    @InjectView(R.id.message_num)
    public TextView message_num;

    UserPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_layout;
    }

    @Override
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public UserFragment getFragment() {
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        presenter = new UserPresenterImpl(this);
        refreshUnread();
    }

    @OnClick({R.id.user_center_row, R.id.family_row, R.id.sos_row, R.id.medical_record_row,
            R.id.message_row, R.id.family_message_row, R.id.setting_row, R.id.address_row})
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshInfo();
        if (UserPresenterImpl.needRefresh) {
            refreshUnread();
        }
    }

    public void refreshInfo() {
        presenter.refreshInfo();
    }

    public void refreshUnread() {
        presenter.refreshUnread();
    }

    public void onEventMainThread(UnreadCountResponse response) {
        presenter.onEventMainThread(response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
