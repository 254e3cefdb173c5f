package com.dralelin.community.Fragment.DoctorFragment;

import android.view.View;

import com.dralelin.community.response.CodeFlag;

/**
 * Receives the fragment's forwarded clicks and main-thread CodeFlag events.
 */
public interface DoctorMainPresenter {
    void onClick(View v);

    void onEventMainThread(CodeFlag codeFlag);

}
