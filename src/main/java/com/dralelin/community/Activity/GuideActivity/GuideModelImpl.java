/*
 * Builds one GuideItemFragment for each drawable in guidePictures, three in all and in array
 * order, and hands the list to the callback before loadPages returns.
 */
package com.dralelin.community.Activity.GuideActivity;

import com.dralelin.community.Fragment.GuideItemFragment.GuideItemFragment;
import com.dralelin.community.R;

import java.util.ArrayList;
import java.util.List;

public class GuideModelImpl implements GuideModel {

    /**
     * Array order is page order, so adding an entry adds a page.
     */
    private int[] guidePictures;
    {
        guidePictures = new int[]{R.drawable.icon_guide1_pictrue, R.drawable.icon_guide2_pictrue, R.drawable.icon_guide3_pictrue};
    }

    @Override
    public void loadPages(GuideModelCallback callback) {
        List fragments = createFragments();
        callback.onPagesLoaded(fragments);

    }

    private List createFragments() {
        List fragments = new ArrayList();
        for (int i = 0; i < guidePictures.length; i++) {
            GuideItemFragment fragment = new GuideItemFragment();
            fragment.setImageResId(guidePictures[i]);
            fragments.add(fragment);
        }
        return fragments;
    }
}
