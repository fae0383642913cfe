/*
 * Concrete binding for activity_mine_jin_quan. It maps the inflated tree into a seven-slot array,
 * hands the typed slots to the parent constructor and keeps a dirty-flag word that drives
 * rebinding. The title include is observed as local field 0, so its changes set bit 0x1, while
 * invalidateAll sets 0x4 and cascades to the title. executeBindings clears the flags and rebinds
 * only the title, since no view here reads the click manager.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityMineJinQuanBindingImpl extends ActivityMineJinQuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root LinearLayout, 1 the included title, and 2 to 6 the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_tra"},
            new int[] {1},
            new int[] {R.layout.layout_base_title_bg_tra});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.mineJqCountTv, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.refresh_head, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineJinQuanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array by slot index; the private
        // constructor casts each slot, so slot numbers here and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMineJinQuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the observed title include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgTraBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and replaces them with 0x4, so
        // the first pass treats everything as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // Id 5 is the only variable this binding accepts; any other id changes nothing and returns
        // false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.cardManager.activity.MineJinQuanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.cardManager.activity.MineJinQuanActivity ClickManager) {
        // Stores the reference only: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mClickManager = ClickManager;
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
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgTraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBaseTitleBgTraBinding Title, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and returns false.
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
        synchronized(this) {
            // Clears the flags without reading them, because the only remaining work is rebinding
            // the title.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
