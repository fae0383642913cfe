/*
 * Holds the typed views of the my-team screen: a frame container, a tab strip and an included
 * white title binding kept in the field tittle. The constructor stores them and links the title as
 * a contained binding. The static inflate and bind overloads resolve R.layout.activity_my_team
 * through ViewDataBinding, with the short forms adding the default binding component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyTeamBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final LayoutBaseTitleBgWhiteBinding tittle;

    protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragment
        , com.flyco.tablayout.CommonTabLayout tabLayout
        , LayoutBaseTitleBgWhiteBinding tittle
    ) {
        // The super call comes first, and _localFieldCount tells the base class how many observed
        // fields the generated subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.tabLayout = tabLayout;
        this.tittle = tittle;
        // Registers the included title with this binding after the field has been set, so this
        // binding is its container.
        setContainedBinding(this.tittle);
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_team under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, com.telvitro.jingmai.R.layout.activity_my_team, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the result is not attached.
        return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, com.telvitro.jingmai.R.layout.activity_my_team, null, false, component);
    }
    @NonNull
    public static ActivityMyTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_my_team for the cast to this type to hold.
        return (ActivityMyTeamBinding)bind(component, view, com.telvitro.jingmai.R.layout.activity_my_team);
    }
}
