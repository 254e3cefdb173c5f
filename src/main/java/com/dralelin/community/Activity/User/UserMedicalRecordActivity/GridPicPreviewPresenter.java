/*
 * Presenter contract for the grid picture preview, which receives the clicked view.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

public interface GridPicPreviewPresenter {
    void onClick(View view);
}
