/*
 * Receives the loaded guide pages as a raw list of fragments.
 */
package com.dralelin.community.Activity.GuideActivity;

import java.util.List;

public interface GuideModelCallback {
    void onPagesLoaded(List fragments);

}
