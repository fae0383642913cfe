/*
 * Binds the trace screen and wires the click manager into the delete view and the select-all
 * checkbox. mapBindings fills ten slots from layout tags and the id map, and the private
 * constructor casts them into the inherited fields. A lock-guarded dirty-flag word uses three
 * bits: 0x1 for a title change, 0x2 for a new click manager, and 0x4 for a full rebind.
 * executeBindings snapshots and clears these bits, then sets the shared OnClickListenerImpl on
 * both views whenever the manager or a full rebind is pending. Last, it runs the included title
 * binding.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.TraceActivity;

public class ActivityTraceBindingImpl extends ActivityTraceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the checkbox, 2 the delete view, 3 the included title, and 4
        // to 9 the id-mapped views. Slots 1 and 2 come from binding tags because they are absent
        // from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {R.layout.layout_base_title_bg_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.refresh_head, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.refresh_footer, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.goodsAllCheckboxLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityTraceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTraceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[3]
            );
        // After mapping, the tags that marked these two bound views are cleared, along with the
        // root's.
        this.GoodsCollectDelete.setTag(null);
        this.goodsAllCheckbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because executeBindings tests 0x6, and 0x4 falls
                // inside it.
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
        // Id 5 is the click manager. Other ids return false, so callers know the value went
        // unused.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.TraceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.TraceActivity ClickManager) {
        // Flag 0x2 makes the next pass rebuild the listeners. Property 5 is announced so observers
        // see the change, and a rebind is requested.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Only field id 0, meaning every property may have changed, marks the title dirty with
        // 0x1.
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
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TraceActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new manager (0x2) and a full rebind (0x4). After construction the
        // flags are 0x4, and 0x4 & 0x6 is nonzero, so the listeners are set. A title-only change
        // gives 0x1 & 0x6 = 0, and the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener object is created lazily and reused, with only its target swapped. A
            // null manager leaves the local null, so the views get a null listener.
            if(clickManager != null) {
                // read ClickManager::onViewClick
                clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
            }
        }
        // The same listener serves both views, and onViewClick tells them apart by the view it
        // receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.GoodsCollectDelete.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.goodsAllCheckbox.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TraceActivity value;
        /**
         * Returns null for a null value, so a view is never given a listener whose target is null.
         */
        public OnClickListenerImpl setValue(TraceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because setValue hands out this object only after storing a
            // non-null manager.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
