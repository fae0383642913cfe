/*
 * Exposes the views of the activity_login layout together with two bindable variables: a
 * LoginBeanData model and a LoginActivity.LoginClickManager that receives clicks. Instances come
 * from the inflate or bind factories, which route through ViewDataBinding to the concrete
 * subclass. That subclass fills the final view fields and implements both setters. Callers set the
 * click manager after creating the binding, and the subclass attaches click listeners when the
 * pending bindings run.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.LoginBeanData;
import com.telvitro.jingmai.ui.acy.LoginActivity;
import com.telvitro.jingmai.view.MultiLinkTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cb;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final SuperTextView loginBtnCommit;

    @NonNull
    public final TextView loginBySms;

    @NonNull
    public final ImageView loginClose;

    @NonNull
    public final EditText loginEtPhone;

    @NonNull
    public final EditText loginEtPsw;

    @NonNull
    public final TextView loginForgotPsw;

    @NonNull
    public final SuperTextView loginGetCode;

    @NonNull
    public final MultiLinkTextView loginPrivacyAgreement;

    @NonNull
    public final CheckBox loginPswCheckbox;

    @NonNull
    public final LinearLayout loginWayLayout;

    @NonNull
    public final ImageView loginWayQq;

    @NonNull
    public final ImageView loginWayWechat;

    @NonNull
    public final ImageView loginWayZfb;

    /**
     * Written only by the subclass setter and null until one is set; the getter reads it directly.
     */
    @Bindable
    protected LoginBeanData mLoginBeanData;

    /**
     * Target for clicks on the layout's clickable views. Setting it through the subclass rebinds
     * those listeners.
     */
    @Bindable
    protected LoginActivity.LoginClickManager mLoginClickManager;

    /**
     * Stores the views in parameter order; the subclass decides which located view fills each
     * parameter.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cb, ImageView ivClear, SuperTextView loginBtnCommit,
        TextView loginBySms, ImageView loginClose, EditText loginEtPhone, EditText loginEtPsw,
        TextView loginForgotPsw, SuperTextView loginGetCode,
        MultiLinkTextView loginPrivacyAgreement, CheckBox loginPswCheckbox,
        LinearLayout loginWayLayout, ImageView loginWayQq, ImageView loginWayWechat,
        ImageView loginWayZfb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.ivClear = ivClear;
        this.loginBtnCommit = loginBtnCommit;
        this.loginBySms = loginBySms;
        this.loginClose = loginClose;
        this.loginEtPhone = loginEtPhone;
        this.loginEtPsw = loginEtPsw;
        this.loginForgotPsw = loginForgotPsw;
        this.loginGetCode = loginGetCode;
        this.loginPrivacyAgreement = loginPrivacyAgreement;
        this.loginPswCheckbox = loginPswCheckbox;
        this.loginWayLayout = loginWayLayout;
        this.loginWayQq = loginWayQq;
        this.loginWayWechat = loginWayWechat;
        this.loginWayZfb = loginWayZfb;
    }

    /**
     * The subclass only records the object here; it does not schedule a rebind.
     */
    public abstract void setLoginBeanData(@Nullable LoginBeanData loginBeanData);

    @Nullable
    public LoginBeanData getLoginBeanData() {
        return mLoginBeanData;
    }

    /**
     * The implementation marks the binding dirty and requests a rebind, which is how a new manager
     * reaches the views' listeners.
     */
    public abstract void setLoginClickManager(
        @Nullable LoginActivity.LoginClickManager loginClickManager);

    @Nullable
    public LoginActivity.LoginClickManager getLoginClickManager() {
        return mLoginClickManager;
    }

    @NonNull
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the hierarchy is added to it only when attachToRoot is
        // true.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view must be the root of an activity_login hierarchy, since the lookup is keyed on
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
