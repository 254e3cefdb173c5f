/*
 * Forwards a click on a CustomDialog's positive button to the listener held by its builder,
 * passing the dialog and DialogInterface.BUTTON_POSITIVE.
 */
package com.dralelin.community.View;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    PositiveClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        // The builder's positiveListener must be set before any click arrives; nothing here
        // dismisses the dialog.
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

    }
}
