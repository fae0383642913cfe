/*
 * Keeps the included title bar in step for a screen whose root linear layout also holds a tab
 * layout and a frame; the screen has no variables of its own. The constructor maps the four views,
 * then invalidateAll schedules the first pass. Each later pass in executeBindings clears the dirty
 * bits and flushes the title binding. A change reported by the title binding sets bit 0x1 and
 * invalidateAll sets bit 0x2, and either keeps hasPendingBindings true until the next pass.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included title layout at 1, and the two id-only views at
        // 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tabLayout, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.fragment, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks every bit dirty until invalidateAll overwrites it with 0x2L at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the view tree using the include and id
        // tables above, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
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
        // The included binding is invalidated too, so a full rebind also refreshes the title bar.
        tittle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tittle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        tittle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTittle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTittle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Tittle, int fieldId) {
        // Only field id 0 from the title binding marks this layout dirty; any other id returns
        // false and schedules nothing.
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
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title layout as part of this pass.
        executeBindingsOn(tittle);
    }
    /* flag mapping
        flag 0 (0x1L): tittle
        flag 1 (0x2L): null
    flag mapping end*/
}
