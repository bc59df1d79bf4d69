/*
 * Login dialog that sends the entered name and password through the shared login call and takes
 * the answer from the default EventBus. It registers on sending and unregisters on the first
 * result or on dismiss. A success closes the dialog and runs the listener; a failure keeps it open
 * and toasts the message.
 */
package com.brasavio.xghdjj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brasavio.net.InterfaceManager.LoginInterface;
import com.brasavio.net.event.AutoLoginEvent;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login with user name and password. The answer comes back as an AutoLoginEvent, which this dialog
 * listens for only while a login it started is pending.
 */
public class LoginRequiredDialog extends Dialog {
    private final EditText etUserName;
    private final EditText etPassword;
    private Runnable listener;

    public LoginRequiredDialog(@NonNull Context context) {
        super(context, R.style.dialog_translation);
        setContentView(R.layout.dialog_login);
        etUserName = findViewById(R.id.etUserName);
        etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.tvCancel).setOnClickListener(v -> cancel());
        findViewById(R.id.tvLogin).setOnClickListener(v -> login());
        // Cancel ends in dismiss too, so each way of closing drops the bus registration. A later
        // setOnDismissListener from outside would replace this one.
        setOnDismissListener(dialog -> stopListening());
    }

    private void stopListening() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void login() {
        // Only the name is trimmed; spaces in the password count as entered.
        String userName = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            Toast.makeText(getContext(), "请输入用户名和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // A second press while a login is pending must not register again, since the bus throws on
        // a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LoginInterface.Login(userName, password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(AutoLoginEvent event) {
        // Unregistering before checking the result means a failed login leaves the dialog open but
        // not listening until the next login press.
        stopListening();
        if (event.isSuccess()) {
            dismiss();
            if (listener != null) {
                listener.run();
            }
        } else {
            Toast.makeText(getContext(), event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public void setOnLoginListener(Runnable listener) {
        this.listener = listener;
    }
}
