/*
 * Binds the consignee screen. inject finds the new-address layout and the address list by id and
 * stores them in the activity's fields. It also attaches listeners that pass taps to the
 * activity's onClick and onItemClick. reset clears both fields.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class ConsigneeAddressActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConsigneeAddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_add_address_layout, "field 'newAddressLayout' and method 'onClick'");
    target.newAddressLayout = (RelativeLayout) view;
    // The listener keeps the target and calls its onClick, which needs the presenter to exist by
    // the time a tap arrives.
    view.setOnClickListener(
      new ConsigneeClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.address_list, "field 'mlist' and method 'onItemClick'");
    target.mlist = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new ConsigneeItemClickListener(target)
    );
  }

  public static void reset(ConsigneeAddressActivity target) {
    target.newAddressLayout = null;
    target.mlist = null;
  }
}
