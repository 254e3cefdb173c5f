/*
 * Drives the nickname screen. On construction it fills the edit field from UserSession. It reacts
 * to clicks forwarded by the activity and sends the new nickname through RequestSender when the
 * save button is pressed. The outcome comes back via onEventMainThread, which shows a toast and
 * closes the screen on success.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.model.TextDataResult;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;

public class NicknamePresenterImpl implements NicknamePresenter {

    private static final String TAG = NicknamePresenterImpl.class.getCanonicalName();
    private NicknameActivity activity;
    private RequestSender userRequest;
    private FragmentManager fragmentManager;
    /**
     * Holds the last text read on save, and is kept as a field so it outlives the click.
     */
    private String nickname;
    /**
     * Constructing this reads and writes activity views immediately, so it must only be created
     * after view binding.
     */
    public NicknamePresenterImpl(NicknameView nicknameView) {
        this.activity=nicknameView.getActivity();
        this.fragmentManager=activity.getSupportFragmentManager();
        userRequest = new RequestSender(activity);
        loadNickname();
    }
    private void loadNickname(){
        String name_str = UserSession.getUserName();
        // A null or empty stored name shows the label as a hint instead of text. A non-empty name
        // such as "Amy" is filled in with the cursor placed after the last character.
        if (name_str != null && !"".equals(name_str)) {
            activity.nickname_edit.setText(name_str);
            activity.nickname_edit.setSelection(activity.nickname_edit.length());
        } else {
            activity.nickname_edit.setHint(activity.getString(R.string.nickname_label));
        }
    }
    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                activity.onBackPressed();
                break;
            case R.id.toolbar_save:
                nickname = activity.nickname_edit.getText().toString();
                // Only the empty string is rejected. A nickname of one space, for example, has
                // length 1 and is sent.
                if(nickname.length()<1){
                    ToastUtil.show(R.string.nick_null);
                }else if(NetworkUtil.isNetworkAvailable(activity)){//网络可用
                    userRequest.updateNickName(nickname);
                }else{
                    ToastUtil.showNetworkError();
                }
                break;
            case R.id.nickname_clear:
                activity.nickname_edit.setText("");
                break;
        }
    }
    @Override
    public void onEventMainThread(TextDataResult response) {
        // isSuccess alone is not enough. Only error code "1000" counts as a completed change. Any
        // other code shows the server's message and keeps the screen open.
        if (response.isSuccess()) {
            if ("1000".equals(response.getErrorCode())) {
                ToastUtil.show(R.string.modify_nick_success);
                activity.onBackPressed();
            } else {
                ToastUtil.show(response.getErrorMsg());
            }
        }else {
            // On failure the current network state decides the message: a network check prompt if
            // offline, otherwise a generic failure toast.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.show("修改失败");
            }
        }
    }

}
