/*
 * Holds the typed views of the my-package screen: a description text, a list and an included white
 * title bar binding. The constructor stores them and registers the title as a contained binding of
 * this one. The static inflate and bind methods resolve R.layout.activity_my_package and return
 * the generated binding through ViewDataBinding, with the short forms adding the default
 * component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityMyPackageBinding extends ViewDataBinding {
    @NonNull
    public final TextView discriptTv;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final LayoutBaseTitleBgWhiteBinding title;

    protected ActivityMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView discriptTv
        , RecyclerView recycleView
        , LayoutBaseTitleBgWhiteBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discriptTv = discriptTv;
        this.recycleView = recycleView;
        this.title = title;
        // Links the included title to this binding as its container; it has to follow the field
        // assignment so a non-null binding is registered.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_my_package under root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<ActivityMyPackageBinding>inflateInternal(inflater, R.layout.activity_my_package, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root view is not attached anywhere.
        return ViewDataBinding.<ActivityMyPackageBinding>inflateInternal(inflater, R.layout.activity_my_package, null, false, component);
    }
    @NonNull
    public static ActivityMyPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_my_package for the cast to this type to hold.
        return (ActivityMyPackageBinding)bind(component, view, R.layout.activity_my_package);
    }
}
