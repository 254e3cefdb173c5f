package com.dralelin.community.Activity.RemindAdviseActivity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class RemindViewPagerAdapter extends PagerAdapter {
    private List items;
    private Context context;
    public RemindViewPagerAdapter(List contents, Context context){
        this.items=contents;
        this.context=context;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View)items.get(position));
        return items.get(position);
    }
}
