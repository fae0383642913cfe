/*
 * Concrete binding for search_bar_popu, set up like the mall bar but with four mapped ids and a
 * five-slot array. mapBindings places each view by the id table, and the private constructor casts
 * the slots into the parent's fields and keeps the root RelativeLayout. The dirty flag records
 * whether a binding pass is due, and that pass only clears it.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class SearchBarPopuBindingImpl extends SearchBarPopuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // right_tv takes slot 3 here because there is no toolsImg; four ids plus the root in slot
        // 0 give the array size of 5 used below.
        sViewsWithIds.put(R.id.common_title_back, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.right_tv, 3);
        sViewsWithIds.put(R.id.titleNumTv, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchBarPopuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slot indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBarPopuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parameter order, rightTv comes from slot 3 and searchEdit from slot 2.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that the layout placed on the root, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing anything, because there are no variables to
        // hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no observed fields nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
