package com.dralelin.community.Fragment.UserFragment;

/**
 * Click listener that delegates callbacks to the {@link com.dralelin.community.Fragment.UserFragment.UserFragment} field {@link com.dralelin.community.Fragment.UserFragment.UserFragment#onClick(android.view.View)} method.
 */
final class UserRowClickListener implements android.view.View.OnClickListener {
    final com.dralelin.community.Fragment.UserFragment.UserFragment fragment;

    UserRowClickListener(com.dralelin.community.Fragment.UserFragment.UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(android.view.View view) {
        fragment.onClick(view);
    }
}
