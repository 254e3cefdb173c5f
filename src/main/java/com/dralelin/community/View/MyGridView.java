/*
 * Grid view that measures itself tall enough to show all its rows, for use inside a scrolling
 * parent.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义高度适应显示所有子Item的GridView
 */
public class MyGridView extends GridView {
    public MyGridView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }
    public MyGridView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 fits in a MeasureSpec's 30 size bits, and with AT_MOST the grid grows to
        // fit every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec,expandSpec);
    }
}
