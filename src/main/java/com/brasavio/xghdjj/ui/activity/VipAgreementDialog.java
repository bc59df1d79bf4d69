/*
 * Bottom-anchored dialog that asks the user to accept the membership agreement. Views are inflated
 * in the constructor, so setConfirmListener can be called before show. The protocol link opens
 * PolicyActivity with code 3, and the confirm button dismisses the dialog before calling the
 * caller's listener. onCreate attaches the inflated view and stretches the window to full width.
 */
package com.brasavio.xghdjj.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitor.wordmap.R;

/**
 * 会员开通协议
 * */
public class VipAgreementDialog extends Dialog {
    private View contentView;
    private TextView confirmButton;

    public VipAgreementDialog(@NonNull Context context) {
        super(context, R.style.dialog_translation);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent; onCreate later makes it the dialog's content.
        contentView = getLayoutInflater().inflate(R.layout.dialog_vip_agreement_confirm, null);
        TextView title = contentView.findViewById(R.id.tvTitle);
        confirmButton = contentView.findViewById(R.id.tvConfirm);
        TextView protocol = contentView.findViewById(R.id.tvProtocol);
        protocol.setOnClickListener(view -> openProtocol(view));
    }

    private void openProtocol(View view) {
        PolicyActivity.startIntent(getContext(),3);
    }

    private void dismissAndCallback(View.OnClickListener listener, View view) {
        // Dismisses first and then notifies, so the listener runs with the dialog already closed.
        dismiss();
        listener.onClick(view);
    }

    public VipAgreementDialog setConfirmListener(View.OnClickListener listener) {
        // Returns this so calls can be chained, e.g. new
        // VipAgreementDialog(ctx).setConfirmListener(l).show().
        confirmButton.setOnClickListener(view -> dismissAndCallback(listener, view));
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        // If getWindow returns null, neither the gravity nor the size is changed.
        if (null != window) {
            // 设置窗口在底部
            window.setGravity(Gravity.BOTTOM);
            attributes = window.getAttributes();
        }
        if (null != attributes) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }
}
