/*
 * Declares the pull modes, of which PULL_FROM_START is the only one, and the refresh callback,
 * which receives the view that was pulled.
 */
package com.dralelin.pull_to_refresh_expandablelist;

/**
 * 可下拉刷新的控件
 */
public interface PullToRefreshBase {

    /** 可下拉的方向 */
    enum Mode {
        PULL_FROM_START
    }

    interface OnRefreshListener {
        void onRefresh(PullToRefreshBase refreshView);
    }
}
