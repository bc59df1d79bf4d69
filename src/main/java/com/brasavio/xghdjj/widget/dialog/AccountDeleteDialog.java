/*
 * Progress dialog that sends the deletion request on every call to show. The call runs on the
 * network executor and its response is posted back to the main looper. onDeleted closes the
 * dialog, then either clears the local login and runs the listener, or toasts the server's
 * message.
 */
package com.brasavio.xghdjj.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brasavio.net.AppExecutors;
import com.brasavio.net.BaseDto;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.DataResponse;
import com.brasavio.net.HttpUtils;
import com.brasavio.net.common.CommonApiService;

/**
 * Deletes the logged-in account on the backend while it shows; on success the local login is
 * cleared and the listener runs.
 */
public class AccountDeleteDialog extends ProgressDialog {
    private Runnable listener;

    public AccountDeleteDialog(Context context) {
        super(context);
        setMessage("正在注销账号...");
        setCancelable(false);
    }

    public void setOnDeleteListener(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // deleteAccount returns its response directly, so it runs off the main thread. The
        // response is posted back because dismiss, toasts and the listener belong on the main
        // thread.
        AppExecutors.runNetworkIO(() -> {
            DataResponse<?> response = HttpUtils.getInstance().getService(CommonApiService.class).deleteAccount(new BaseDto());
            new Handler(Looper.getMainLooper()).post(() -> onDeleted(response));
        });
    }

    private void onDeleted(DataResponse<?> response) {
        dismiss();
        // Only a successful response clears the login; on failure the dialog still closes and the
        // user stays logged in.
        if (response.success()) {
            CacheUtils.exitLogin();
            Toast.makeText(getContext(), "账号已注销", Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.run();
            }
        } else {
            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
