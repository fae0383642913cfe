/*
 * Connects the new-arrival search result layout to its click handler. Setting the handler,
 * directly or as variable id 5, stores it, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. Each pass in executeBindings takes and clears the bits under the
 * lock. When either bit is set, it gives the back button a listener that forwards to the handler's
 * onViewClick, or removes the listener when the handler is null. The binding tracks no observable
 * fields.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.ui.platformActive.NewArriveSearchResultActivity;

public class ActivityNewArriveSearchResultBindingImpl extends ActivityNewArriveSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; slot 1, the back button, is found through its
        // binding tag.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.common_title_layout, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.searchKeyEt, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recycleView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl clickManagerListener;

    private long mDirtyFlags = -1L;
    public ActivityNewArriveSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the back button, the toolbar, the search field and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewArriveSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the mapping tags before the root is tagged with this binding.
        this.commonTitleBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the back button's listener reflects the current, possibly null,
        // handler.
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
        // Only id 5 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (5 == variableId) {
            setClickManager((NewArriveSearchResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable NewArriveSearchResultActivity ClickManager) {
        // The field is written first, then the bit is set under the lock so the next
        // executeBindings sees the change.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Read after the flags are cleared, so a handler set after this point marks the binding
        // dirty again for the next pass.
        NewArriveSearchResultActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnClickAndroidViewViewOnClickListener = null;

        // Example: setting a handler gives flags 0x1, which is nonzero when masked with 0x3, so
        // the shared listener is bound to the handler; with a null handler only the second test
        // passes and the listener is cleared.
        if (((dirtyFlags & 0x3L) != 0) && (clickManager != null)) {
            // read clickManager::onViewClick
            clickManagerOnClickAndroidViewViewOnClickListener = (((clickManagerListener == null) ? (clickManagerListener = new OnClickListenerImpl()) : clickManagerListener).setValue(clickManager));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.commonTitleBack.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * A single reused instance per binding: setValue rebinds it in place, so the listener already
     * on the button follows the new handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewArriveSearchResultActivity value;
        public OnClickListenerImpl setValue(NewArriveSearchResultActivity value) {
            this.value = value;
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
