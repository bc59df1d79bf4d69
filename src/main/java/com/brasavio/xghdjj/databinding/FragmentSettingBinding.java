/*
 * Exposes fifteen non-null, final view references from one layout: an ImageView plus several
 * LinearLayouts and TextViews. Code holding the binding can read or change those views directly.
 * The constructor stores each argument in its field and forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView userNameLabel;

    @NonNull
    public final LinearLayout userInfoLayout;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView buyVipLayout;

    @NonNull
    public final TextView optionLayout;

    @NonNull
    public final TextView termsLayout;

    @NonNull
    public final TextView recommendPolicyLayout;

    @NonNull
    public final TextView aboutLayout;

    @NonNull
    public final TextView shareLayout;

    @NonNull
    public final LinearLayout loginOrLogoutLayout;

    @NonNull
    public final TextView loginButtonText;

    @NonNull
    public final TextView deleteAccountLayout;

    @NonNull
    public final LinearLayout adLayout;

    /**
     * Parameters arrive in slot order from the subclass, with four LinearLayouts and one ImageView
     * spread among ten TextViews. Any reordering of same-typed arguments, such as two TextViews,
     * compiles but binds fields to the wrong views. A new view therefore needs a parameter here, a
     * field, and a matching position in the subclass's call.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout loginLayout, ImageView avatarImage, TextView userNameLabel,
            LinearLayout userInfoLayout, TextView userNameText, TextView buyVipLayout,
            TextView optionLayout, TextView termsLayout, TextView recommendPolicyLayout,
            TextView aboutLayout, TextView shareLayout, LinearLayout loginOrLogoutLayout,
            TextView loginButtonText, TextView deleteAccountLayout, LinearLayout adLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.avatarImage = avatarImage;
        this.userNameLabel = userNameLabel;
        this.userInfoLayout = userInfoLayout;
        this.userNameText = userNameText;
        this.buyVipLayout = buyVipLayout;
        this.optionLayout = optionLayout;
        this.termsLayout = termsLayout;
        this.recommendPolicyLayout = recommendPolicyLayout;
        this.aboutLayout = aboutLayout;
        this.shareLayout = shareLayout;
        this.loginOrLogoutLayout = loginOrLogoutLayout;
        this.loginButtonText = loginButtonText;
        this.deleteAccountLayout = deleteAccountLayout;
        this.adLayout = adLayout;
    }
}
