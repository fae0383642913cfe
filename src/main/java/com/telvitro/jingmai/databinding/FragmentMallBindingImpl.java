/*
 * Concrete binding for the mall layout that keeps the included search bar's binding in step with
 * its own. The public constructor runs mapBindings over the view tree into a four-slot array, and
 * the private one casts those slots into the base class fields. Dirty flags use two bits: 0x1 is
 * set when the included binding reports a change, and 0x2 is set by invalidateAll. This layout has
 * no variables of its own, so the only binding work is to execute the included search bar binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class FragmentMallBindingImpl extends FragmentMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, contains one include, the search_bar_mall layout, and its binding is
        // stored in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"search_bar_mall"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.search_bar_mall});
        // These views are found by id rather than by binding tag: the frame goes to slot 2 and the
        // toolbar to slot 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.fragment, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.toolbar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for observing the included search bar
        // binding, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.telvitro.jingmai.databinding.SearchBarMallBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the search bar.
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
        // Pending work in the included search bar counts as pending work for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout handles no variable ids, so every call returns false and stores nothing.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding so both use the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.SearchBarMallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.SearchBarMallBinding Title, int fieldId) {
        // Only a notification for all properties (BR._all) marks the include dirty with bit 0x1. A
        // change to a single property id returns false and sets no flag.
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
            mDirtyFlags = 0;
        }
        // The copied dirtyFlags are not consulted, so each pass simply runs whatever work the
        // included binding has pending.
        executeBindingsOn(title);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
