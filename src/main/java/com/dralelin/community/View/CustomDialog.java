/*
 * Builds a prompt dialog with up to two buttons from custom_dialog_layout. Builder collects a
 * message, button labels and click listeners, and create() inflates the layout into a CustomDialog
 * themed with R.style.Dialog. Each button is either labelled and wired or hidden, and hiding
 * either one also hides the shared column_line divider. A non-null message takes precedence over
 * contentView, which replaces the children of the content LinearLayout only when message is null.
 */
package com.dralelin.community.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.community.R;

/** 自定义提示弹窗(双按钮) */
public class CustomDialog extends Dialog {

    /**
     * theme is a style resource id; create() passes R.style.Dialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Every field stays null until its setter runs. create() copies the texts into new views, so
     * changing a text on the builder afterwards does not change a dialog already created.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private View contentView;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * 设置提示内容
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        /**
         * A null text hides this button and the divider. A non-null text with a null listener
         * shows the label but attaches no click handler here.
         */
        public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }


        /**
         * Follows the same rules as setPositiveButton, applied to the negative button.
         */
        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Touches outside the dialog do not dismiss it, so the buttons are the way out that is
            // offered.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            // The view is inflated with no parent, which is why layout params are supplied
            // explicitly when it is added.
            View view = inflater.inflate(R.layout.custom_dialog_layout, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the confirm button
            if (positiveText != null) {
                ((TextView) view.findViewById(R.id.positiveButton)).setText(positiveText);
                if (positiveListener != null) {
                    // The handler receives both the builder and the dialog, so it can reach the
                    // builder's listener and the dialog it acts on.
                    view.findViewById(R.id.positiveButton).setOnClickListener(new PositiveClickListener(Builder.this,dialog));
                }
            } else {

                view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                // The divider sits between the two buttons, so it is shown only when both texts
                // are non-null.
                view.findViewById(R.id.column_line).setVisibility(View.GONE);

            }
            // set the cancel button
            if (negativeText != null) {
                ((TextView) view.findViewById(R.id.negativeButton)).setText(negativeText);
                if (negativeListener != null) {
                    view.findViewById(R.id.negativeButton).setOnClickListener(new NegativeClickListener(Builder.this,dialog));
                }
            }else {
                // Matches the positive branch: a missing negative text removes the button and the
                // divider.
                view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                view.findViewById(R.id.column_line).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) view.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set add the contentView to the dialog body
                ((LinearLayout) view.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) view.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(view);
            return dialog;
        }
    }


}
