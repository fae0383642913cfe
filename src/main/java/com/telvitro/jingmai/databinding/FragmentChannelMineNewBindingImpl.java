/*
 * Concrete binding for fragment_channel_mine_new: it locates every view once, fills the parent's
 * fields, and keeps the mineTools click listener in step with the clickManager variable.
 * setClickManager and invalidateAll set a bit in mDirtyFlags and call requestRebind. A later
 * executeBindings takes and clears the flags under the instance lock; if either bit was set, it
 * attaches one reused OnClickListenerImpl that forwards clicks to the fragment's onViewClick. Flag
 * 0x1 marks a changed clickManager and 0x2 a full invalidation, so mask 0x3 tests both. The lock
 * guards only the flags and is never held while views are touched.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class FragmentChannelMineNewBindingImpl extends FragmentChannelMineNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root CoordinatorLayout and mineTools, have no entry here and are found by their binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.iv_background1, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.avatar1, 5);
        sViewsWithIds.put(R.id.avatarBackImg, 6);
        sViewsWithIds.put(R.id.NameTv, 7);
        sViewsWithIds.put(R.id.hhrImg, 8);
        sViewsWithIds.put(R.id.shgImg, 9);
        sViewsWithIds.put(R.id.idTv, 10);
        sViewsWithIds.put(R.id.fansLl, 11);
        sViewsWithIds.put(R.id.fansNumTv, 12);
        sViewsWithIds.put(R.id.favLl, 13);
        sViewsWithIds.put(R.id.tv_support_num, 14);
        sViewsWithIds.put(R.id.v_zan, 15);
        sViewsWithIds.put(R.id.zanNum, 16);
        sViewsWithIds.put(R.id.signTv, 17);
        sViewsWithIds.put(R.id.tv_sex, 18);
        sViewsWithIds.put(R.id.hbShareTv, 19);
        sViewsWithIds.put(R.id.joinShareTv, 20);
        sViewsWithIds.put(R.id.iv_more, 21);
        sViewsWithIds.put(R.id.my_vip, 22);
        sViewsWithIds.put(R.id.toolTitle, 23);
        sViewsWithIds.put(R.id.v_show_window, 24);
        sViewsWithIds.put(R.id.titTv, 25);
        sViewsWithIds.put(R.id.v_live_publish, 26);
        sViewsWithIds.put(R.id.tab, 27);
        sViewsWithIds.put(R.id.fragments, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickManagerOnClickListener;

    public FragmentChannelMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentChannelMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange returns false. Each
        // cast takes the slot given in sViewsWithIds: for example, R.id.avatar was put at 4, so
        // bindings[4] becomes the avatar field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[4]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.flyco.tablayout.CommonTabLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these two views.
        // setRootTag then links this binding to root so that a later bind on the same view finds
        // it.
        this.mboundView0.setTag(null);
        this.mineTools.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending, so the first executeBindings applies the click
        // listener, null if no fragment is set yet, even if setClickManager is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, which drops the all-ones starting value; 0x2
                // alone is enough to make executeBindings rerun its 0x3 branch.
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
        // 5 is the binding id of clickManager
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment) variable);
        }
        else {
            // Any id other than clickManager's returns false, so the caller can tell that this
            // layout does not take that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment ClickManager) {
        // The field is stored before flag 0x1 is raised and the rebind is requested, so the
        // executeBindings that follows reads this fragment. notifyPropertyChanged(5) first informs
        // any registered property observers.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Snapshotting and zeroing the flags in one synchronized block means that a
            // setClickManager arriving during the rebind sets a fresh bit and triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the listener stays null and mineTools loses its click
                // handler. Otherwise one cached OnClickListenerImpl is created once and only
                // retargeted. Example: after setClickManager(f) the flags are 0x1, 0x1 & 0x3 is 1,
                // and mineTools gets the cached listener pointing at f.
                if (clickManager != null) {
                    // read clickManager::onViewClick
                    clickManagerOnClickListener = (((mClickManagerOnClickListener == null) ? (mClickManagerOnClickListener = new OnClickListenerImpl()) : mClickManagerOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mineTools.setOnClickListener(clickManagerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment value;
        /**
         * Returns null for a null target, so the caller attaches no listener; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment's onViewClick; it is attached only after
            // setValue has stored a non-null fragment.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
