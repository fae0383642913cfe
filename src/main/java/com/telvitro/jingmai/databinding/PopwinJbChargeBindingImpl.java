/*
 * Binds a layout's views by id: a static table maps nine view ids to slots 1 to 9 of the array
 * filled when the view tree is scanned, and slot 0 holds the root RelativeLayout. The constructor
 * passes the typed slots to the superclass, tags the root and marks the binding dirty. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class PopwinJbChargeBindingImpl extends PopwinJbChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topL, 1);
        sViewsWithIds.put(R.id.tv_price1, 2);
        sViewsWithIds.put(R.id.tv_price10, 3);
        sViewsWithIds.put(R.id.tv_price50, 4);
        sViewsWithIds.put(R.id.tv_price100, 5);
        sViewsWithIds.put(R.id.tv_price200, 6);
        sViewsWithIds.put(R.id.tv_price300, 7);
        sViewsWithIds.put(R.id.bottomL, 8);
        sViewsWithIds.put(R.id.jbCount, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopwinJbChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and returns 10 slots: index 0 for the root itself and 1 to 9 for
        // the ids in sViewsWithIds, so the size is the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopwinJbChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order, so bindings[8] comes first
        // and bindings[4] last. A wrong index gives a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then records this binding on the root so
        // bind() on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
