/*
 * Runs the consignee address list screen. The constructor takes the activity from the view, fills
 * its list with one hard-coded address through a new adapter, and then handles clicks. Tapping any
 * row opens the edit-address screen, while the add-address control only logs.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dralelin.community.R;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.model.FiveFieldBean;

public class ConsigneePresenterImpl implements ConsigneePresenter {
    private static final String TAG = ConsigneePresenterImpl.class.getCanonicalName();

    private ConsigneeAdapter adapter;
    private ConsigneeAddressActivity activity;
    private ListView listView;


    public ConsigneePresenterImpl(ConsigneeView view) {
        activity=view.getActivity();
        // The activity's mlist must already hold the list view when this constructor runs, because
        // setAdapter is called on it directly.
        listView=activity.mlist;
        FiveFieldBean mFiveFieldBean = new FiveFieldBean("小明", "123456", "东莞", "松山湖", "52300");
        adapter = new ConsigneeAdapter(activity);
        adapter.addItem(mFiveFieldBean);
        listView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_add_address_layout:
                LogUtil.debug(TAG, "new_add_address_layout");

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        LogUtil.debug(TAG, "position");
            // Position and id are ignored and the intent carries no extras, so every row opens the
            // same edit screen.
            Intent intent=new Intent(activity,EditAddressActivity.class);
            activity.startActivity(intent);

    }
}
