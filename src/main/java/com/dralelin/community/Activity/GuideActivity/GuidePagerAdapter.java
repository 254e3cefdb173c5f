/*
 * Serves guide fragments to a pager from a list that is set after construction.
 */
package com.dralelin.community.Activity.GuideActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    private List fragments;

    /**
     * Must be called before the pager queries the adapter, because getItem and getCount read this
     * list directly.
     */
    public void setFragments(List fragments) {
        this.fragments = fragments;
    }

    public GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    ///返回在position位置的Fragment
    @Override
    public Fragment getItem(int position) {
        // Each element is cast to Fragment, so a non-Fragment entry fails here.
        return (Fragment) fragments.get(position);
    }

    ///返回当前有多少个Fragment
    @Override
    public int getCount() {
        return fragments.size();
    }

}
