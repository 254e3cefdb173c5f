package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;

/**
 * Simple class that forwards events to the target.
 */
final class ChartWeekClickListener implements View.OnClickListener {
    final ChartFragment fragment;

    ChartWeekClickListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Hands the view on unchanged, so ChartFragment.onClick dispatches by its id.
        fragment.onClick(view);
    }
}
