/*
 * Drives the family screen: the constructor fills the activity's list from the session's users and
 * shows the group id, or a test-account label for the default user. Item taps open a member's
 * personal page, and the release button asks the request sender to unbind. Two event callbacks
 * react to results: a successful unbind closes the screen, resets the session group id to "0" and
 * opens the bind screen, while error results either refresh the list or show a toast.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Activity.User.FamilyPersonalActivity.FamilyPersonalActivity;
import com.dralelin.community.R;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.model.ErrorResult;
import com.dralelin.community.model.FamilyMember;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.TaggedResponse;
import com.dralelin.community.session.UserSession;

public class FamilyPresenterImpl implements FamilyPresenter{
    private static final String TAG = FamilyPresenterImpl.class.getCanonicalName();
    private FamilyAdapter adapter;
    private RequestSender requestSender;
    private UserFamilyActivity activity;


    public FamilyPresenterImpl(FamilyView view) {
        activity=view.getActivity();
        adapter=new FamilyAdapter(activity);
        adapter.setItems(UserSession.getUsers());
        activity.mListView.setAdapter(adapter);
        requestSender=new RequestSender(activity);
        if (UserSession.isDefaultUser()) {
            activity.user_id.setText(activity.getResources().getString(R.string.test_account));
        } else {
            activity.user_id.setText(UserSession.getGroupId()+"");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions index the session user list directly, which matches the items the constructor
        // gave the adapter.
        FamilyMember member=(FamilyMember)UserSession.getUsers().get(position);
        FamilyPersonalActivity.start(activity, member, position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.release_bound_btn:
                unbindFamily();
                break;
            default:
                break;
        }
    }

    private void unbindFamily() {
        requestSender.unbindFamily();
    }

    @Override
    public void onEventMainThread(TaggedResponse eventItem) {
        if (eventItem.isSuccess()) {
            ToastUtil.show("已解除绑定");
            activity.finish();
            // finish() only schedules closing, so the group id reset and the bind screen launch
            // below still run.
            UserSession.setGroupId("0");

            BindFamilyActivity.start(activity);
        } else {
            ToastUtil.show("解除绑定失败");
        }
    }

    @Override
    public void onEventMainThread(ErrorResult errorResult) {
        if(errorResult.isSuccess()){
            // An error code of 0 counts as success here, so the list is just redrawn; any other
            // code shows the server's message.
            if (errorResult.getErrorCode()==0) {
                adapter.notifyDataSetChanged();
            }else {
                ToastUtil.show(errorResult.getErrorMsg());
            }
        }else {
            // Failed requests show the network hint when no connection is available, otherwise a
            // generic failure toast.
            if(!NetworkUtil.isNetworkAvailable(activity)) ToastUtil.show(R.string.check_net); else
                ToastUtil.show("修改头像失败");
        }
    }
}
