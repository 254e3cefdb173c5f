/*
 * Screen for editing addresses. onCreate builds an EditAddressPresenterImpl, which fills mListView
 * with an adapter, and row taps on that list are passed to the presenter.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;

public class EditAddressActivity extends BaseActivityStart implements EditAddressView {

    @InjectView(R.id.address_edit_list)
     public ListView mListView;

    /**
     * Null until onCreate runs; onItemClick dereferences it.
     */
    private EditAddressPresenter presenter;

    @OnItemClick(R.id.address_edit_list)
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        presenter.onItemClick(adapterView,view,position, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_edit_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate has set mListView, because the presenter's constructor
        // calls setAdapter on it.
        presenter = new EditAddressPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public EditAddressActivity getActivity() {
        return this;
    }


}
