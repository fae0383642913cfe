/*
 * Binds the goods-details screen. It maps a 62-slot view array onto the fields of its parent
 * class: the root at slot 0, seventeen click targets at 1 to 17, an included search bar's binding
 * at 18, and views found by id at 19 to 61. It then routes every click on the seventeen targets to
 * the GoodsDetailsActivity set as clickManager. Its state is one dirty-flag bitmask guarded by
 * synchronized(this): setters and change callbacks OR bits in, invalidateAll resets it to the
 * catch-all bit, and executeBindings snapshots and clears it before acting. The included binding
 * is kept in step because invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it. Until a non-null clickManager is set and a rebind runs, every listener is set
 * to null, so clicks do nothing.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityGoodsDetails1BindingImpl extends ActivityGoodsDetails1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 62 is the length of the bindings array, so every slot index used in this class
        // stays below 62; the root's single include puts its binding in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(0, 
            new String[] {"include_goods_detail_search"},
            new int[] {18},
            new int[] {R.layout.include_goods_detail_search});
        // Views listed here are located by id into slots 19 to 61; they carry no bindings, so they
        // are only cast and handed to the parent and never touched again in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.bannerViewPager, 20);
        sViewsWithIds.put(R.id.deductTv_layout, 21);
        sViewsWithIds.put(R.id.tv, 22);
        sViewsWithIds.put(R.id.priceTv, 23);
        sViewsWithIds.put(R.id.marketPriceTv, 24);
        sViewsWithIds.put(R.id.cashbackAmountTv, 25);
        sViewsWithIds.put(R.id.deductTv, 26);
        sViewsWithIds.put(R.id.saleLl, 27);
        sViewsWithIds.put(R.id.salesNumTv, 28);
        sViewsWithIds.put(R.id.goodsName, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.feeTv, 31);
        sViewsWithIds.put(R.id.salesTv, 32);
        sViewsWithIds.put(R.id.addressPost, 33);
        sViewsWithIds.put(R.id.tv2, 34);
        sViewsWithIds.put(R.id.propertyChooseTv, 35);
        sViewsWithIds.put(R.id.propertySizeTv, 36);
        sViewsWithIds.put(R.id.deliveryTv, 37);
        sViewsWithIds.put(R.id.expressTv, 38);
        sViewsWithIds.put(R.id.csTv, 39);
        sViewsWithIds.put(R.id.withoutAppraise, 40);
        sViewsWithIds.put(R.id.hasAppraise, 41);
        sViewsWithIds.put(R.id.reviewRv, 42);
        sViewsWithIds.put(R.id.brandImg, 43);
        sViewsWithIds.put(R.id.brandName, 44);
        sViewsWithIds.put(R.id.tv3, 45);
        sViewsWithIds.put(R.id.rating_ms, 46);
        sViewsWithIds.put(R.id.view1, 47);
        sViewsWithIds.put(R.id.textView1, 48);
        sViewsWithIds.put(R.id.shopUserNickNameTv, 49);
        sViewsWithIds.put(R.id.csRv, 50);
        sViewsWithIds.put(R.id.textview1, 51);
        sViewsWithIds.put(R.id.csLinear, 52);
        sViewsWithIds.put(R.id.textview2, 53);
        sViewsWithIds.put(R.id.detailRv, 54);
        sViewsWithIds.put(R.id.recommendRv, 55);
        sViewsWithIds.put(R.id.detailRl, 56);
        sViewsWithIds.put(R.id.contentTv, 57);
        sViewsWithIds.put(R.id.seeOnImg, 58);
        sViewsWithIds.put(R.id.seeOnRv, 59);
        sViewsWithIds.put(R.id.collectImg, 60);
        sViewsWithIds.put(R.id.collectTv, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 and 11 are not passed to the parent constructor, so the root and this clickable
     * LinearLayout are held here; slot 11 still needs the shared click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    // listeners
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills the 62-slot array from the include table, the id table and
     * the tagged views before the private constructor casts each slot.
     */
    public ActivityGoodsDetails1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetails1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only titleBackLayout is watched, as local
        // field 0, which is why onFieldChange handles only case 0. The arguments are positional,
        // so their order must match the parent constructor, and a slot whose view has a different
        // type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[14]
            , (android.webkit.WebView) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (com.coorchice.library.SuperTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[41]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (com.coorchice.library.SuperTextView) bindings[36]
            , (com.willy.ratingbar.BaseRatingBar) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (com.telvitro.jingmai.databinding.IncludeGoodsDetailSearchBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[40]
            );
        // Each view from slots 0 to 17 has the tag used during mapping reset to null once
        // captured; setRootTag then links root back to this binding.
        this.activityBuyNow.setTag(null);
        this.addToCart.setTag(null);
        this.buyNow.setTag(null);
        this.chooseCm.setTag(null);
        this.chooseCm1.setTag(null);
        this.collected.setTag(null);
        this.csLl.setTag(null);
        this.deliveryLl.setTag(null);
        this.goodsDetailsAll.setTag(null);
        this.inShop.setTag(null);
        this.intoShop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.productSizeRv.setTag(null);
        this.service.setTag(null);
        this.shop.setTag(null);
        this.showMoreCs.setTag(null);
        this.toAnchorChannel.setTag(null);
        setRootTag(root);
        // Forces a first full pass: the catch-all bit makes the first executeBindings set the
        // listeners even if setClickManager is never called, in which case they are all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with only the catch-all bit 0x4; the title
                // bar's own binding is invalidated separately so both refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
        titleBackLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's flags are non-zero or if the included search
        // bar binding still has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBackLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable handled; a value that is not a GoodsDetailsActivity throws
        // ClassCastException, and any other id returns false with nothing changed.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.GoodsDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.GoodsDetailsActivity ClickManager) {
        // Stores the manager, sets flag 0x2 under the lock, notifies observers of property 5 and
        // schedules a rebind; the listeners themselves only change when that rebind runs
        // executeBindings.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBackLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBackLayout((com.telvitro.jingmai.databinding.IncludeGoodsDetailSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBackLayout(com.telvitro.jingmai.databinding.IncludeGoodsDetailSearchBinding TitleBackLayout, int fieldId) {
        // fieldId 0 means the whole included binding changed; it sets flag 0x1, which
        // executeBindings answers only by running the include's bindings, because the listener
        // mask 0x6 excludes it.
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
        // Snapshot and clear under the lock, so flags set by another thread while bindings run are
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.GoodsDetailsActivity clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnViewClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // A single OnClickListenerImpl is created lazily and reused, re-pointed at the
                // current manager on each pass; with a null manager the local listener stays null.
                if (clickManager != null) {
                    // read clickManager::onViewClick
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        // Mask 0x6 covers the clickManager bit 0x2 and the catch-all bit 0x4. For example, after
        // invalidateAll with no manager, dirtyFlags is 0x4 and 0x4 & 0x6 is 0x4, so all seventeen
        // views get a null listener; a title-only change, 0x1, skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.activityBuyNow.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.addToCart.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.buyNow.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.chooseCm.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.chooseCm1.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.collected.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.csLl.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.deliveryLl.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.goodsDetailsAll.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.inShop.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.intoShop.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.productSizeRv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.service.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.shop.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.showMoreCs.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toAnchorChannel.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever the flags, so the included search bar flushes its own
        // pending bindings in the same pass.
        executeBindingsOn(titleBackLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.GoodsDetailsActivity value;
        /**
         * Returns null when given null, so the caller attaches no listener; otherwise it returns
         * this, letting one instance be re-pointed instead of reallocated on each rebind.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.GoodsDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This listener is only handed out by setValue with a non-null manager, so value is
            // set here; the activity receives the clicked view itself.
            this.value.onViewClick(view); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBackLayout
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): null
    flag mapping end*/
}
