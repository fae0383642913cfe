/*
 * Binds the my-level-value screen. A static table maps 22 view ids to slots 2–23 of a 24-slot
 * array, and an included blue title layout goes in slot 1. The constructor casts those slots to
 * their widget types and hands them to the parent binding. No view expressions are bound here, so
 * the dirty-flag long only records pending work, and a rebind clears it and runs the included
 * title's bindings. Invalidation, pending-binding checks and the lifecycle owner are all passed on
 * to the title binding as well.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyLevelValueBindingImpl extends ActivityMyLevelValueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 covers slot 0 for the root layout, slot 1 for the included title and slots
        // 2–23 for the id-mapped views; the constructor passes the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Includes are declared on slot 0, the root: the one include is placed in slot 1 and comes
        // from layout_base_title_bg_blue.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_blue"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_blue});
        // Each put pairs a view id with the slot where mapBindings stores that view; the
        // constructor reads the slots by these indices, so changing a number here means changing
        // the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.nextLevelNameTv, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.roatTv, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.levelRuleTv, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.curLevelNameTv, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.progress1, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.textView3, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.circleProgress4, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.personInComeTv, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.rateTv4, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.circleProgress5, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.teamIncomeTv, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.rateTv5, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.textView4, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.circleProgress1, 15);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.curPersonConsumeTv, 16);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.rateTv1, 17);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.circleProgress2, 18);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.curTeamConsumeTv, 19);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.rateTv2, 20);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.circleProgress3, 21);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.usefulRecommendTv, 22);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.rateTv3, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyLevelValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-entry array using sIncludes
        // and sViewsWithIds; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyLevelValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title is the single observed field, local
        // field 0 in onFieldChange. The casts follow the slot numbers above, for example
        // circleProgress1 was put at 15, so bindings[15] is the first progress bar argument.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[15]
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[18]
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[21]
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[8]
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.telvitro.jingmai.view.CustomNodeProgressBar) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared once it is mapped; setRootTag on the next line attaches
        // this binding to root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing, which is enough to make hasPendingBindings
     * report true, and also invalidates the included title so both rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are non-zero or the title still has work; the flags are read
     * under the same lock that onChangeTitle and executeBindings use.
     */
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

    /**
     * Only variable id 5 is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the clickManager variable id
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.shopmall.activity.MyLevelValueActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, so no view changes
     * follow from this call.
     */
    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.shopmall.activity.MyLevelValueActivity ClickManager) {
        this.mClickManager = ClickManager;
    }

    /**
     * Passes the owner down so the included title observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding, the one field counted in the constructor; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgBlueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change: it sets bit 0x1 and returns true, while other property
     * ids return false.
     */
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgBlueBinding Title, int fieldId) {
        switch (fieldId) {
            // 0: all properties of the included title changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all flags under the lock first, then executes the title's pending bindings; this
     * layout has no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
