/*
 * Shows one of the app's policy texts, taking the title and the body from two string arrays at the
 * position chosen by the type passed to startIntent.
 */
package com.brasavio.xghdjj.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brasavio.xghdjj.databinding.ActivityPolicyBinding;
import com.elvitor.wordmap.R;

/**
 * 协议界面: type 1 用户协议, 2 隐私政策, 3 会员服务协议
 */
public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_policy;
    }

    @Override
    public void initView() {
        super.initView();
        // Type is 1-based: the default 1 gives index 0 and type 3 gives index 2. Both arrays must
        // hold their entries in the same order, and a type outside their range throws.
        int index = getIntent().getIntExtra("type", 1) - 1;
        viewBinding.tvTitle.setText(getResources().getStringArray(R.array.app_policy_titles)[index]);
        viewBinding.tvContent.setText(getResources().getStringArray(R.array.app_policy_contents)[index]);
    }
}
