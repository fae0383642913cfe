/*
 * Concrete binding for the share layout. It maps the LinearLayout root and eleven id'd views into
 * a slot array, passes them to the base constructor, and accepts one variable, the
 * JoinShareActivity click manager. Dirty state lives in mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings access only inside synchronized(this). No view property
 * is written during a rebind.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityJoinShareBindingImpl extends ActivityJoinShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index in the bindings array; slot 0 is reserved for the root, so
        // the indexes run from 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.backImg, 1);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.codeTv, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.codeTv1, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.nameTv, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.nameTv1, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.shareImg, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.shareImg1, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.shareNow, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.shareNow1, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.shareView, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.view1, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJoinShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: the root at 0 plus the eleven ids above. Any id not found in the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityJoinShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n is cast to the type of the matching base parameter, e.g. bindings[2] becomes
        // codeTv as a TextView, so this order must match the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // 5 is the only variable id accepted, and the value is cast to JoinShareActivity, so an
        // object of another type throws ClassCastException. Any other id returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.shopmall.activity.JoinShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.shopmall.activity.JoinShareActivity ClickManager) {
        // Stores the reference that getClickManager returns; this call sets no dirty bit and
        // requests no rebind.
        this.mClickManager = ClickManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock makes the pair a single step against
            // concurrent invalidateAll calls.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
