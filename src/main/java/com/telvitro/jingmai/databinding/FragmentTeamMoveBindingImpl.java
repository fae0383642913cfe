/*
 * Wires the team-move layout to a TeamMoveFragment. mapBindings fills sixteen slots: the root in
 * slot 0, three click targets in slots 1 to 3, and twelve id-mapped views. setClickManager, called
 * directly or through setVariable with id 5, stores the fragment, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it points a reused OnClickListenerImpl at the fragment and installs
 * it on applyAgainTv, applyTv and getCodeTv, so each click is forwarded to onViewClick.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTeamMoveBindingImpl extends FragmentTeamMoveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 have no id entry here, so those views are reached through their tags. The
        // constructor clears those tags after mapping.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.checkStateTv, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.codeEt, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.linkUserTv, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.newRecommendTv, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.normalLl, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recommendCodeEt, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.remarkTv, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.specialLl, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.stateLl, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.timeLl, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.timeTv, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.topNameTv, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener, created the first time it is needed and re-pointed at each new manager
     * instead of being reallocated on every pass.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public FragmentTeamMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, three tagged click targets and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTeamMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. getCodeTv is slot 3 but the fifth view
        // argument, after checkStateTv (slot 4) and codeEt (slot 5), so reordering these casts
        // would assign the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three click targets now that mapping is done.
        this.applyAgainTv.setTag(null);
        this.applyTv.setTag(null);
        this.getCodeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from 0x1, which setClickManager sets.
                // executeBindings masks with 0x3, so either bit rebinds the listeners.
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
        // 5 is the id this binding answers to, the same id setClickManager passes to
        // notifyPropertyChanged; any other id returns false and changes nothing. The cast throws
        // if variable is neither null nor a TeamMoveFragment.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.shopmall.fragment.TeamMoveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.shopmall.fragment.TeamMoveFragment ClickManager) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first. requestRebind then schedules executeBindings, which
        // installs or clears the click listeners.
        notifyPropertyChanged(5);
        super.requestRebind();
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
        // Read once after the flags are taken. A setClickManager that lands after this sets new
        // flags and causes another pass.
        com.telvitro.jingmai.ui.shopmall.fragment.TeamMoveFragment clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // After construction the flags are 0x2, and after setClickManager(f) they are 0x1 or 0x3;
        // each of these passes the mask. A value of 0 skips both blocks and leaves the listeners
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null manager the local listener stays null, and the next block then
                // removes click handling from all three views.
                if (clickManager != null) {
                    // Reuses the cached listener. setValue returns it because clickManager is
                    // non-null on this path.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one listener, and onViewClick receives the clicked view so it
            // can tell them apart.
            this.applyAgainTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.applyTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.getCodeTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to TeamMoveFragment.onViewClick. As a static class it holds only
     * the fragment, not the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.shopmall.fragment.TeamMoveFragment value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.shopmall.fragment.TeamMoveFragment value) {
            this.value = value;
            // Returning null for a null value makes callers install no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed by executeBindings, because
            // setValue returns null otherwise.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
