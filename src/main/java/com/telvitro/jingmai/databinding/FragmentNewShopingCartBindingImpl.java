/*
 * Binds the cart layout to its views and keeps six views' click listeners pointed at the current
 * NewShopingCartFragment. mapBindings fills a 21-slot array: slots 1 to 6 are the listener views,
 * slots 7 to 20 come from the id table, and slot 0 is the root. setClickManager, also reached
 * through setVariable id 5, stores the manager, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. If bit 0x1 or 0x2 is set, it
 * wraps the manager in one reused OnClickListenerImpl and assigns that to all six views.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

@SuppressWarnings("unchecked")
public class FragmentNewShopingCartBindingImpl extends FragmentNewShopingCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 are not in this table; mapBindings fills them from view tags instead of
        // ids. The highest slot, 20, sets the array size to 21.
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.fragment_shop_cart_title_layout, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.refresh_head, 10);
        sViewsWithIds.put(R.id.emptyLayout, 11);
        sViewsWithIds.put(R.id.fragment_shop_cart_goods_rv, 12);
        sViewsWithIds.put(R.id.home_main_guess_you_like, 13);
        sViewsWithIds.put(R.id.fragment_shop_cart_like_rv, 14);
        sViewsWithIds.put(R.id.managerRl, 15);
        sViewsWithIds.put(R.id.fragment_shop_cart_manager_checkbox, 16);
        sViewsWithIds.put(R.id.normalRl, 17);
        sViewsWithIds.put(R.id.fragment_shop_cart_normal_checkbox, 18);
        sViewsWithIds.put(R.id.fragment_shop_cart_all_select, 19);
        sViewsWithIds.put(R.id.fragment_shop_cart_all_price, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public FragmentNewShopingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNewShopingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is backIv, 2 shopCartManagerBtn, 3 fragmentShopCartDelete, 4
        // fragmentShopCartAddLike, 5 clearChecked and 6 fragmentShopCartSettle. The other slots
        // map through sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Each view that mapBindings found by tag has that tag reset to null once its field is
        // set.
        this.backIv.setTag(null);
        this.clearChecked.setTag(null);
        this.fragmentShopCartAddLike.setTag(null);
        this.fragmentShopCartDelete.setTag(null);
        this.fragmentShopCartSettle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCartManagerBtn.setTag(null);
        setRootTag(root);
        // Must come after every field assignment, because the first pass writes listeners on the
        // six view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the general bit is set. executeBindings tests the mask 0x3, so this alone
                // makes it reassign the listeners.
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
        // Id 5 routes to the typed setter. The cast throws ClassCastException if the value is
        // another type.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment ClickManager) {
        this.mClickManager = ClickManager;
        // Example: invalidateAll leaves 0x2, and this OR makes it 0x3. A second call before the
        // pass keeps it at 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 5 changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings. Several setter calls made before it runs are handled by one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits a setter sets during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickManagerOnViewClick = null;
        // Read once into a local, so both checks below see the same manager.
        com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment clickManager = mClickManager;
        // 0x3 is the ClickManager bit plus the general bit. If neither is set, the listeners stay
        // as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickManager != null) {
                // Created once and reused. setValue retargets it at the new manager, so no new
                // listener is allocated on each pass.
                if (mClickManagerOnViewClickAndroidViewViewOnClickListener == null) {
                    mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null manager, which leaves clickManagerOnViewClick
                // null.
                clickManagerOnViewClick = mClickManagerOnViewClickAndroidViewViewOnClickListener.setValue(clickManager);
            }
        }
        // The same listener goes to all six views, so onViewClick has to tell them apart by the
        // view it is given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(clickManagerOnViewClick);
            this.clearChecked.setOnClickListener(clickManagerOnViewClick);
            this.fragmentShopCartAddLike.setOnClickListener(clickManagerOnViewClick);
            this.fragmentShopCartDelete.setOnClickListener(clickManagerOnViewClick);
            this.fragmentShopCartSettle.setOnClickListener(clickManagerOnViewClick);
            this.shopCartManagerBtn.setOnClickListener(clickManagerOnViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickManager
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The manager that clicks are forwarded to. It is replaced on each setValue.
         */
        private com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment value) {
            this.value = value;
            // Returning null for a null value means the caller installs no listener. Through this
            // binding, onClick therefore never runs with value null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so one handler serves all six views.
            value.onViewClick(view);
        }
    }
}
