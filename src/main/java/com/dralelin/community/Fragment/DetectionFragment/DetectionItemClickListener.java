/*
 * Passes grid item clicks to the fragment's onItemClick unchanged, so the fragment decides what a
 * tap at each position does; the listener keeps target for as long as the grid holds it.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.view.View;
import android.widget.AdapterView;

final class DetectionItemClickListener implements AdapterView.OnItemClickListener {
  final com.dralelin.community.Fragment.DetectionFragment.DetectionFragment target;

  DetectionItemClickListener(com.dralelin.community.Fragment.DetectionFragment.DetectionFragment target) {
    this.target = target;
  }

  @Override public void onItemClick(
    AdapterView parent,
    View view,
    int position,
    long id
  ) {
    target.onItemClick(parent, view, position, id);
  }
}
