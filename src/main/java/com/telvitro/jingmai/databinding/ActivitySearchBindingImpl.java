/*
 * Binds the activity_search view tree and routes clicks on backIv, searchTv and clearHistoryTv to
 * the SearchActivity set as click manager. setClickManager stores the activity, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags under the lock. If bit
 * 0x1 or the invalidate bit 0x2 was set, it attaches one shared OnClickListenerImpl that forwards
 * to onViewClick. The listener object is created once and only retargeted afterwards, and a null
 * manager leaves all three views with a null listener.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten id-mapped views take slots 4 to 13. backIv, searchTv and clearHistoryTv fill slots 1
        // to 3 from their binding tags, because the layout binds their click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.searchBar, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.searchEt, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tabGroup, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.goodsRb, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.shopRb, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.historyLl, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.historyRv, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.suggestRv, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.shopRv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, three tagged views and ten id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because the click manager is a plain variable and not an observed
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once mapBindings has resolved their slots, the binding tags on these three views are no
        // longer needed and are cleared.
        this.backIv.setTag(null);
        this.searchTv.setTag(null);
        this.clearHistoryTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. executeBindings tests 0x3, so it reapplies
                // listeners even when no new manager was set.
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
        // Id 5 is the same id that setClickManager passes to notifyPropertyChanged, and any other
        // id returns false.
        if (5 == variableId) {
            // A variable that is not a SearchActivity makes this cast throw ClassCastException.
            setClickManager((com.telvitro.jingmai.ui.acy.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.SearchActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x1 marks a new manager, and the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 5 changed.
        notifyPropertyChanged(5);
        // Only schedules executeBindings, so several changes before the next frame collapse into
        // one pass.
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
        // Read after the flags are cleared. A manager set in between sets 0x1 again and triggers
        // another pass.
        com.telvitro.jingmai.ui.acy.SearchActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both a new manager (0x1) and invalidateAll (0x2). For example, the
        // constructor leaves 0x2, so the first pass enters here even with a null manager.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null) {
                    // The listener is created lazily once and retargeted through setValue, which
                    // returns null for a null manager.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        // With a null manager the local stays null, so the three views have their click listeners
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.searchTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.clearHistoryTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * One instance serves all three views and forwards each click to SearchActivity.onViewClick
     * together with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.SearchActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.SearchActivity value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener rather than
            // one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having received a non-null activity; executeBindings attaches
            // this instance only in that case.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll leaves
     * just 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
