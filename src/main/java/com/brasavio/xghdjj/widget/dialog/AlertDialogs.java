/*
 * Builder over the platform AlertDialog. Title, message and positive text are fixed at
 * construction, and the negative text and listener are optional setters. show assembles and
 * displays the dialog in one call. Button clicks reach the listener only when one is set, and the
 * platform closes the dialog after either button.
 */
package com.brasavio.xghdjj.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A platform alert with a positive and an optional negative button.
 */
public class AlertDialogs {

    public interface ButtonListener {
        void onPositive();

        void onNegative();
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String positiveText;
        /**
         * Null means no negative button is added at all; an empty string still adds one.
         */
        private String negativeText;
        private ButtonListener listener;

        public Builder(Context context, String title, String message, String positiveText) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.positiveText = positiveText;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setButtonListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog, so two calls show two dialogs. cancelable decides whether
         * the back key closes it, and that path reaches neither listener method.
         */
        public AlertDialog show(boolean cancelable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveText, (dialog, which) -> {
                        if (listener != null) {
                            listener.onPositive();
                        }
                    });
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onNegative();
                    }
                });
            }
            return builder.show();
        }
    }
}
