/*
 * Routes clicks on the live view and on the start-live image to
 * LiveChannelNewActivity.onViewClick. setVariable and setClickManager store the activity, set
 * dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags, then, if either bit was set, points one reused OnClickListenerImpl at the
 * current activity and installs it on both views. mDirtyFlags is shared state and is read and
 * written only inside synchronized(this).
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveChannelNewBindingImpl extends ActivityLiveChannelNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent from this table; they hold liveView and startLive, whose
        // binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.container, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radio, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.v_bottom1, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.v_bottom2, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.v_bottom3, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.v_bottom4, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.viewBottom, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created the first time a non-null manager is bound and reused afterwards; only its target
     * activity changes.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityLiveChannelNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the two tagged views at 1 and 2, and the seven ids mapped to 3
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLiveChannelNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-field order, not the slot order; for example, container is
        // slot 3 while liveView is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags from the two clickable views after mapping.
        this.liveView.setTag(null);
        this.startLive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the listener branch in executeBindings even when no click manager has
                // been set.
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
        // Id 5 is the click-manager variable, the same id that setClickManager passes to
        // notifyPropertyChanged. A value of another type throws ClassCastException on the cast,
        // and any other id returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // The OR keeps a pending invalidate bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told of the change before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed in the same locked step as the read, so a setter that runs
            // afterwards starts a new pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Read once, so both views receive a listener built for the same activity.
        com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the variable bit and the invalidate bit. After setClickManager alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null manager the listener stays null, so both views below receive a null
                // listener.
                if (clickManager != null) {
                    // For a non-null activity, setValue returns the same cached instance.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener instance goes on both views, and onViewClick receives whichever
            // view was clicked.
            this.liveView.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.startLive.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to the activity's onViewClick through a target that can be
     * replaced.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener at all rather
            // than one that holds null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on the most recent setValue having been given a non-null activity.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
