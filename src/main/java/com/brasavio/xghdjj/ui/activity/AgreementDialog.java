package com.brasavio.xghdjj.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Asks to accept the VIP agreement before paying: the agreement sheet, whose confirm button is the
 * agree action (the sheet dismisses itself, then the listener runs with the clicked view).
 */
public class AgreementDialog extends VipAgreementDialog {

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnAgreeListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }
}
