/*
 * Concrete binding for include_order_detail, which declares no variables. It maps the tree once,
 * passes the fourteen id'd views to the parent, and keeps the root LinearLayout in its own field.
 * A single dirty flag lets the library's rebind cycle run. The constructor maps views, clears the
 * root's tag, tags the root with this binding, then calls invalidateAll. That call schedules one
 * executeBindings, which only clears the flag.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class IncludeOrderDetailBindingImpl extends IncludeOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 14 and slot 0 is the root. That gives 15 entries, the size
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fold_ll, 1);
        sViewsWithIds.put(R.id.orderNo, 2);
        sViewsWithIds.put(R.id.copyNo, 3);
        sViewsWithIds.put(R.id.orderTime, 4);
        sViewsWithIds.put(R.id.paymentMethod, 5);
        sViewsWithIds.put(R.id.pay_time_ll, 6);
        sViewsWithIds.put(R.id.payTime, 7);
        sViewsWithIds.put(R.id.allPrice, 8);
        sViewsWithIds.put(R.id.feeRl, 9);
        sViewsWithIds.put(R.id.feeTv, 10);
        sViewsWithIds.put(R.id.remarkRl, 11);
        sViewsWithIds.put(R.id.remark, 12);
        sViewsWithIds.put(R.id.remarkTv, 13);
        sViewsWithIds.put(R.id.lastPay, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[15], indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order, and each index comes from the static
        // map. For example, lastPay is put at 14, so bindings[14] is the sixth argument, and feeRl
        // at 9 becomes the third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout sits in slot 0; it is kept only so its tag can be cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since the rebind it requests works on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; hasPendingBindings stays true until
                // executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
