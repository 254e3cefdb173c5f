/*
 * A centred footer row of a small spinner and a label with three looks: RESET shows the pull-up
 * hint, LOADING shows the spinner and loading text, and HIDE hides both and drops the padding. It
 * starts in HIDE. Padding is 10 dp truncated to whole pixels, for example 20 px at density 2.0 or
 * 7 px at 0.75.
 */
package com.dralelin.pull_to_refresh_expandablelist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部：上拉加载更多 / 正在加载 / 隐藏
 */
public class CommonFooterView extends LinearLayout {

    public enum State {
        RESET, LOADING, HIDE
    }

    private final ProgressBar progressBar;
    private final TextView textView;

    public CommonFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // LinearLayout defaults to horizontal, so the label sits to the right of the spinner, and
        // its left padding below keeps them apart.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
        // Starting in HIDE means a new footer has zero padding and GONE children, so it adds no
        // height until a state is set.
        setState(State.HIDE);
    }

    public void setState(State state) {
        switch (state) {
            case RESET:
                // Both visible states restore the padding that HIDE set to 0.
                setPaddingVisible(true);
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                textView.setText("上拉加载更多");
                break;
            case LOADING:
                setPaddingVisible(true);
                progressBar.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                textView.setText("正在加载...");
                break;
            case HIDE:
                setPaddingVisible(false);
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /** 隐藏时不占高度（列表中的行不能设为 GONE） */
    private void setPaddingVisible(boolean visible) {
        // Same 10 dp formula as the constructor; if one changes, the padding would shift between
        // the first show and later ones.
        int padding = visible ? (int) (10 * getResources().getDisplayMetrics().density) : 0;
        setPadding(padding, padding, padding, padding);
    }
}
