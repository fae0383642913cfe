/*
 * Binds activity_window_manager: it wires the delete button's clicks to a click manager and drives
 * a nested title binding. The constructor maps nine slots, including the included title binding,
 * and schedules a full rebind. Three dirty bits track work: a title change, a new click manager,
 * or everything. setClickManager, or setVariable with id 5, sets the manager bit. executeBindings
 * snapshots the flags, updates deleteTv's listener only when the manager or full bit is set, and
 * always runs title's bindings. Invalidation, pending checks and the lifecycle owner are passed
 * down to title as well.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.WindowManagerActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityWindowManagerBindingImpl extends ActivityWindowManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the title layout is included inside root slot 0 and its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {2},
            new int[] {R.layout.layout_base_title_bg_white});
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the delete text view, is missing here because it is found through its binding
        // tag, not by id.
        sViewsWithIds.put(R.id.anchorTv, 3);
        sViewsWithIds.put(R.id.searchEt, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.refresh_head, 6);
        sViewsWithIds.put(R.id.recycleView, 7);
        sViewsWithIds.put(R.id.deleteRl, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityWindowManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWindowManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the title binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[8]
            , (SuperTextView) bindings[1]
            , (RecyclerView) bindings[7]
            , (ClassicsHeader) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (EditText) bindings[4]
            , (LayoutBaseTitleBgWhiteBinding) bindings[2]
            );
        // deleteTv has a click binding, so its marker tag is cleared once it has been located.
        this.deleteTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, because bits 0x1 and 0x2 belong to title and
                // clickManager.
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
        // Pending work in the nested title also counts, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is clickManager, the same id notified in setClickManager. Other ids report false so
        // the caller knows they were not handled.
        if (5 == variableId) {
            setClickManager((WindowManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable WindowManagerActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x2 marks a new manager; the listener is swapped on the next executeBindings
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A title change only sets 0x1. That makes a pass run so title's bindings
                        // execute, but it does not touch deleteTv's listener.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under one lock, so changes made during this pass
            // stay pending for the next.
            mDirtyFlags = 0;
        }
        WindowManagerActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x6 is the clickManager bit plus the full bit. For example, flags of 0x1 give 0x1 & 0x6
        // = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null) {
                    // One listener instance is created on first use and then pointed at each new
                    // manager; with a null manager the local stays null.
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Setting null removes any earlier listener from deleteTv.
            this.deleteTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        // Runs regardless of which bits were set, so the nested title always gets a chance to
        // apply its own pending changes.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WindowManagerActivity value;
        public OnClickListenerImpl setValue(WindowManagerActivity value) {
            this.value = value;
            // Returns null when the manager is null, so no listener is installed that would call a
            // missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards each click on deleteTv to the manager's onViewClick, along with the clicked
            // view.
            this.value.onViewClick(view);
        }
    }
    // dirty flag: bit 0 (0x1L) title, bit 1 (0x2L) clickManager, bit 2 (0x4L) rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
