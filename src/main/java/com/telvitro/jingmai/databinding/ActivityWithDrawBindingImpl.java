/*
 * Binds this layout's views to a WithDrawActivity that handles clicks, and keeps an included title
 * binding up to date alongside it. setClickManager, invalidateAll and title changes only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and does only the
 * work they call for. One reused OnClickListenerImpl sends clicks on toBindAli and withDrawTv to
 * the activity's onViewClick, and the included title is bound after this binding's own views.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the included title at 3 and the id-bearing views at 4 to
        // 10, which leaves 1 and 2 for views that have no entry in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {R.layout.layout_base_title_bg_white});
        // Maps each view id to the bindings slot that mapBindings fills, so the constructor can
        // cast bindings[n] to the right view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aliCountTv, 4);
        sViewsWithIds.put(R.id.enableMoneyTv, 5);
        sViewsWithIds.put(R.id.countEt, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.taxTv, 8);
        sViewsWithIds.put(R.id.handlingFeeTv, 9);
        sViewsWithIds.put(R.id.explainTv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, the
     * bit that forces a full first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already found these views, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.toBindAli.setTag(null);
        this.withDrawTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for ClickManager; any other id leaves everything unchanged and
        // returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.cardManager.activity.WithDrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.cardManager.activity.WithDrawActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Only marks the change; the listener is built later, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 marks this binding dirty; any other change on the title returns false and
        // causes no rebind.
        if (fieldId == 0) {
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
            // Reads and clears the flags under the lock, so a setter that runs during binding sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.cardManager.activity.WithDrawActivity clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x6 is the ClickManager bit plus the full-invalidate bit. After setClickManager the
        // flags are 0x2, and 0x2 & 0x6 = 2 enters this block. A change to the title alone gives
        // 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With no ClickManager the local listener stays null, so both views below get
                    // a null listener.
                    if (clickManager != null) {
                        if (mClickManagerOnViewClickAndroidViewViewOnClickListener == null) {
                            mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        clickManagerOnViewClickAndroidViewViewOnClickListener = mClickManagerOnViewClickAndroidViewViewOnClickListener.setValue(clickManager);
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toBindAli.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            // Both views share one listener, so onViewClick must tell them apart by the view it
            // receives.
            this.withDrawTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.cardManager.activity.WithDrawActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.cardManager.activity.WithDrawActivity value) {
            this.value = value;
            // Returns null for a null value, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
        /* flag mapping
            flag 0 (0x1L): title
            flag 1 (0x2L): ClickManager
            flag 2 (0x4L): all
        flag mapping end*/
}
