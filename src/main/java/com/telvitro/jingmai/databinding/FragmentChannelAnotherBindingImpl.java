/*
 * Concrete binding for fragment_channel_another: at construction it walks the inflated hierarchy
 * once, collects the views that have ids into an index-addressed array and hands them to the
 * parent constructor as typed fields. The one bound expression is the more button's click, which
 * goes to the click manager's onViewClick; setting the click manager marks it dirty and
 * executeBindings then sets the listener.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class FragmentChannelAnotherBindingImpl extends FragmentChannelAnotherBinding  {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // numbering starts at 1. For example, R.id.tab maps to 28, so bindings[28] is cast to
        // CommonTabLayout and becomes the tab field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.avatar1, 4);
        sViewsWithIds.put(R.id.avatarBackImg, 5);
        sViewsWithIds.put(R.id.NameTv, 6);
        sViewsWithIds.put(R.id.hhrImg, 7);
        sViewsWithIds.put(R.id.shgImg, 8);
        sViewsWithIds.put(R.id.idTv, 9);
        sViewsWithIds.put(R.id.fansLl, 10);
        sViewsWithIds.put(R.id.fansNumTv, 11);
        sViewsWithIds.put(R.id.favLl, 12);
        sViewsWithIds.put(R.id.tv_support_num, 13);
        sViewsWithIds.put(R.id.v_zan, 14);
        sViewsWithIds.put(R.id.zanNum, 15);
        sViewsWithIds.put(R.id.signTv, 16);
        sViewsWithIds.put(R.id.tv_sex, 17);
        sViewsWithIds.put(R.id.v_show_window, 18);
        sViewsWithIds.put(R.id.windowTv, 19);
        sViewsWithIds.put(R.id.shopMall, 20);
        sViewsWithIds.put(R.id.mallTv, 21);
        sViewsWithIds.put(R.id.v_live_publish, 22);
        sViewsWithIds.put(R.id.tv_fav, 23);
        sViewsWithIds.put(R.id.tv_cancel, 24);
        sViewsWithIds.put(R.id.privateChat, 25);
        sViewsWithIds.put(R.id.v_black, 26);
        sViewsWithIds.put(R.id.tv_black, 27);
        sViewsWithIds.put(R.id.tab, 28);
        sViewsWithIds.put(R.id.v_video, 29);
        sViewsWithIds.put(R.id.fragments, 30);
        // iv_more is bound by its tag binding_31 (its click), not through this table.
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public FragmentChannelAnotherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length, one more than the highest slot (31), so the root at 0 also fits;
        // a slot number above 31 would overrun it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentChannelAnotherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[3]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.flyco.tablayout.CommonTabLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the outermost CoordinatorLayout; its tag is cleared once mapping has finished
        // with it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMore.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 1 (0x2) set, which keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the same monitor as the writers, so a flag set on another thread is seen here.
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
        // Only variable id 5 is handled. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false, so callers can tell the variable was
        // not taken.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.live.AnotherChannelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.live.AnotherChannelFragment ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.live.ui.live.AnotherChannelFragment clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null) {
                    clickManagerOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMore.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.live.ui.live.AnotherChannelFragment value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.live.AnotherChannelFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
