/*
 * Copies a GraduationView's measured height and width into its fields just before each draw, after
 * layout has measured it.
 */
package com.dralelin.community.View;

import android.view.ViewTreeObserver;

class GraduationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GraduationView view;

    GraduationPreDrawListener(GraduationView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.height =  view.getMeasuredHeight();
        view.width =  view.getMeasuredWidth();

        // Returning true lets the pending draw proceed.
        return true;
    }
}
