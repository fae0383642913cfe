/*
 * Gives typed access to one inflated layout and keeps the rebind state for it. mapBindings walks
 * the root once and fills a seven-slot array, with the slots set by the static id table. The
 * constructor passes slots 1 to 6 to the superclass view fields. No expression reads any variable,
 * so a rebind only moves the dirty flags: invalidateAll sets bit 0x1 and requests a pass,
 * executeBindings clears it, and hasPendingBindings is true only between the two.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

@SuppressWarnings("unchecked")
public class FragmentMineTeamMainBindingImpl extends FragmentMineTeamMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.teamCountTv, 1);
        sViewsWithIds.put(R.id.teamConsumeTv, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.refresh_head, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineTeamMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot in sViewsWithIds; a smaller size would make the
        // casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineTeamMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is watched, which is why onFieldChange
        // returns false. The arguments follow the superclass parameter order, not the slot
        // numbers, so recyclerView comes from slot 6 first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets the root LinearLayout's tag to null before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock because invalidation and the binding pass
        // may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
