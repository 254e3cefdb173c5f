package com.dralelin.community.Fragment.DoctorFragment;

import android.widget.TextView;

import com.dralelin.community.Activity.MainActivity.MainActivity;

/**
 * Gives the presenter the hosting MainActivity and the book_new text view.
 */
public interface DoctorMainView {
    public MainActivity getMainActivity();

    TextView getBookNewView();
}
