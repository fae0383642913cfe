/*
 * Builds the main home feed: a header block of module entries, welfare products, hot-selling goods
 * and featured shops, with a two-column "guess you like" list below it that pages as you scroll.
 * initView sets up the list and the header, then sends three requests, and one observer matches
 * each reply to its section by funcType. The header views are found once in initHeader and filled
 * in later by the setters, so the header must exist before any reply arrives. The page field ties
 * refresh and load-more to the reply handler, which decides whether a reply replaces the list or
 * is added to it.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.HotSaleAdapter;
import com.telvitro.jingmai.adapter.HotShopAdapter;
import com.telvitro.jingmai.adapter.WelfareShopAdapter1;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.WelfareBean;
import com.telvitro.jingmai.databinding.FragmentMainNormalBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
import com.telvitro.jingmai.ui.live.ui.channel.bean.HomeModuleBean;
import com.telvitro.jingmai.ui.newMainPage.adapter.MainGuessLikeAdapter;
import com.telvitro.jingmai.ui.newMainPage.bean.MainGuessLikeBean;
import com.telvitro.jingmai.ui.zero.activity.WelfareMainActivity;
import com.telvitro.jingmai.viewmodel.MallSubViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class NormalMainFragment extends BaseBindingFragment<MallSubViewModel, FragmentMainNormalBinding> implements OnLoadMoreListener, OnRefreshListener, CustomAdapt {

    /**
     * Page of recommendations last requested; load-more raises it before sending and refresh sets
     * it back to 1.
     */
    private int page = 1;


    private HotSaleAdapter hotSaleAdapter;
    private HotShopAdapter hotShopAdapter;

    private RecyclerView hotSaleRecycleView, shopRecyclerView;


    private ImageView actImg;
    private LinearLayout jxshopLl;

    private TextView textView5, title1, title2, title3, title4;
    private ImageView icon1, icon2, icon3, icon4, icon5;

    private TextView showMoreTv;
    private ImageView imageView3, imageView4;

    private RecyclerView arrRecycleView;
    private WelfareShopAdapter1 welfareShopAdapter;

    private MainGuessLikeAdapter mGuessYouLikeAdapter;

    private LinearLayout jpLl, actLl;

    private View headerView;

    /**
     * Latest welfare reply; item clicks in the hot-sale and shop lists read from it, so they
     * always index the newest lists.
     */
    private WelfareBean welfareBean;

    private HomeModuleBean homeModuleBean;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_main_normal;
    }

    @Override
    public void initView(FragmentMainNormalBinding binding) {

        binding.setClickManager(NormalMainFragment.this);
        // Must run before initHeader, which puts its header view onto this adapter.
        initGoodsAdapter();
        initHeader();

        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {


                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_HOME_MODULEGET:
                        // Each reply is cast straight to the section's bean type, so the view
                        // model has to post the matching type for each funcType.
                        homeModuleBean = (HomeModuleBean) baseBindingLiveData.data;
                        setHomeModuleIcons();
                        break;

                    case ApiConstant.URL_WELFARE_SHOP:
                        welfareBean = (WelfareBean) baseBindingLiveData.data;
                        // Each welfare reply rebuilds all three header lists with new adapters.
                        setModuleData();
                        setHotSaleData();
                        setHotShopData();
                        break;

                    case ApiConstant.URL_MAIN_GUESS_YOU_LIKE1:
                        List<MainGuessLikeBean> likeList = (List<MainGuessLikeBean>) baseBindingLiveData.data;
                        // A reply shorter than 20 items is taken as the last page; for example,
                        // page 3 returning 12 items appends them and then stops further load-more.
                        if (likeList.size() < 20) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Finishes the refresh on every reply, load-more replies included.
                        binding.refreshLayout.finishRefresh();
                        // Page 1 replaces the data and later pages append to it.
                        if (page == 1) {
                            mGuessYouLikeAdapter.setNewData(likeList);
                        } else {
                            mGuessYouLikeAdapter.addData(likeList);
                        }
                        break;
                }
            }
        });

        // All three requests are sent after the observer is registered, so each reply has a
        // handler waiting.
        viewModel.getHomeModule();
        viewModel.getModuleData();
        viewModel.getMainLike(page);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

    }


    //--------初始化--------------

    private void initGoodsAdapter() {
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Item animations are removed so that rows added to the staggered grid do not animate in.
        binding.homeRv.setItemAnimator(null);
        binding.homeRv.setLayoutManager(mLayoutManager);
        binding.homeRv.setAnimation(null);

        mGuessYouLikeAdapter = new MainGuessLikeAdapter(new ArrayList<>());
        binding.homeRv.setAdapter(mGuessYouLikeAdapter);
        mGuessYouLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);

            // The id comes from the adapter's own data, so the position matches the rows that are
            // shown now.
            intent.putExtra("intent_goods_id", mGuessYouLikeAdapter.getData().get(position).id);
            startActivity(intent);
        });
    }

    private void initHeader() {
        // Any earlier header is removed first, so calling this again does not stack a second
        // header.
        mGuessYouLikeAdapter.removeAllHeaderView();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_mainmormal_sub, null);
        icon1 = headerView.findViewById(R.id.icon1);
        icon2 = headerView.findViewById(R.id.icon2);
        icon3 = headerView.findViewById(R.id.icon3);
        icon4 = headerView.findViewById(R.id.icon4);
        icon5 = headerView.findViewById(R.id.icon5);

        actImg = headerView.findViewById(R.id.actImg);
        imageView3 = headerView.findViewById(R.id.imageView3);
        imageView4 = headerView.findViewById(R.id.imageView4);

        jpLl = headerView.findViewById(R.id.jpLl);
        actLl = headerView.findViewById(R.id.actLl);
        jxshopLl = headerView.findViewById(R.id.jxshopLl);

        title1 = headerView.findViewById(R.id.title1);
        title2 = headerView.findViewById(R.id.title2);
        title3 = headerView.findViewById(R.id.title3);
        title4 = headerView.findViewById(R.id.title4);

        textView5 = headerView.findViewById(R.id.textView5);

        arrRecycleView = headerView.findViewById(R.id.arrRecycleView);
        hotSaleRecycleView = headerView.findViewById(R.id.hotSaleRecycleView);
        shopRecyclerView = headerView.findViewById(R.id.shopRecyclerView);

        // The header is added as the first row of the list and scrolls together with the
        // recommendations.
        mGuessYouLikeAdapter.addHeaderView(headerView);

        showMoreTv = headerView.findViewById(R.id.showMoreTv);
        // All four header clicks go to onViewClick, which chooses the screen to open by view id.
        showMoreTv.setOnClickListener(this::onViewClick);
        imageView3.setOnClickListener(this::onViewClick);
        imageView4.setOnClickListener(this::onViewClick);
        actImg.setOnClickListener(this::onViewClick);


    }

    //--------首页模块设置--------
    private void setHomeModuleIcons() {
        // A flag of 0 hides a section, and any other value shows it with its title and icon.
        if (homeModuleBean.isJpShow == 0) {
            jpLl.setVisibility(View.GONE);
        } else {
            jpLl.setVisibility(View.VISIBLE);
            title1.setText(homeModuleBean.jpTitle);
            Glide.with(getActivity()).load(homeModuleBean.jpIconUrl).into(icon1);
        }
        if (homeModuleBean.isJxShow == 0) {
            jxshopLl.setVisibility(View.GONE);
        } else {
            jxshopLl.setVisibility(View.VISIBLE);
            textView5.setText(homeModuleBean.jxTitle);
            Glide.with(getActivity()).load(homeModuleBean.jxIconUrl).into(icon5);
        }
        //设置为关闭
        actLl.setVisibility(View.GONE);
        // The daily image is loaded even though its container has just been hidden.
        Glide.with(getActivity()).load(homeModuleBean.dayImgUrl).into(actImg);
    }


    //--------首页各个模块数据设置-------
    private void setModuleData() {
        welfareShopAdapter = new WelfareShopAdapter1(R.layout.item_arr_recycleview, welfareBean.welfareProducts);
        arrRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Every welfare item opens the same welfare screen, whatever its position.
        welfareShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), WelfareMainActivity.class);
                startActivity(intent);
            }
        });
        arrRecycleView.setAdapter(welfareShopAdapter);
    }

    private void setHotSaleData() {
        hotSaleAdapter = new HotSaleAdapter(R.layout.item_arr_recycleview1, welfareBean.hotsaleProducts);
        hotSaleRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotSaleRecycleView.setAdapter(hotSaleAdapter);
        hotSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                // The product id is read from welfareBean at click time, not from the list the
                // adapter was built with.
                intent.putExtra("intent_goods_id", welfareBean.hotsaleProducts.get(position).productId);
                startActivity(intent);
            }
        });
    }

    private void setHotShopData() {
        hotShopAdapter = new HotShopAdapter(R.layout.item_jp_shop, welfareBean.goodShops);
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        // Featured shops scroll sideways in one row.
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopRecyclerView.setLayoutManager(ms);
        shopRecyclerView.setAdapter(hotShopAdapter);
        hotShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ShopHomeActivity.class);
                intent.putExtra("intent_shop_id", welfareBean.goodShops.get(position).shopId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // Ids not listed below leave the intent null, so nothing is started.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.imageView3: //当季专区
                intent = new Intent(getActivity(), SeasonAreaActivity.class);
                break;
            // imageView4 and actImg both open the same screen.
            case R.id.imageView4:
            case R.id.actImg:
                intent = new Intent(getActivity(), OneCNYActivity.class);
                break;
            case R.id.showMoreTv: //更多
                intent = new Intent(getActivity(), WelfareMainActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, so the reply handler sees it as a later
        // page and appends.
        page += 1;
        viewModel.getMainLike(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next reply replace the list rather than add to it.
        page = 1;
        viewModel.getMainLike(page);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {

        return 375;
    }
}
