/*
 * Gives the presenter the concrete guide activity behind this view.
 */
package com.dralelin.community.Activity.GuideActivity;

public interface GuideView {
    GuideActivity getActivity();
}
