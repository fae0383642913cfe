/*
 * Concrete binding for dialog_open_hb that finds the views with ids once, hands them to the parent
 * constructor, and then runs an empty binding cycle. A static table gives each view id a slot in
 * the array that mapBindings fills while it walks the root. The private constructor casts each
 * slot to its field type. The layout declares no variables or expressions, so the dirty flag only
 * records whether a rebind was requested, and executeBindings just clears it.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class DialogOpenHbBindingImpl extends DialogOpenHbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so ids start at 1; for example R.id.closeDialog
        // takes slot 24, which the constructor casts to ImageView and passes as closeDialog.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 1);
        sViewsWithIds.put(R.id.sendAva, 2);
        sViewsWithIds.put(R.id.avaCoin, 3);
        sViewsWithIds.put(R.id.sendName, 4);
        sViewsWithIds.put(R.id.supportTv, 5);
        sViewsWithIds.put(R.id.centerLayout, 6);
        sViewsWithIds.put(R.id.amountLayout, 7);
        sViewsWithIds.put(R.id.totalAmount, 8);
        sViewsWithIds.put(R.id.centerDesc1, 9);
        sViewsWithIds.put(R.id.centerDesc2, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.contentBg, 12);
        sViewsWithIds.put(R.id.supportBtn, 13);
        sViewsWithIds.put(R.id.circleProgress, 14);
        sViewsWithIds.put(R.id.circleProgressTv, 15);
        sViewsWithIds.put(R.id.gradAnimationBtn, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.bottmDesc1, 18);
        sViewsWithIds.put(R.id.bottmDesc2, 19);
        sViewsWithIds.put(R.id.bottomBtn, 20);
        sViewsWithIds.put(R.id.resultListLayout, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.resultRecyclerView, 23);
        sViewsWithIds.put(R.id.closeDialog, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOpenHbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25: the root in slot 0 plus 24 views with ids in slots 1 to 24. Adding
        // a table entry without raising this number would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogOpenHbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched. The casts are listed in the
        // parent's parameter order, not slot order; for example, the first argument, amountLayout,
        // comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (pl.droidsonroids.gif.GifImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which lets a later bind or lookup on the same
        // view find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // pass.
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
            // Any nonzero value counts as pending, and the flag returns to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored and every id gets the same true
        // result.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a pass only clears the flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
