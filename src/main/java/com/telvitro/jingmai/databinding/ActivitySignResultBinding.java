/*
 * Declares the sign result layout binding, which exposes a single SuperTextView named signSuccess.
 * Static inflate and bind methods build it from activity_sign_result, either by inflating fresh or
 * by wrapping a view that is already inflated.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivitySignResultBinding extends ViewDataBinding {

    /**
     * The only view this layout exposes.
     */
    @NonNull
    public final com.coorchice.library.SuperTextView signSuccess;

    protected ActivitySignResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.coorchice.library.SuperTextView signSuccess
    ) {
        // _localFieldCount tells the parent how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.signSuccess = signSuccess;
    }

    @NonNull
    public static ActivitySignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the layout is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivitySignResultBinding>inflateInternal(inflater, R.layout.activity_sign_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is detached and has no parent layout parameters.
        return ViewDataBinding.<ActivitySignResultBinding>inflateInternal(inflater, R.layout.activity_sign_result, null, false, bindingComponent);
    }
    public static ActivitySignResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_sign_result layout, and the concrete class is
        // chosen by the library.
        return (ActivitySignResultBinding)bind(bindingComponent, view, R.layout.activity_sign_result);
    }
}
