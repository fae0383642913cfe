/*
 * Concrete binding for the message layout that wires one click handler onto three views. The
 * public constructor maps the view tree into ten slots. Slots 1 to 3 hold the tagged clearUnread,
 * messageAdd and messageContact views, and slots 4 to 9 hold views found by id. Setting the click
 * variable marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings then wraps the handler in a reused OnClickListenerImpl and installs it on all
 * three views, or installs null when no handler is set.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every child view is reached either by binding tag or
        // through the id table below.
        sIncludes = null;
        // These are the id-located views, and their slot numbers match the casts in the private
        // constructor. For example, refresh_layout lands in slot 7 and is cast to
        // SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.footRecycleView, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recommendRv, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recyclerView, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.statusView, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.titleLl, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickOnOnViewClickAndroidViewViewOnClickListener;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carry the click bindings, and their binding tags are cleared once they
        // have been mapped.
        this.clearUnread.setTag(null);
        this.messageAdd.setTag(null);
        this.messageContact.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 over the all-ones starting value, so the first pass installs listeners,
        // which stay null until a handler is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 3 is the click variable, the same id that setClick reports through
        // notifyPropertyChanged. Any other id is rejected with false.
        if (3 == variableId) {
            setClick((com.telvitro.jingmai.ui.newMainPage.NewMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telvitro.jingmai.ui.newMainPage.NewMessageFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 tracks the click variable, and executeBindings tests it together with the
            // invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.newMainPage.NewMessageFragment click = mClick;
        OnClickListenerImpl clickOnOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the click bit and the invalidate bit, so either a new handler or a
        // full invalidation refreshes the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // setValue returns the listener itself for a non-null handler, so the cached
                    // instance is updated and used in one step.
                    clickOnOnViewClickAndroidViewViewOnClickListener = ((mClickOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnOnViewClickAndroidViewViewOnClickListener).setValue(click);
                }
        }
        // If click is null, the local listener stays null and the three views lose any listener an
        // earlier pass set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearUnread.setOnClickListener(clickOnOnViewClickAndroidViewViewOnClickListener);
            this.messageAdd.setOnClickListener(clickOnOnViewClickAndroidViewViewOnClickListener);
            this.messageContact.setOnClickListener(clickOnOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the handler's onViewClick along with the clicked view. One instance
     * serves all three views, and the handler tells them apart by the view it receives.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.newMainPage.NewMessageFragment value;
        /**
         * Returns null for a null handler so that no listener gets installed. Otherwise it returns
         * this so the caller can use it directly.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.newMainPage.NewMessageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null handler, so value is set
            // whenever this listener is attached.
            this.value.onViewClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
