/*
 * Forwards a click on a CustomDialog's negative button to the listener held by its builder,
 * passing the dialog and DialogInterface.BUTTON_NEGATIVE.
 */
package com.dralelin.community.View;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    NegativeClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        // The builder's negativeListener must be set before any click arrives; nothing here
        // dismisses the dialog.
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

    }
}
