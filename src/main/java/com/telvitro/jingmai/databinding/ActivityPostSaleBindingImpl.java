/*
 * Binds the post-sale layout, where mapBindings fills eleven slots: 0 the root, 1 the included
 * title binding, and 2 to 10 the widgets listed in sViewsWithIds. The constructor hands them to
 * the parent in its alphabetical parameter order. No variables are declared, and the title binding
 * is the single observed field; bit 0x1 records its whole-object changes and bit 0x2 a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the title, so the parent and the included layout stay in step.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityPostSaleBindingImpl extends ActivityPostSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root, title and nine widgets.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root includes the white title layout into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot from 2 to 10, and the constructor reads the same numbers.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.statusTv, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.goodsImg, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.goodsNameTv, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.priceTv, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.reasonTv, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.orderNoTv, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.expressTv, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.mailTv, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.revokeTv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPostSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameters. For example, expressTv comes from
        // slot 8, goodsImg from 3, statusTv from 2 and the title binding from 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag so only the binding tag set next remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so its views are rebound as well.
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
        // The title's pending work also makes this binding pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            // No variables exist, so false is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, and no other ids are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Only BR._all counts. For example, flags of 0x2 after construction become 0x3 when the
        // title changes as a whole.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, and no widget here is set from them.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings in the same pass.
        executeBindingsOn(title);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
