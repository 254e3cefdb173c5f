/*
 * Supplies the guide pages through the given callback rather than as a return value.
 */
package com.dralelin.community.Activity.GuideActivity;

public interface GuideModel {
    void loadPages(GuideModelCallback callback);

}
