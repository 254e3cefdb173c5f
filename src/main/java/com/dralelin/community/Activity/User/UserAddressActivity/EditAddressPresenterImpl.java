/*
 * Presenter for the address edit screen. Its constructor takes the activity from the view, builds
 * an EditAddressAdapter holding one FiveFieldBean and attaches the adapter to the activity's list.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.model.FiveFieldBean;

public class EditAddressPresenterImpl implements EditAddressPresenter{
    private EditAddressActivity activity;
    private EditAddressAdapter adapter;

    public EditAddressPresenterImpl(EditAddressView view) {
        activity=view.getActivity();
        adapter=new EditAddressAdapter(activity);
        FiveFieldBean mFiveFieldBean=new FiveFieldBean("小明","123456","东莞","松山湖","52300");
        adapter.addItem(mFiveFieldBean);
        // Runs after the item is added, so the list's first layout already shows one row.
        // mListView must be injected before this point.
        activity.mListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }


    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    }
}
