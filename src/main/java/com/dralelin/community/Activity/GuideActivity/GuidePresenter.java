/*
 * Presenter contract for the guide screen: start it once, then feed it page changes and clicks.
 */
package com.dralelin.community.Activity.GuideActivity;

public interface GuidePresenter {

    public void start();

    void onPageChanged(int position);

    void onClick();

}
