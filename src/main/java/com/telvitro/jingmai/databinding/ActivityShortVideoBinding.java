/*
 * Declares the short video layout binding, which holds only a NoScrollViewpager field. Static
 * inflate and bind methods build it from activity_short_video, either by inflating fresh or by
 * wrapping a view that is already inflated.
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

public abstract class ActivityShortVideoBinding extends ViewDataBinding {

    /**
     * The only view exposed by this layout.
     */
    @NonNull
    public final com.telvitro.jingmai.view.NoScrollViewpager viewpager;

    protected ActivityShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvitro.jingmai.view.NoScrollViewpager viewpager
    ) {
        // _localFieldCount tells the parent how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the layout is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is detached and has no parent layout parameters.
        return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, null, false, bindingComponent);
    }
    public static ActivityShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShortVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_short_video layout.
        return (ActivityShortVideoBinding)bind(bindingComponent, view, R.layout.activity_short_video);
    }
}
