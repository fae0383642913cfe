/*
 * Gives typed access to the views of the activity_liveroom_over layout through AndroidX data
 * binding. An instance comes from one of two routes: an inflate overload, which creates the
 * hierarchy, or bind, which wraps a view already inflated. Every route ends in ViewDataBinding,
 * which builds the concrete subclass, and that subclass fills the final view fields through the
 * protected constructor. The layout declares no variables, so the class holds only view references
 * and has nothing to set or observe.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.view.CornerImageView;

/**
 * Each view field is assigned once in the constructor and never changes, so callers can keep
 * references for the life of the binding.
 */
public abstract class ActivityLiveroomOverBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView addFavAnchor;

    @NonNull
    public final SuperTextView commonTitleBack;

    @NonNull
    public final Toolbar commonTitleLayout;

    @NonNull
    public final CornerImageView ivHead;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvViewUserTotalNum;

    /**
     * The subclass passes the views it located in this parameter order. _localFieldCount goes to
     * ViewDataBinding, which sizes its slots for observed fields from it; the subclass passes 0
     * because nothing is observed.
     */
    protected ActivityLiveroomOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTextView addFavAnchor, SuperTextView commonTitleBack, Toolbar commonTitleLayout,
        CornerImageView ivHead, RecyclerView recyclerView, TextView tvName,
        TextView tvViewUserTotalNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFavAnchor = addFavAnchor;
        this.commonTitleBack = commonTitleBack;
        this.commonTitleLayout = commonTitleLayout;
        this.ivHead = ivHead;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvViewUserTotalNum = tvViewUserTotalNum;
    }

    @NonNull
    public static ActivityLiveroomOverBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless the app installed one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveroomOverBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned hierarchy
        // is left unattached.
        return (ActivityLiveroomOverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_liveroom_over, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveroomOverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveroomOverBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view is inflated without layout parameters from a
        // container.
        return (ActivityLiveroomOverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_liveroom_over, null, false, component);
    }

    public static ActivityLiveroomOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveroomOverBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an activity_liveroom_over hierarchy, because the lookup is
        // keyed on that layout id.
        return (ActivityLiveroomOverBinding)bind(component, view, R.layout.activity_liveroom_over);
    }
}
