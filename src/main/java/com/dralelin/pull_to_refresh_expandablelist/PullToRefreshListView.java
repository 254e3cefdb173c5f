/*
 * The header is a TextView whose height follows half of the vertical drag since ACTION_DOWN.
 * Releasing at pullDistance or more pins it at pullDistance, sets refreshing and calls the
 * listener; otherwise it collapses. While refreshing, no new pull starts. Every event is still
 * passed to ListView, so normal scrolling runs alongside the pull. Footer states are set from
 * outside through setState.
 */
package com.dralelin.pull_to_refresh_expandablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新的列表：第 0 行是下拉提示头，底部是 CommonFooterView。
 * 在列表顶部下拉超过提示头高度后松开，回调 OnRefreshListener，直到 onRefreshComplete()。
 */
public class PullToRefreshListView extends ListView implements PullToRefreshBase {

    private static final int PULL_DISTANCE_DP = 60;

    private final TextView header;
    private final CommonFooterView footer;
    private final int pullDistance;
    private OnRefreshListener onRefreshListener;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean pulling;
    private float startY;
    private int headerHeight;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in whole pixels, e.g. 120 px at density 2.0.
        pullDistance = (int) (PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER | Gravity.BOTTOM);
        // The header starts at height 0 and INVISIBLE, so the list shows no gap.
        setHeaderHeight(0);
        // Header and footer are added as non-selectable rows, here in the constructor before any
        // adapter can be set.
        addHeaderView(header, null, false);
        footer = new CommonFooterView(context);
        addFooterView(footer, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Returns the list itself, for callers that ask for the refreshable view.
     */
    public ListView getRefreshableView() {
        return this;
    }

    /** 底部状态 */
    public void setState(CommonFooterView.State state) {
        footer.setState(state);
    }

    /** 刷新结束，收起提示头 */
    public void onRefreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                // A pull starts only when not refreshing, in pull-from-start mode, and with row 0
                // (the header) the first visible position.
                pulling = !refreshing && mode == Mode.PULL_FROM_START && getFirstVisiblePosition() == 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling) {
                    // Half the drag: moving 250 px down gives a height of 125, which at density
                    // 2.0 reaches pullDistance 120 and shows the release text; upward moves clamp
                    // to 0.
                    setHeaderHeight((int) Math.max(0, (ev.getY() - startY) / 2));
                    header.setText(headerHeight >= pullDistance ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Uses the last height set by MOVE; CANCEL is handled like UP, so it can also
                    // start a refresh.
                    if (headerHeight >= pullDistance) {
                        refreshing = true;
                        // The header stays at exactly pullDistance until onRefreshComplete.
                        setHeaderHeight(pullDistance);
                        header.setText("正在刷新...");
                        // refreshing stays true even with no listener, so pulls are blocked until
                        // onRefreshComplete is called.
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh(this);
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        headerHeight = height;
        header.setHeight(height);
        // INVISIBLE rather than GONE keeps the header row in the list, while height 0 makes it
        // take no space.
        header.setVisibility(height > 0 ? VISIBLE : INVISIBLE);
    }
}
