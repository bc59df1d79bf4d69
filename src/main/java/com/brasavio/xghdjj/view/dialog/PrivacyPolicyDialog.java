/*
 * Consent dialog wired entirely in its constructor. The two links open the policy screen with 1 or
 * 2. The agree and disagree buttons each dismiss the dialog first and then report to the callback
 * if one is set.
 */
package com.brasavio.xghdjj.view.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.brasavio.xghdjj.ui.activity.PolicyActivity;
import com.elvitor.wordmap.R;

/**
 * First-run consent to the terms and the privacy policy. It cannot be cancelled: one of the two
 * buttons must be chosen.
 */
public class PrivacyPolicyDialog extends Dialog {
    /**
     * May stay null; a button pressed before setCallback still closes the dialog, and the choice
     * is then lost.
     */
    private Callback callback;

    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.dialog_translation);
        setContentView(R.layout.dialog_privacy_policy);
        setCancelable(false);
        findViewById(R.id.tvTerms).setOnClickListener(v -> PolicyActivity.startIntent(getContext(), 1));
        findViewById(R.id.tvPrivacy).setOnClickListener(v -> PolicyActivity.startIntent(getContext(), 2));
        findViewById(R.id.tvAgree).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onAgree();
            }
        });
        findViewById(R.id.tvDisagree).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onDisagree();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
