/*
 * Routes clicks on the five agreement rows to AgreementActivity.ClickManager.onClick through one
 * shared listener and keeps the included title binding in step. mDirtyFlags holds three bits: 0x1
 * for a change reported by the title, 0x2 for a new click manager and 0x4 for a full refresh.
 * Setters and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock and reattaches listeners when 0x2 or 0x4 is set. The title runs its own
 * bindings on every pass.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the five rows at 1 to 5 and the included title at 6; with no
        // id table, every slot comes from the layout itself and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {6},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached listener forwarding clicks to the click manager
    @Nullable
    private OnClickListenerImpl mClickManagerOnClickAndroidViewViewOnClickListener;

    public ActivityAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBinding) bindings[6]
            );
        // Tags are cleared on each captured row once it is held in a field.
        this.agreementRl1.setTag(null);
        this.agreementRl2.setTag(null);
        this.agreementRl3.setTag(null);
        this.agreementRl4.setTag(null);
        this.agreementRl5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces all bits, including the all-ones start value, and on the next pass
                // triggers both listener wiring and the title refresh.
                mDirtyFlags = 0x4L;
        }
        // Also marks the included title dirty so that its views refresh too.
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
        // Only id 5 is accepted, the same id given to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.AgreementActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.AgreementActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // ORing 0x2 keeps a pending title change or full refresh intact.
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
                // Local field 0 is the included title, the only observed object.
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // A title change with field id 0 sets bit 0x1 and reports itself handled by returning
            // true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setter that runs
            // mid-rebind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.AgreementActivity.ClickManager clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnClickAndroidViewViewOnClickListener = null;

        // Example: after only a title change the flags are 0x1, and 0x1 & 0x6 = 0, so the row
        // listeners stay as they are; after setClickManager they are 0x2, and 0x2 & 0x6 = 0x2, so
        // the listeners are reset.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null  ) {
                    if (mClickManagerOnClickAndroidViewViewOnClickListener == null) {
                        mClickManagerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The cached listener is repointed rather than recreated, so it is allocated
                    // only once.
                    clickManagerOnClickAndroidViewViewOnClickListener = mClickManagerOnClickAndroidViewViewOnClickListener.setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.agreementRl1.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.agreementRl2.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.agreementRl3.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.agreementRl4.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.agreementRl5.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever the flags are, since the title tracks its own pending state.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.AgreementActivity.ClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.AgreementActivity.ClickManager value) {
            this.value = value;
            // Returns null for a null manager so the rows get a null listener and stop forwarding
            // clicks.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because a listener is only installed when setValue returned
            // this.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
