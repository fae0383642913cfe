/*
 * Concrete binding for fragment_channel_mine that maps the views with ids into typed fields and
 * also wires one click listener onto the mineTools and toShareLl views. setClickManager stores the
 * fragment, sets dirty flag 0 and requests a rebind. executeBindings then snapshots and clears the
 * flags under lock and, if flag 0 or 1 was set, installs one OnClickListenerImpl on both views
 * that forwards each click to the fragment's onViewClick. With a null manager, the same pass sets
 * a null listener on both views.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class FragmentChannelMineBindingImpl extends FragmentChannelMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed here; the constructor still reads bindings[1] as toShareLl
        // and bindings[2] as mineTools, the two views that later receive the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.tv_change_pic, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.fansLl, 6);
        sViewsWithIds.put(R.id.fansNumTv, 7);
        sViewsWithIds.put(R.id.favLl, 8);
        sViewsWithIds.put(R.id.tv_support_num, 9);
        sViewsWithIds.put(R.id.v_zan, 10);
        sViewsWithIds.put(R.id.zanNum, 11);
        sViewsWithIds.put(R.id.hhrImg, 12);
        sViewsWithIds.put(R.id.shgImg, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.NameTv, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.ll1, 17);
        sViewsWithIds.put(R.id.idTv, 18);
        sViewsWithIds.put(R.id.iv_copy, 19);
        sViewsWithIds.put(R.id.shareCodeTv, 20);
        sViewsWithIds.put(R.id.iv_copy1, 21);
        sViewsWithIds.put(R.id.signTv, 22);
        sViewsWithIds.put(R.id.tv_level, 23);
        sViewsWithIds.put(R.id.tv_sex, 24);
        sViewsWithIds.put(R.id.userStarTv, 25);
        sViewsWithIds.put(R.id.h5Ll, 26);
        sViewsWithIds.put(R.id.v_show_window, 27);
        sViewsWithIds.put(R.id.titTv, 28);
        sViewsWithIds.put(R.id.v_live_publish, 29);
        sViewsWithIds.put(R.id.tab, 30);
        sViewsWithIds.put(R.id.fragments, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Cached listener, created on first need and reused on later passes, so each rebind repoints
     * one object instead of allocating another.
     */
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public FragmentChannelMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 through fragments at 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentChannelMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (com.flyco.tablayout.CommonTabLayout) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two listener targets once they have been mapped, as is done for
        // the root.
        this.mineTools.setTag(null);
        this.toShareLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, so the first pass sees 0x2, passes the 0x3 test and sets a
                // listener even if no manager has been given yet, in which case that listener is
                // null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, whether from invalidateAll or setClickManager.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable routed here; other ids return false, and a value that is not a
        // MineChannelFragment fails the cast.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment ClickManager) {
        // Stores the manager, marks flag 0, notifies property 5, then schedules a rebind; for
        // example, from mDirtyFlags 0 the flags become 0x1, which passes the 0x3 test on the next
        // pass.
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
            // Reads and clears the flags in one locked step, so a setClickManager that arrives
            // during this pass sets a fresh flag and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both views get a listener built from the same manager.
        com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the manager flag and the invalidate flag; either one rebuilds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null manager the local stays null, and the cached instance is left
                // untouched.
                if (clickManager != null) {
                    // reuse one listener instance, pointed at the current click manager
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one instance; a null here removes any listener left from an earlier
            // manager.
            this.mineTools.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toShareLl.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that clicks forward to; it keeps its old value when the manager becomes null,
         * but by then the views no longer hold this listener.
         */
        private com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment value;
        /**
         * Returns null for a null value so the caller's expression yields no listener, and
         * otherwise returns this so the call can sit inside the assignment.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so onViewClick has to tell mineTools from toShareLl
            // by the view it receives.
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
