/*
 * Implements the home category binding: it locates the layout's views by id and by tag, and keeps
 * a single bit mask of pending changes that decides what executeBindings reapplies. Setting the
 * click manager sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the mask under the lock. If either bit is set, it wraps the manager in a
 * reused OnClickListenerImpl and installs that listener on goSearchTv, or installs null when no
 * manager is set.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeCateBindingImpl extends FragmentHomeCateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id map assigns slots 2 to 6 to views found by id,
        // while slot 0 (the root LinearLayout) and slot 1 (goSearchTv) are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.common_title_back, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.fragmentCateLeftRv, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.fragmentCateRightRv, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.statusView, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener wrapper, created on the first bind with a non-null manager and reused on
     * later rebinds.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public FragmentHomeCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array, one entry for each index 0 to 6
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the views no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.goSearchTv.setTag(null);
        setRootTag(root);
        // Forces a first bind; this runs after the field initializer, so the mask drops from all
        // ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it falls inside the 0x3 mask tested in
                // executeBindings, so the listener is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.newMainPage.NewCateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.newMainPage.NewCateFragment ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x1 records that the manager changed; the lock keeps executeBindings from
            // clearing the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change made after this point
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.newMainPage.NewCateFragment clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // Example: after setClickManager(fragment) the mask is 0x1, 0x1 & 0x3 is non-zero, and a
        // listener wrapping fragment is prepared. With a null manager the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null) {
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier listener from goSearchTv.
            this.goSearchTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the held manager's onViewClick, so one cached instance serves every
     * rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.newMainPage.NewCateFragment value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.newMainPage.NewCateFragment value) {
            this.value = value;
            // Returns null for a null value so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
