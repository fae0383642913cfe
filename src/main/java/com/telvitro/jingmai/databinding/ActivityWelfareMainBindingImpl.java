/*
 * Binds activity_welfare_main, and its only dynamic work is wiring the back button's clicks to a
 * click manager. The constructor maps nine views into slots, hands them to the superclass and
 * schedules a full rebind. setClickManager, called directly or through setVariable with id 5,
 * stores the manager, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the flags, then installs or removes one reused listener on back. No fields are observed,
 * so onFieldChange never marks anything dirty.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.zero.activity.WelfareMainActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityWelfareMainBindingImpl extends ActivityWelfareMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so all nine slots hold plain views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the back image. Neither is listed here because they are
        // found through binding tags, not ids.
        sViewsWithIds.put(R.id.cl3, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cl2, 4);
        sViewsWithIds.put(R.id.mainTab, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.refresh_head, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityWelfareMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (XTabLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (ClassicsHeader) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[3]
            );
        // The back view has a binding expression, so its marker tag is cleared once it has been
        // found.
        this.back.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Overwriting the clickManager bit is harmless because
                // executeBindings tests both bits together.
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
        // 5 is the id this binding uses for clickManager, the same one passed to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not handled.
        if (5 == variableId) {
            setClickManager((WelfareMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable WelfareMainActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified first, then a rebind is scheduled; the listener is
        // not changed inside this call.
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
            // The flags are read and cleared in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfareMainActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the clickManager bit and the full-rebind bit. After construction the flags
        // are 0x2, so back's listener is set even if no manager was ever given.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null) {
                    // One OnClickListenerImpl is created lazily and then pointed at each new
                    // manager. With a null manager the local listener stays null.
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier one, so clearing the manager leaves back with no
            // click handler from this binding.
            this.back.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WelfareMainActivity value;
        public OnClickListenerImpl setValue(WelfareMainActivity value) {
            this.value = value;
            // Returning null for a null manager makes the caller install no listener at all,
            // rather than one that would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Every click on the bound view goes to the manager's onViewClick, along with the
            // clicked view.
            this.value.onViewClick(view);
        }
    }
    // dirty flag: bit 0 (0x1L) clickManager, bit 1 (0x2L) rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
