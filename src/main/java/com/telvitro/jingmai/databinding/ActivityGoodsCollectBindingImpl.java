/*
 * Locates the views of activity_goods_collect once, stores them in the parent class's fields, and
 * wires the delete button and select-all checkbox to the click manager's onViewClick. A setter or
 * the nested title binding sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under a lock, applies only what changed, then runs the title
 * binding's own pending work. One OnClickListenerImpl serves both views and is re-pointed at the
 * current manager on each rebind.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityGoodsCollectBindingImpl extends ActivityGoodsCollectBinding  {

    /**
     * Describes the single include: slot 3 of the 14-slot bindings array holds the
     * layout_base_title_bg_white binding, placed under the root view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 4 to 13. Slots 0 to 2 are not listed, so mapBindings
     * finds those views by their tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {R.layout.layout_base_title_bg_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuLl, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radio1, 6);
        sViewsWithIds.put(R.id.radio2, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.refresh_head, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.refresh_footer, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.goodsAllCheckboxLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityGoodsCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 14 entries, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the title binding, matching the case in
        // onFieldChange. The slot numbers in these casts must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[3]
            );
        // Clears the lookup tags found during mapBindings so these views carry no leftover tag.
        this.GoodsCollectDelete.setTag(null);
        this.goodsAllCheckbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Forces a first pass so the listener step runs even before any click manager is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with bit 0x4 alone. Because executeBindings
                // tests 0x6, the first pass still runs the listener step, and a null manager gives
                // null listeners.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so its own bindings rerun along with these.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if either this binding or the title binding has dirty bits.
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
        // Id 5 is the one setClickManager passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, while a value of the wrong type throws ClassCastException at
        // the cast.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.GoodsCollectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.GoodsCollectActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the click listeners. It is OR-ed in
            // under the lock so bits set by other calls are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included title binding as well, so its lifecycle-aware bindings
        // follow the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding registered at construction; other ids are not
                // watched.
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. That bit lies outside mask 0x6, so it leaves the click
            // listeners alone; the title itself is handled by executeBindingsOn below.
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
        // The flags are copied and then zeroed under the lock, so a setter that runs during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.GoodsCollectActivity clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x6 is bit 0x2 (clickManager) plus bit 0x4 (full invalidate). For example, after the
        // constructor dirtyFlags is 0x4, and 0x4 & 0x6 = 0x4, so this step runs.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickManager != null) {
                    // read clickManager::onViewClick
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no manager, both views get a null listener, which removes any click handler set
            // here before.
            this.GoodsCollectDelete.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.goodsAllCheckbox.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        // Runs the title binding's pending bindings in the same pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.GoodsCollectActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.GoodsCollectActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener instead of
            // installing one whose onClick would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both the delete button and the checkbox land in the same onViewClick, which receives
            // the clicked view as its argument.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): null
    flag mapping end*/
}
