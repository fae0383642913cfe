/*
 * Binds the points screen and wires one click handler, taken from a
 * MineIntegralActivity.ClickManager, onto two of its views. mapBindings fills ten slots: the root,
 * the two tagged views that get listeners (slots 1 and 2), and seven views found by id (slots 3 to
 * 9). Setting the click manager, directly or through setVariable with id 5, stores it, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then wraps the manager in a reused
 * OnClickListenerImpl and installs it on sendIntegral and tvDate. Nothing is observed, so
 * onFieldChange always returns false.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMineIntegralBindingImpl extends ActivityMineIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // Id-located views take slots 3 to 9. Slots 1 and 2 hold the tagged views that
        // executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.common_title_back, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.commonTitleTitle, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.countTv, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.lastIntegral, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recyclerView, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tab, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.typeTv, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnClickAndroidViewViewOnClickListener;

    public ActivityMineIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root, two tagged views and seven id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Note that bindings[1] feeds sendIntegral and bindings[2] feeds
        // tvDate, which differs from the parameter order.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the two updated views are cleared after mapping.
        this.sendIntegral.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full rebind and 0x1 a click manager change. executeBindings tests both
                // through the mask 0x3.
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
        // Only variable id 5 is accepted. A non-null value of another type fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.MineIntegralActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.MineIntegralActivity.ClickManager ClickManager) {
        // Null is allowed; the next pass then removes the listeners from both views.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 5 before scheduling the pass. super.requestRebind is
        // what leads to executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single click manager value.
        com.telvitro.jingmai.ui.acy.MineIntegralActivity.ClickManager clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers a rebuild. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, which is not zero, so the listeners are installed even before a
        // manager is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null) {
                    // Lazily creates the cached adapter and points it at the current manager.
                    // setValue returns the adapter itself because the value is non-null.
                    clickManagerOnOnClickAndroidViewViewOnClickListener = ((mClickManagerOnOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener instance; ClickManager.onClick receives whichever view
            // was clicked.
            this.sendIntegral.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.tvDate.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapter from View.OnClickListener to ClickManager.onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.MineIntegralActivity.ClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.MineIntegralActivity.ClickManager value) {
            this.value = value;
            // Returns null for a null value, so a caller passing its result to setOnClickListener
            // removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so re-pointing the cached adapter also changes the
            // target of listeners already installed.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Every bit is set initially. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
