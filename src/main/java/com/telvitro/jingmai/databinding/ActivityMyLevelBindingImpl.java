/*
 * Concrete binding for activity_my_level. It maps the tree into a thirteen-slot array, passes the
 * typed slots to the parent constructor and tracks changes in a three-bit dirty word. Setting the
 * click manager marks 0x2 and requests a rebind, a title change marks 0x1, and invalidateAll sets
 * 0x4. executeBindings snapshots and clears the word, rebuilds the toUpLevel click listener when
 * 0x2 or 0x4 is set, then rebinds the title. A reused OnClickListenerImpl forwards clicks to the
 * click manager's onViewClick.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityMyLevelBindingImpl extends ActivityMyLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is toUpLevel (absent from the id map below), 2 the title include,
        // and 3 to 12 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_blue"},
            new int[] {2},
            new int[] {R.layout.layout_base_title_bg_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.levelImg, 3);
        sViewsWithIds.put(R.id.registerTv, 4);
        sViewsWithIds.put(R.id.highLevelRl, 5);
        sViewsWithIds.put(R.id.levelProgress, 6);
        sViewsWithIds.put(R.id.levelRuleTv, 7);
        sViewsWithIds.put(R.id.nextLevelTv, 8);
        sViewsWithIds.put(R.id.exTv, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.refresh_head, 11);
        sViewsWithIds.put(R.id.homeRv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickManagerOnClickListener;

    public ActivityMyLevelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the title include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgBlueBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both bound views have their tags cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.toUpLevel.setTag(null);
        setRootTag(root);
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
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity ClickManager) {
        this.mClickManager = ClickManager;
        // Bit 0x2 makes the next executeBindings rebuild the toUpLevel listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 5 that setVariable accepts, then schedules executeBindings.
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
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBaseTitleBgBlueBinding Title, int fieldId) {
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
        // Snapshot and clear happen together under the lock, so a setter racing with this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnClickListener = null;

        // Mask 0x6 covers the click-manager and invalidate-all bits, so a title-only change (0x1)
        // skips listener work. Example: after setClickManager the word is 0x2, 0x2 & 0x6 is
        // nonzero, and the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null click manager the listener stays null, so the setOnClickListener
                // below removes any earlier listener from toUpLevel.
                if (clickManager != null) {
                    // read clickManager::onViewClick
                    clickManagerOnClickListener = (((mClickManagerOnClickListener == null) ? (mClickManagerOnClickListener = new OnClickListenerImpl()) : mClickManagerOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toUpLevel.setOnClickListener(clickManagerOnClickListener);
        }
        // Runs on every pass, even when only this binding's own bits changed, so the title's
        // pending bindings are flushed here.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Swapped by setValue on each rebind; the same instance keeps serving toUpLevel.
         */
        private com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only with a non-null target, because a null target yields no listener to
            // attach.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
