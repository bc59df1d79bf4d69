/*
 * Base for data-bound fragments: onCreateView inflates the layout from getLayoutId once, binds it
 * into binding and mBinding, and on later calls reuses the same root view after detaching it from
 * its old parent. onViewCreated then calls initArguments, initData and initViews in that order for
 * subclasses to fill in. Subclasses opt into an AdManager and EventBus registration by overriding
 * hasAds and usesEventBus, and onDestroy releases dialogs, disposes subscriptions collected by
 * addDisposable, destroys the AdManager and unregisters from EventBus. It also offers helpers to
 * open activities and to show confirm, progress and loading dialogs, the latter two created once
 * and reused.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.brasavio.xghdjj.widget.dialog.CommonDialog;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.yingyongduoduo.ad.AdManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    /**
     * binding and mBinding always hold the same binding object, assigned together at first
     * inflation.
     */
    public V binding;
    public V mBinding;
    public AdManager adManager;
    /**
     * Refreshed from getActivity on every onCreateView and null before the first one, which
     * showLoadingDialog checks for.
     */
    public Context activity;
    public CompositeDisposable disposables;
    public View rootView;
    private ProgressDialog progressDialog;
    private MessageDialog loadingDialog;

    /**
     * Created lazily; onDestroy disposes and nulls it, so a later add starts a fresh composite.
     */
    public void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    protected void releaseDialogs() {
        dismissProgressDialog();
        progressDialog = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }


    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 复用已创建的根布局，先从旧父布局中移除
        if (rootView != null) {
            // Detaching is required because a view can have only one parent when the fragment
            // re-attaches it.
            if (rootView.getParent() != null) {
                ((ViewGroup) (rootView.getParent())).removeView(rootView);
            }

        } else {
            rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
            binding = mBinding = DataBindingUtil.bind(rootView);
            // hasAds and usesEventBus are consulted only at first inflation, so their answers must
            // not change afterwards.
            if (hasAds()) {// 仅在子类需要时初始化
                adManager = new AdManager();
            }

            if (usesEventBus()) {// EventBus按需注册

                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }

        }
        activity = getActivity();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseDialogs();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (adManager != null) { // 级联销毁
            adManager.destroy();
            adManager = null;
        }
        // The isRegistered check avoids unregistering a fragment that never registered.
        if (usesEventBus()) { // 验证避免多余unregister
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    public boolean hasAds() {
        return false;
    }

    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments(savedInstanceState);
        initData();
        // initViews runs last, so it can rely on arguments and data already prepared.
        initViews();
    }

    protected void initArguments(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initViews() {
    }


    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void openActivity(Class<?> cls) {
        openActivityWithOptions(cls, null, true);
    }

    public void openActivityWithOptions(Class<?> cls, Bundle bundle, boolean sceneAnimation) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Scene-transition animation is used only on API 21 and above and only when requested;
        // otherwise a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && sceneAnimation) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivity(intent);
        }
    }

    protected void showConfirmDialog(String title, String content, String confirmText, String cancelText, CommonDialog.ConfirmListener listener) {
        final CommonDialog dialog = new CommonDialog(activity);
        // Empty or null button texts keep the dialog's own defaults.
        if (!TextUtils.isEmpty(confirmText)) {
            dialog.setConfirmText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            dialog.setCancelText(cancelText);
        }
        dialog.setTitleText(title);
        dialog.setContentText(content);
        dialog.setConfirmListener(listener);
        dialog.show();
    }

    protected void showDefaultProgress() {
        showProgressDialog("", "加载中...", false);
    }


    /**
     * Uses the root view's context, so it must be called after onCreateView; an already visible
     * dialog just gets its text updated.
     */
    protected synchronized void showProgressDialog(String title, String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.rootView.getContext());
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void showDefaultLoadingDialog() {
        showLoadingDialog(false);
    }

    protected void showLoadingDialog(boolean cancelable) {
        // Returns silently before onCreateView has set activity.
        if (activity == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new MessageDialog(activity);
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


}
