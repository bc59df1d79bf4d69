/*
 * Confirm/cancel dialog whose four views are looked up once in the constructor and kept in final
 * fields. The setters only change their text or visibility, so they work before or after show.
 * setTitleText, setContentText and setMessage are plain aliases of setTitle and setContent.
 */
package com.brasavio.xghdjj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitor.wordmap.R;

/**
 * Confirm/cancel dialog with an optional title and a content text. Both buttons dismiss it before
 * telling the listener.
 */
public class CommonDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvConfirm;
    private final TextView tvCancel;
    /**
     * Shared by both buttons; while it is null the buttons still dismiss the dialog.
     */
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.dialog_translation);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel = findViewById(R.id.tvCancel);
        // Starts hidden, so a dialog that never gets a title shows only the content.
        tvTitle.setVisibility(View.GONE);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * An empty title hides the title line.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        // Text is set even when empty, so setting "" after a real title both clears and hides it.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setContentText(String content) {
        setContent(content);
    }

    public void setMessage(String message) {
        setContent(message);
    }

    public void setConfirmText(String text) {
        tvConfirm.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
