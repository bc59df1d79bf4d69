/*
 * Feedback form: a commit click is accepted only when the text field holds non-blank text. A timed
 * progress step then confirms with a toast and closes the screen. A banner ad is shown in
 * adContainer on every resume.
 */
package com.brasavio.xghdjj.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.brasavio.xghdjj.databinding.ActivityOptionBinding;
import com.elvitor.wordmap.R;

public class OptionActivity extends BaseActivity<ActivityOptionBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        super.initView();

        viewBinding.btCommit.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btCommit:
                // The text is trimmed first, so input made only of spaces counts as empty and gets
                // the Snackbar hint instead of being submitted.
                if (TextUtils.isEmpty(viewBinding.etContent.getEditableText().toString().trim())) {
                    Snackbar.make(viewBinding.etContent, "请输入反馈内容", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                commitInfo();
                break;
        }
    }

    // shows a progress dialog for two seconds, then confirms and closes
    private void commitInfo() {

        showProgress();

        // The timer runs 2000 ms in total with a tick every 1000 ms; the ticks do nothing, and
        // only onFinish acts.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                closeProgress();
                Toast.makeText(OptionActivity.this, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mAD.showBanner(viewBinding.adContainer, this);
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_option;
    }
}
