package com.dralelin.community.Fragment.DoctorFragment;

/**
 * Click listener that delegates callbacks to the {@link com.dralelin.community.Fragment.DoctorFragment.DoctorMainFragment} field {@link com.dralelin.community.Fragment.DoctorFragment.DoctorMainFragment#onClick(android.view.View)} method.
 */
final class LayBookingClickListener implements android.view.View.OnClickListener {
    final com.dralelin.community.Fragment.DoctorFragment.DoctorMainFragment fragment;

    LayBookingClickListener(com.dralelin.community.Fragment.DoctorFragment.DoctorMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(android.view.View p0) {
        fragment.onClick(p0);
    }
}
