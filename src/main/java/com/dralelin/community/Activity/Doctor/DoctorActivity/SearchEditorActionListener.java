/*
 * Starts a doctor search from the keyboard: when the search action fires, it hides the soft
 * keyboard if the input method is active and then calls the presenter's searchDoctors.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final DoctorSearchPresenter presenter;

    SearchEditorActionListener(DoctorSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            presenter.searchDoctors();
            // Returns false even after searching, so the action is not reported as consumed.
            return false;
        }
        return false;
    }
}
