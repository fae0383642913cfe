/*
 * Shows the user's followed shops in two tabs, plus a paged list of shops with new products. Tab 0
 * shows recently followed shops in a horizontal strip, and tab 1 shows a vertical list that
 * supports unfollowing. Every request goes through ShopCollectViewModel, and all replies come back
 * through one observer keyed by request address. The fields isLive, page and removePos carry state
 * between the click or tab change that sends a request and the observer branch that applies its
 * reply. Pull-to-refresh and load-more act only on the new-arrivals list.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShopCollectBean;
import com.telvitro.jingmai.bean.ShopJoShinBean;
import com.telvitro.jingmai.databinding.ActivityShopCollectBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.ShopCollectViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopCollectActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, CustomAdapt, XTabLayout.OnTabSelectedListener {

    private ShopCollectViewModel viewModel;
    private List<ShopCollectBean> data = new ArrayList<>();
    private ActivityShopCollectBinding shopCollectBinding;
    /**
     * Adapter position of the row whose delete button was tapped last.
     */
    private int removePos;
    /**
     * Shops whose delete was sent and not yet confirmed, in tap order; each delete reply removes
     * the oldest of them from liveAdapter.
     */
    private final List<ShopCollectBean> pendingRemovals = new ArrayList<>();
    /**
     * Page of the new-arrivals list; page 1 replaces the list and finishes a refresh, and any
     * higher page is appended.
     */
    private int page = 1;
    private final int PAGE_SIZE = 100;
    /**
     * 0 for the recent tab, 1 for the live tab; it is sent with each follow query and also chooses
     * which adapter receives the reply.
     */
    private int isLive = 0;
    /**
     * Assigned at the end of onCreate; backs the list shown only while the live tab is selected.
     */
    LiveAdapter liveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopCollectBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_collect);
        setStatusBarColor(this, R.color.white);
        shopCollectBinding.title.titleTv.setText("关注店铺");
        shopCollectBinding.refreshLayout.setOnLoadMoreListener(this);
        shopCollectBinding.refreshLayout.setOnRefreshListener(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ShopCollectViewModel.class);
        // Tab order matters: position 1 is treated as the live tab in onTabSelected, and every
        // other position as the recent tab.
        shopCollectBinding.tab.addTab(shopCollectBinding.tab.newTab().setText("最近关注"));
        shopCollectBinding.tab.addTab(shopCollectBinding.tab.newTab().setText("直播中"));
        shopCollectBinding.tab.setOnTabSelectedListener(this);
        // Both lists are requested at once: followed shops at page 1 with size 100 for the current
        // isLive, and the first page of new arrivals.
        showLoading();
        viewModel.getCollectShops(this, PreferencesUtils.getInstance().getString("user_id"), 1, 100, isLive);
        viewModel.shopJoShin(page);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopCollectBinding.recyclerViewFav.setLayoutManager(layoutManager);
        shopCollectBinding.recyclerViewFav.setAdapter(mAdapter);

        shopCollectBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopCollectBinding.recyclerView.setAdapter(shopNewAdapter);
        // A single observer serves all three requests; funcType identifies the reply, so each
        // branch casts data to the list type that request returns.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {

                switch (baseBindingLiveData.funcType) {
                    // 获取关注店铺
                    case ApiConstant.URL_GET_SHOP_COLLECT:
                        List<ShopCollectBean> collectBeans = (List<ShopCollectBean>) baseBindingLiveData.data;
                        // isLive is read when the reply arrives, not when the request was sent, so
                        // the list goes to whichever tab is selected at that moment.
                        if (isLive == 0) {
                            mAdapter.setNewData(collectBeans);
                        } else {
                            liveAdapter.setNewData(collectBeans);
                        }
                        break;
                    case ApiConstant.URL_DELETE_SHOP_COLLECT:
                        // The row is removed locally once the server confirms, using the oldest
                        // pending shop, without refetching the followed shops.
                        if (!pendingRemovals.isEmpty()) {
                            int pos = liveAdapter.getData().indexOf(pendingRemovals.remove(0));
                            if (pos >= 0) {
                                liveAdapter.remove(pos);
                            }
                        }
                        break;

                    case ApiConstant.URL_SHOP_JO_SHIN:
                        List<ShopJoShinBean> shopJoShinBeans = (List<ShopJoShinBean>) baseBindingLiveData.data;
                        // A page shorter than 20 ends paging; for example, 12 items on page 3
                        // calls finishLoadMoreWithNoMoreData, while exactly 20 keeps load-more
                        // open. The page-1 branch does not check size.
                        if (page == 1) {
                            shopCollectBinding.refreshLayout.finishRefresh();
                            shopNewAdapter.setNewData(shopJoShinBeans);
                        } else {
                            shopNewAdapter.addData(shopJoShinBeans);
                            if (shopJoShinBeans.size() < 20) {
                                shopCollectBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                shopCollectBinding.refreshLayout.finishLoadMore();
                            }
                        }
                        break;

                }
            }
        });

        shopCollectBinding.tvMore.setOnClickListener(v -> {
            startActivity(new Intent(ShopCollectActivity.this, ShopCollectMoreActivity.class));
        });
        shopCollectBinding.title.backIv.setOnClickListener(v -> {
            this.finish();
        });

        shopCollectBinding.recyclerViewLive.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data, so the live list stays empty until a reply arrives while isLive
        // is 1.
        liveAdapter = new LiveAdapter(R.layout.item_shop_collect, null);
        shopCollectBinding.recyclerViewLive.setAdapter(liveAdapter);

    }

    /**
     * Horizontal strip of followed shops for the recent tab; tapping an item opens
     * ShopHomeActivity with that shop's id.
     */
    private BaseQuickAdapter<ShopCollectBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ShopCollectBean, BaseViewHolder>(R.layout.item_shop_collect_fav) {
        @Override
        protected void convert(BaseViewHolder helper, ShopCollectBean item) {
            helper.setText(R.id.shopName, item.name);
            GlideUtils.getInstance().loadImage(ShopCollectActivity.this, item.srcLogo, helper.getView(R.id.shopImg));
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShopCollectActivity.this, ShopHomeActivity.class);
                    intent.putExtra("intent_shop_id", String.valueOf(item.id));
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Each new-arrivals row nests a horizontal RecyclerView; a fresh layout manager and Adapter
     * are built on every bind, so a recycled row always shows the current item's products.
     */
    private BaseQuickAdapter<ShopJoShinBean, BaseViewHolder> shopNewAdapter = new BaseQuickAdapter<ShopJoShinBean, BaseViewHolder>(R.layout.item_shop_new) {
        @Override
        protected void convert(BaseViewHolder helper, ShopJoShinBean item) {
            GlideUtils.getInstance().loadImage(mContext, item.getShopLogo(), helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_shopName, item.getShopName());
            helper.setText(R.id.tv_joshinCount, " " + item.getJoshinCount() + "件上新");
            // Count and date come straight from the bean, so a count of 5 and a date of 3 display
            // " 5件上新" and "3天前".
            helper.setText(R.id.tv_joshinDate, item.getJoshinDate() + "天前");
            helper.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShopCollectActivity.this, ShopHomeActivity.class);
                    // The shop id is concatenated into a String before it is put in the extra.
                    intent.putExtra("intent_shop_id", item.getShopId() + "");
                    startActivity(intent);
                }
            });
            RecyclerView recyclerView = helper.getView(R.id.v_pic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            Adapter adapter = new Adapter(R.layout.item_shop_new_pic, item.getProductJoshins());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    // position indexes the same product list given to the nested adapter, so the
                    // tapped picture maps to its own product id.
                    intent.putExtra("intent_goods_id", "" + item.getProductJoshins().get(position).getProductId());
                    mContext.startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    };

    /**
     * Binds only the product image for each new-arrival product; clicks are handled by the
     * listener set in shopNewAdapter.
     */
    class Adapter extends BaseQuickAdapter<ShopJoShinBean.ProductJoshinsBean, BaseViewHolder> {

        public Adapter(int layoutResId, List<ShopJoShinBean.ProductJoshinsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopJoShinBean.ProductJoshinsBean item) {
            GlideUtils.getInstance().loadImage(mContext, item.getProductImg(), helper.getView(R.id.iv));
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Switching tabs toggles between the live list and the v1 container so only one shows,
        // then refetches followed shops with the new isLive.
        if (tab.getPosition() == 1) {
            isLive = 1;
            shopCollectBinding.recyclerViewLive.setVisibility(View.VISIBLE);
            shopCollectBinding.v1.setVisibility(View.GONE);
        } else {
            isLive = 0;
            shopCollectBinding.recyclerViewLive.setVisibility(View.GONE);
            shopCollectBinding.v1.setVisibility(View.VISIBLE);
        }
        viewModel.getCollectShops(this, PreferencesUtils.getInstance().getString("user_id"), 1, 100, isLive);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    /**
     * Re-tapping the selected tab does nothing, so it does not trigger a refetch.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, so the reply lands in the append branch of the
        // observer.
        page++;
        viewModel.shopJoShin(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the reply replace the list and finish the refresh animation.
        page = 1;
        viewModel.shopJoShin(page);
    }

    /**
     * AutoSize scales this screen by width against a design width of 375 dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Live-tab rows show the shop's logo, name, rating, follow date and live badge, plus a delete
     * button that unfollows the shop.
     */
    class LiveAdapter extends BaseQuickAdapter<ShopCollectBean, BaseViewHolder> {

        public LiveAdapter(int layoutResId, List<ShopCollectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopCollectBean item) {
            GlideUtils.getInstance().loadImage(mContext, item.srcLogo, helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_name, item.name);
            ((AppCompatRatingBar) helper.getView(R.id.arb_level)).setRating(item.lv);
            helper.setText(R.id.tv_date, item.collectDate);
            helper.getView(R.id.deleteTv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time rather than bind time, so it
                    // already accounts for rows removed since this row was bound.
                    removePos = helper.getAdapterPosition();
                    pendingRemovals.add(item);
                    viewModel.deleteCollectShops(ShopCollectActivity.this, PreferencesUtils.getInstance().getString("user_id"), String.valueOf(item.id));
                }
            });
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShopCollectActivity.this, ShopHomeActivity.class);
                    intent.putExtra("intent_shop_id", String.valueOf(item.id));
                    startActivity(intent);
                }
            });
            // setGone with false hides the live badge when isLive is 0; any other value shows it.
            if (item.isLive == 0) {
                helper.setGone(R.id.tv_live, false);
            } else {
                helper.setGone(R.id.tv_live, true);
            }
        }
    }
}
