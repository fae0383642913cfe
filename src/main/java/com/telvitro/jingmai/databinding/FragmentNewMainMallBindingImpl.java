/*
 * Concrete binding for the mall layout. mapBindings fills an eight-slot array from the id table:
 * slot 0 is the CoordinatorLayout root, and slots 1 to 7 are the views handed to the superclass.
 * Variable id 5 is accepted and routed to setClickManager, which only stores the reference. No
 * expression reads any variable, so executeBindings just clears mDirtyFlags. invalidateAll sets
 * bit 0x2 and requests a pass, so hasPendingBindings is true until that pass runs.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

@SuppressWarnings("unchecked")
public class FragmentNewMainMallBindingImpl extends FragmentNewMainMallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide where each view lands in the bindings array. Slots 1 to 7 plus the root
     * give the size 8 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.xbanner, 2);
        sViewsWithIds.put(R.id.indicatorFl, 3);
        sViewsWithIds.put(R.id.indicatorView, 4);
        sViewsWithIds.put(R.id.cateRv, 5);
        sViewsWithIds.put(R.id.horIndicator, 6);
        sViewsWithIds.put(R.id.fragments, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNewMainMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7. If a view is added to the table, this size has
        // to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewMainMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of sequence:
        // cateRv comes from slot 5 and fragments from slot 7.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.telvitro.jingmai.ui.live.view.RecyclerViewHorIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zhpan.indicator.IndicatorView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Sets the root's tag to null before setRootTag records the binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidation bit, and bit 0x1 belongs to ClickManager in
                // the flag map. This is why the value differs from the first layout's 0x1.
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
        // Only id 5 is accepted. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (5 == variableId) {
            // The cast throws ClassCastException if the value is not a MallSubFragment.
            setClickManager((com.telvitro.jingmai.ui.newMainPage.MallSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.newMainPage.MallSubFragment ClickManager) {
        // Stores the handler only. mDirtyFlags stays as it is and no rebind is requested, since
        // executeBindings reads nothing.
        this.mClickManager = ClickManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once, 0x1 and 0x2; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
