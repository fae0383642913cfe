/*
 * Binds the new-user activity layout by mapping fourteen view IDs to slots 1 to 14 of a 15-element
 * array, with slot 0 as the root LinearLayout, and passing the typed views to the
 * ActivityNewUserBinding constructor. The layout has no variables and no observed fields, so
 * setVariable rejects every id, onFieldChange reports no change and executeBindings only clears
 * the dirty mask. mDirtyFlags is the single shared state, and each method that touches it takes
 * the instance lock; invalidateAll sets bit 0x1, so hasPendingBindings stays true until
 * executeBindings runs.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewUserBindingImpl extends ActivityNewUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its slot in the array mapBindings fills, and these slot
        // numbers decide the indexes the private constructor reads; for example, etSearch lands in
        // bindings[5] and is cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.back, 1);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cl1, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cl2, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cl3, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.etSearch, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.img1, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.iv_clear, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recyclerView, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refreshHead, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.rule, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.searchTv, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.sp1, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.title, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus the fourteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observed local fields; the casts follow slot order,
        // so a view whose type does not match its slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
