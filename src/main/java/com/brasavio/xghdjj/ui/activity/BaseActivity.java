/*
 * Base for data-bound activities: onCreate inflates the layout from initLayout into viewBinding,
 * applies optional setup chosen by subclass hooks, then calls initParam and initView in that
 * order. initADControl and initEventBus decide whether an ad controller is created and whether the
 * activity joins the default EventBus. onDestroy consults the same hooks to undo both, and it also
 * disposes pending Rx work and drops the progress dialog.
 */
package com.brasavio.xghdjj.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.widget.dialog.CommonDialog;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.elvitor.wordmap.R;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    protected abstract int initLayout(Bundle savedInstanceState);

    public boolean initEventBus() {
        return false;
    }

    /**
     * Null unless initADControl returns true, so subclasses that use it must override that hook.
     */
    public com.yingyongduoduo.ad.ADControl mAD;

    public V viewBinding;



    protected void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void destroyProgress() {
        closeProgress();
        // Nulling it lets showProgress build a fresh dialog if it is called again.
        progressDialog = null;
    }


    public CompositeDisposable getCompositeDisposable() {
        // Created on first use; once onDestroy has disposed it, RxJava disposes any disposable
        // added afterwards at once.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Content is set first so that findViewById in setBackClick and in subclass initView sees
        // the inflated views.
        viewBinding = DataBindingUtil.setContentView(this, initLayout(savedInstanceState));
        if (savedInstanceState != null) {
            // Runs after super.onCreate, so it only affects what subclasses later read from this
            // bundle.
            savedInstanceState.remove("androidx.fragment.app.Fragment");
        }

        if (initADControl()) {
            mAD = new com.yingyongduoduo.ad.ADControl();
        }
        setBackClick();

        if (initEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initParam();
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        if (mAD != null) {
            mAD.destroyAd();
        }
        // initEventBus is asked again rather than remembered, so it must return the same value it
        // returned at creation.
        if (initEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void initView() {

    }

    public void setBackClick() {
        View view = findViewById(R.id.ivBack);
        if (view != null) {
            view.setOnClickListener(v -> onBackClick(v));
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    public void initParam() {

    }

    public boolean initADControl() {
        return false;
    }

    protected void showCommonDialog(String title, String content,
                                    String rightTitle, String leftTitle,
                                    CommonDialog.ConfirmListener listener) {

        CommonDialog commonDialog = new CommonDialog(this);
        // Empty or null titles leave the dialog's own button texts in place; the three-argument
        // overload relies on this by passing empty strings.
        if(!TextUtils.isEmpty(rightTitle)){
            commonDialog.setConfirmText(rightTitle);
        }
        if(!TextUtils.isEmpty(leftTitle)){
            commonDialog.setCancelText(leftTitle);
        }
        commonDialog.setTitle(title);
        commonDialog.setContent(content);
        commonDialog.setConfirmListener(listener);
        commonDialog.show();
    }

    protected void showCommonDialog(String title, String content, CommonDialog.ConfirmListener listener) {

        showCommonDialog(title, content, "", "", listener);
    }

    public io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private ProgressDialog progressDialog;


    protected void showProgress() {
        showProgress("", "加载中...", false);
    }

    /**
     * One dialog is reused: each call updates title, message and cancelability, but show is
     * skipped while the dialog is already visible or the activity is finishing.
     */
    protected synchronized void showProgress(String title, String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing() && !this.isFinishing()) {
            progressDialog.show();
        }
    }

    private MessageDialog openVipDialog;

    protected void showVipDialog() {
        // Built once and reused; repeated calls while it is showing do nothing.
        if (openVipDialog == null) {
            openVipDialog = new MessageDialog(this);
        }
        if (!isFinishing() && !openVipDialog.isShowing()) {
            openVipDialog.show();
        }
    }


}
