/*
 * Binds activity_add_passenger, whose only binding work is the included title layout vTitle. The
 * constructor maps thirteen view slots, passes them to the base class and calls invalidateAll,
 * which marks this binding dirty and also invalidates vTitle. Change notices from vTitle arrive
 * through onFieldChange and set a dirty bit. executeBindings then clears the flags and runs
 * vTitle's pending bindings. Lifecycle owner and pending-state queries are also forwarded to
 * vTitle.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityAddPassengerBindingImpl extends ActivityAddPassengerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_base_title_bg_white as slot 1; the id table below
        // fills slots 2 to 12, giving 13 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.v_ticket_type, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_ticket_type, 5);
        sViewsWithIds.put(R.id.v_idcard_type, 6);
        sViewsWithIds.put(R.id.tv_card_type, 7);
        sViewsWithIds.put(R.id.v_birthday, 8);
        sViewsWithIds.put(R.id.tv_birthday, 9);
        sViewsWithIds.put(R.id.et_cardNo, 10);
        sViewsWithIds.put(R.id.et_mobile, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the included vTitle binding, watched for change notices.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating vTitle as well makes the title's own views refresh on the next pass, not
        // only this binding.
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included title still has bindings
        // to execute.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties the included title's lifecycle-aware bindings to the same
        // owner.
        vTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding VTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets bit 0x1, and returning true reports that the change
            // was handled.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No local view reads the flags, so they are only cleared; the included title still
        // executes its own bindings.
        executeBindingsOn(vTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
