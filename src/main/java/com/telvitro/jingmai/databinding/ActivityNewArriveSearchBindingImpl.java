/*
 * Connects the new-arrival search layout to its click handler. setClickManager, or setVariable
 * with id 5, stores the handler, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock. If either bit is set, it
 * gives the back button and the delete icon one shared listener that forwards clicks to the
 * handler's onViewClick, or clears both listeners when no handler is set. No observable fields are
 * tracked, so only these two paths trigger a pass.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.ui.platformActive.NewArriveSearchActivity;

public class ActivityNewArriveSearchBindingImpl extends ActivityNewArriveSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Views listed here carry ids but no expressions; slots 1 and 2, the back button and the
        // delete icon, are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.common_title_layout, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.searchKeyEt, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.normalLayout, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.flowLayout, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.flowLayout1, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recycleView, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl clickManagerListener;

    private long mDirtyFlags = -1L;
    public ActivityNewArriveSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two clickable views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewArriveSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags used during mapping before the root is tagged with this binding.
        this.commonTitleBack.setTag(null);
        this.deleteImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the click listeners even before any handler is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the variable id of clickManager; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (5 == variableId) {
            setClickManager((NewArriveSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable NewArriveSearchActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 5 before the rebind is scheduled.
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
        // The handler is read after the flags are cleared, so a handler set later marks the
        // binding dirty again and is picked up by the next pass.
        NewArriveSearchActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, so the mask 0x3 matches; with no
        // handler the listener stays null and both views lose their listener. After
        // setClickManager(activity) the flags are 0x1, and the listener is created or reused and
        // bound to that activity.
        if (((dirtyFlags & 0x3L) != 0) && (clickManager != null)) {
            // read clickManager::onViewClick
            clickManagerOnClickAndroidViewViewOnClickListener = (((clickManagerListener == null) ? (clickManagerListener = new OnClickListenerImpl()) : clickManagerListener).setValue(clickManager));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.commonTitleBack.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.deleteImg.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * One instance is kept per binding and reused, so rebinding with a new handler changes what
     * the already-attached listeners call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewArriveSearchActivity value;
        public OnClickListenerImpl setValue(NewArriveSearchActivity value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the listeners instead
            // of attaching one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
