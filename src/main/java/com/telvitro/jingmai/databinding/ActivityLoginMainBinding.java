/*
 * Gives typed access to the views of activity_login_main, whose root is the RelativeLayout held in
 * vGroup. Instances come from two routes: inflate, which creates the hierarchy, or bind, which
 * wraps an existing one. Both routes go through ViewDataBinding to the concrete subclass, which
 * locates the views and passes them to the protected constructor. The layout declares no
 * variables, so nothing beyond the view fields is stored and there is nothing to set before use.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.view.MultiLinkTextView;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {

    @NonNull
    public final SurfaceView aliSurfaceView;

    @NonNull
    public final AppCompatCheckBox cb;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final MultiLinkTextView loginPrivacyAgreement;

    @NonNull
    public final SuperTextView tvMobile;

    @NonNull
    public final TextView tvOtherLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final SuperTextView tvWeChat;

    /**
     * This is the layout's root view itself (slot 0 in the subclass), so vGroup and getRoot()
     * refer to the same view.
     */
    @NonNull
    public final RelativeLayout vGroup;

    /**
     * Views arrive in this parameter order from the subclass; _localFieldCount is 0 there because
     * no fields are observed.
     */
    protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SurfaceView aliSurfaceView, AppCompatCheckBox cb, ImageView ivBg, ImageView ivClose,
        ImageView ivLogo, MultiLinkTextView loginPrivacyAgreement, SuperTextView tvMobile,
        TextView tvOtherLogin, TextView tvRegister, SuperTextView tvWeChat,
        RelativeLayout vGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliSurfaceView = aliSurfaceView;
        this.cb = cb;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.loginPrivacyAgreement = loginPrivacyAgreement;
        this.tvMobile = tvMobile;
        this.tvOtherLogin = tvOtherLogin;
        this.tvRegister = tvRegister;
        this.tvWeChat = tvWeChat;
        this.vGroup = vGroup;
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginMainBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the hierarchy is added to it only when attachToRoot is
        // true.
        return (ActivityLoginMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginMainBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root RelativeLayout gets no layout parameters from a
        // container.
        return (ActivityLoginMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
    }

    public static ActivityLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_login_main hierarchy, since the lookup is keyed
        // on that layout id.
        return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
    }
}
