/*
 * Forwards a trend chart's selected index to the presenter, which keeps it and then shows that
 * point.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import com.dralelin.community.View.TrendView;

class TrendIndexListener implements TrendView.IndexCallBack {
    final ChartPresenter presenter;

    TrendIndexListener(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onIndexSelected(int position) {
        // The presenter's index is set before showPoint runs, so its stored index matches the
        // point shown.
        this.presenter.index = position;
        this.presenter.showPoint(this.presenter.index);
    }
}
