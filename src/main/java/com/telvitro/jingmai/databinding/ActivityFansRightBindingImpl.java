/*
 * Concrete binding for the fans-right screen. The title include takes slot 1 and three id-tagged
 * views take slots 2 to 4. The constructor maps a five-slot array from root, hands the slots to
 * the parent fields, clears the root's layout tag, stores itself on root and invalidates. The
 * shared state is mDirtyFlags, changed only under a lock on this. invalidateAll and title changes
 * set it, executeBindings swaps it to zero, and the pass finishes by rebinding the title.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityFansRightBindingImpl extends ActivityFansRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root at 0, the title include at 1, and linkTv, recycleView and
        // refresh_layout at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives under the root at index 0, and its binding is written to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        // Each resource id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.linkTv, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recycleView, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFansRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the slot count used in the static block, or mapBindings would fill an
        // array of the wrong size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFansRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the title at field 0. The slots follow the parent
        // constructor's order: linkTv, list, refresh layout, then title.
        super(bindingComponent, root, 1
            , (com.telvitro.jingmai.view.LinkTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout placed on the root. setRootTag then records this binding on
        // root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, dropping any other bits. The title is invalidated
                // next because its flags are kept in its own binding.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also makes this binding report pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for every id, so setting any variable on this binding has no effect.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Only a whole-object change on the title, BR._all, sets bit 0x1. Per-field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset happen together under the lock, so a concurrent change is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The included title's pending bindings run in the same pass.
        executeBindingsOn(title);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
