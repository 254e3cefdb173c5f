/*
 * Binds the address edit list. inject finds the required ListView by id, stores it in mListView
 * and sends its row taps through EditAddressItemClickListener to the activity's onItemClick. reset
 * clears mListView.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class EditAddressActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EditAddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_edit_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new EditAddressItemClickListener(target)
    );
  }

  public static void reset(EditAddressActivity target) {
    target.mListView = null;
  }
}
