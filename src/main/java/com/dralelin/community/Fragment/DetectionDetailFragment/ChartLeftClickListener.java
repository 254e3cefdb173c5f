package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;

/**
 * Simple class that forwards events to the target.
 */
final class ChartLeftClickListener implements View.OnClickListener {
    final ChartFragment fragment;

    ChartLeftClickListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Hands the view on unchanged, so ChartFragment.onClick dispatches by its id.
        fragment.onClick(view);
    }
}
