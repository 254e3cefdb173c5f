/*
 * Before every draw pass, copies TrendView's measured height and width into its height and width
 * fields. Returning true lets the draw proceed.
 */
package com.dralelin.community.View;

import android.view.ViewTreeObserver;

class TrendPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final TrendView trendView;

    TrendPreDrawListener(TrendView trendView) {
        this.trendView = trendView;
    }

    @Override
    public boolean onPreDraw() {
        trendView.height = trendView.getMeasuredHeight();
        trendView.width = trendView.getMeasuredWidth();
        return true;
    }
}
