/*
 * New arrivals of the followed shops whose shop name contains the keyword from extra searchKey (or
 * one typed here). The new-arrivals list has no keyword parameter, so all its pages are walked and
 * the matching shops kept. A shop row opens the shop, a product picture opens the goods page.
 */
package com.telvitro.jingmai.ui.platformActive;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.NewArriveAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShopJoShinBean;
import com.telvitro.jingmai.databinding.ActivityNewArriveSearchResultBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.viewmodel.ShopCollectViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewArriveSearchResultActivity extends BaseBindingActivity<ShopCollectViewModel, ActivityNewArriveSearchResultBinding> {

    /**
     * Page size of the new-arrivals list (fixed in the view model); a shorter page is the last.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Keyword the current chain filters by; search sets it.
     */
    private String key = "";
    /**
     * Page of the request in flight; each search starts again from 1.
     */
    private int page = 1;
    /**
     * True while a paging chain runs: each reply asks for the next page, so at most one request
     * from here is out at a time.
     */
    private boolean loading;
    /**
     * Set when a search arrives mid-chain; the next reply or failure is then dropped and page 1 is
     * asked for the new keyword.
     */
    private boolean restart;
    /**
     * Matches collected over all pages of the chain; shown only when the chain ends.
     */
    private final List<Object> results = new ArrayList<>();
    private NewArriveAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_arrive_search_result;
    }

    @Override
    public void initView(ActivityNewArriveSearchResultBinding binding) {
        adaptarStatusBar(this, binding.commonTitleLayout, true);
        binding.setClickManager(this);
        adapter = new NewArriveAdapter(R.layout.item_shop_new, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Object object) {
                // The adapter holds Objects; every item here is a ShopJoShinBean put in by the
                // reply handler.
                ShopJoShinBean item = (ShopJoShinBean) object;
                GlideUtils.getInstance().loadImage(mContext, item.getShopLogo(), helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_shopName, item.getShopName());
                helper.setText(R.id.tv_joshinCount, " " + item.getJoshinCount() + "件上新");
                helper.setText(R.id.tv_joshinDate, item.getJoshinDate());
                helper.setText(R.id.tv_more, "进店");
                // The shop id is turned into a string for the extra.
                helper.setOnClickListener(R.id.tv_more, v -> startActivity(new Intent(mContext, ShopHomeActivity.class)
                        .putExtra("intent_shop_id", item.getShopId() + "")));
                // A new horizontal layout manager and picture adapter are set on each bind, so
                // recycled rows show the bound shop's products.
                RecyclerView recyclerView = helper.getView(R.id.v_pic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                BaseQuickAdapter<ShopJoShinBean.ProductJoshinsBean, BaseViewHolder> picAdapter =
                        new BaseQuickAdapter<ShopJoShinBean.ProductJoshinsBean, BaseViewHolder>(R.layout.item_shop_new_pic, item.getProductJoshins()) {
                            @Override
                            protected void convert(BaseViewHolder holder, ShopJoShinBean.ProductJoshinsBean product) {
                                GlideUtils.getInstance().loadImage(mContext, product.getProductImg(), holder.getView(R.id.iv));
                            }
                        };
                // position indexes the same product list the picture adapter was built with.
                picAdapter.setOnItemClickListener((ada, view, position) -> startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("intent_goods_id", "" + item.getProductJoshins().get(position).getProductId())));
                recyclerView.setAdapter(picAdapter);
            }
        };
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        // Shown whenever the adapter's data is empty, such as before the first result or after a
        // search with no match.
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recycleView);
        binding.searchKeyEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.searchKeyEt.getText().toString().trim());
                return true;
            }
            return false;
        });
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveData) {
                switch (baseLiveData.funcType) {
                    case ApiConstant.URL_SHOP_JO_SHIN:
                        // The reply belongs to the superseded search, so its data is dropped,
                        // loading stays true, and page 1 (set by search) is requested for the new
                        // keyword.
                        if (restart) {
                            restart = false;
                            viewModel.shopJoShin(page);
                            break;
                        }
                        List<ShopJoShinBean> list = (List<ShopJoShinBean>) baseLiveData.data;
                        if (list != null) {
                            for (ShopJoShinBean bean : list) {
                                // Case-sensitive substring match; shops without a name are
                                // skipped. With key "Tea", "Tea House" is kept and "tea bar" is
                                // not.
                                if (bean.getShopName() != null && bean.getShopName().contains(key)) results.add(bean);
                            }
                        }
                        // A full page means more shops may follow.
                        if (list != null && list.size() >= PAGE_SIZE) {
                            // Pages of 20, 20 and 7 shops lead to requests for pages 2 and 3, and
                            // the 7 ends the chain; a last page of exactly 20 costs one more
                            // request.
                            viewModel.shopJoShin(++page);
                        } else {
                            loading = false;
                            // The adapter gets its own copy, so clearing results for the next
                            // search leaves the shown list alone.
                            adapter.setNewData(new ArrayList<>(results));
                            // The toast also covers a chain that ends with a missing list.
                            if (results.isEmpty()) ToastUtils.show("没有找到相关上新");
                        }
                        break;
                }
            }
        });
        // A missing extra leaves the field empty and makes search show its toast, so nothing loads
        // until the user searches.
        String searchKey = getIntent().getStringExtra("searchKey");
        binding.searchKeyEt.setText(searchKey);
        search(searchKey);
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        // Key, results and page are reset before the loading check, so a queued restart already
        // uses the new search.
        key = word;
        results.clear();
        page = 1;
        // E.g. search A waits on page 3 when B is entered: B's state is set, restart is flagged,
        // and A's page-3 reply is dropped in the observer.
        if (loading) {
            restart = true;
            return;
        }
        loading = true;
        viewModel.shopJoShin(page);
    }

    /**
     * Called by the view model when a request fails; the paging chain ends there, so a search
     * waiting for it is sent now and later searches are not held back.
     */
    @Override
    public void hideRefreshLayout() {
        super.hideRefreshLayout();
        // loading stays true only when the queued search is sent right here.
        loading = restart;
        if (restart) {
            restart = false;
            viewModel.shopJoShin(page);
        }
    }

    @Override
    public void onViewClick(View view) {
        // Only the back button is handled; other clicks do nothing.
        if (view.getId() == R.id.common_title_back) {
            finish();
        }
    }
}
