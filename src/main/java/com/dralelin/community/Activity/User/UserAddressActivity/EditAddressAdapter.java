/*
 * Adapter for the address edit list. It inflates the edit item layout for each row and reads each
 * item as a FiveFieldBean.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.FiveFieldBean;

public class EditAddressAdapter extends BaseListAdapter {

    private Context context;

    public EditAddressAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_edit_item_layout;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
       FiveFieldBean fiveFieldBean= (FiveFieldBean) getItem(position);
        EditText mEditTextName=(EditText)holder.findView(R.id.address_edit_name);
        EditText mEditTextAddress=(EditText)holder.findView(R.id.address_edit_address);
        EditText mEditTextTelephone=(EditText)holder.findView(R.id.address_edit_telephone);
        EditText mEditTextPostCode=(EditText)holder.findView(R.id.address_edit_postcode);
        EditText mEditTextArea=(EditText)holder.findView(R.id.address_edit_area);
        return convertView;
    }
}
