package com.brasavio.xghdjj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.utils.VipUtils;
import com.brasavio.net.CacheUtils;
import com.brasavio.xghdjj.ui.activity.BuyVipActivity;
import com.elvitor.wordmap.R;

/**
 * The "unlock VIP" prompt. Its button opens the VIP shop, asking for a login first when nobody is
 * logged in; the prompt goes away only on the way to the shop. Cancelling it (button, back key) or
 * leaving the login without logging in tells the callback.
 */
public class MessageDialog extends Dialog {
    private final TextView tvContent;
    private VipUtils.VipDialogCallback callback;

    public MessageDialog(@NonNull Context context) {
        super(context, R.style.dialog_translation);
        setContentView(R.layout.dialog_common);
        tvContent = findViewById(R.id.tvContent);
        tvContent.setText(R.string.app_vip_message);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setText("开通VIP");
        tvConfirm.setOnClickListener(v -> openBuyVip());
        findViewById(R.id.tvCancel).setOnClickListener(v -> cancel());
        setOnCancelListener(dialog -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    private void openBuyVip() {
        if (CacheUtils.isLogin()) {
            dismiss();
            getContext().startActivity(new Intent(getContext(), BuyVipActivity.class));
        } else {
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
            LoginRequiredDialog dialog = new LoginRequiredDialog(getContext());
            dialog.setOnLoginListener(this::openBuyVip);
            dialog.setOnCancelListener(d -> cancel());
            dialog.show();
        }
    }

    public void setMessage(String message) {
        tvContent.setText(message);
    }

    public void setCallback(VipUtils.VipDialogCallback callback) {
        this.callback = callback;
    }
}
