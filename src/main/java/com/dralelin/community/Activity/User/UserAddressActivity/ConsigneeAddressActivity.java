/*
 * Screen that lists consignee addresses. onCreate creates a ConsigneePresenterImpl, and taps on
 * the new-address layout and on list rows are passed to that presenter. The activity hands itself
 * to the presenter through ConsigneeView.getActivity.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.community.R;

public class ConsigneeAddressActivity extends BaseActivity implements ConsigneeView {

    /**
     * Null until onCreate runs; both click paths dereference it, so a tap before then would throw.
     */
    private ConsigneePresenter presenter;

    @InjectView(R.id.new_add_address_layout)
    public RelativeLayout newAddressLayout;
    @InjectView(R.id.address_list)
    public ListView mlist;

    @Override
    @OnClick(R.id.new_add_address_layout)
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @OnItemClick(R.id.address_list)
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        presenter.onItemClick(adapterView, view, position, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.consignee_address_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this activity as its ConsigneeView and is the only target of both
        // click handlers.
        presenter = new ConsigneePresenterImpl(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ConsigneeAddressActivity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
