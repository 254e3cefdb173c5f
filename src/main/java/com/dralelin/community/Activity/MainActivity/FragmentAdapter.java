/*
 * Pager adapter for the three main tabs: the detection, doctor and user fragments sit at indexes
 * 0, 1 and 2, and the presenter reads them back from the public list by index.
 */
package com.dralelin.community.Activity.MainActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dralelin.community.Fragment.DetectionFragment.DetectionFragment;
import com.dralelin.community.Fragment.DoctorFragment.DoctorMainFragment;
import com.dralelin.community.Fragment.UserFragment.UserFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    public List fragments = new ArrayList();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new DetectionFragment());
        fragments.add(new DoctorMainFragment());
        fragments.add(new UserFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // The fragment manager can return an existing instance, such as one restored after
        // recreation, instead of the one built in the constructor. Storing it keeps the list
        // pointing at the live fragment that the presenter casts and calls.
        fragments.set(position, fragment);
        return fragment;
    }

}
