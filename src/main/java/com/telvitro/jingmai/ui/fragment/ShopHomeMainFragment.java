/*
 * The "精选" tab of ShopHomeActivity: the shop's banner (its own GetShopAdsList request) above the
 * shop's goods in default order, which the activity's first goods search delivers as the EventBus
 * message "getShopMainGoodsSuccess". The shop id travels in the arguments, so the fragment can be
 * re-created by the system.
 */
package com.telvitro.jingmai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.ShopHomeGoodsAdapter;
import com.telvitro.jingmai.bean.ShopHomeBannerBean;
import com.telvitro.jingmai.bean.ShopHomeGoodsBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentShopHomeMainBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseFragment;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.viewmodel.ShopHomeMainViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class ShopHomeMainFragment extends BaseFragment {
    private FragmentShopHomeMainBinding binding;
    private ShopHomeMainViewModel viewModel;
    private ShopHomeGoodsAdapter mAdapter;

    /**
     * Empty constructor for when the system re-creates the fragment; the arguments set by the
     * other constructor are restored with it.
     */
    public ShopHomeMainFragment() {
    }

    public ShopHomeMainFragment(String shopId) {
        Bundle args = new Bundle();
        args.putString("intent_shop_id", shopId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home_main, container, false);
        // The model is scoped to this fragment through an application-based factory, so it is not
        // shared with the activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(MyApplication.getMyApplication())).get(ShopHomeMainViewModel.class);
        // Registration here is paired with unregistration in onDestroyView, so each view registers
        // once; EventBus throws if a subscriber registers twice. A non-sticky message posted
        // before this point is not received.
        EventBus.getDefault().register(this);
        // Two columns of goods.
        binding.shopHomeMainRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new ShopHomeGoodsAdapter(R.layout.item_home_tab_others_hot_sales_rv, getActivity());
        binding.shopHomeMainRv.setAdapter(mAdapter);
        // The banner stays hidden until an ad result arrives with at least one entry.
        binding.bannerImg.setVisibility(View.GONE);
        // Observing with the view's lifecycle owner detaches the observer when the view is
        // destroyed.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), dataBean -> {
            // Only the first ad is used. A result that is empty or not a list leaves the banner
            // hidden.
            if (ApiConstant.URL_GET_SHOP_ADS.equals(dataBean.funcType) && dataBean.data instanceof List && !((List) dataBean.data).isEmpty()) {
                ShopHomeBannerBean banner = ((List<ShopHomeBannerBean>) dataBean.data).get(0);
                binding.bannerImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(banner.pic).into(binding.bannerImg);
                binding.bannerImg.setOnClickListener(v -> {
                    // Only jumpType 1 navigates, passing jumpContent as the goods id; tapping a
                    // banner of any other type does nothing.
                    if (banner.jumpType == 1) {
                        startActivity(new Intent(getActivity(), GoodsDetailsActivity.class).putExtra("intent_goods_id", banner.jumpContent));
                    }
                });
            }
        });
        // If there are no arguments, a null shop id is passed on.
        String shopId = getArguments() == null ? null : getArguments().getString("intent_shop_id");
        // Requests the banner, whose result arrives in the observer above.
        viewModel.getBannerData(getActivity(), shopId);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent message) {
        // The data is cast to a list of ShopHomeGoodsBean and replaces all rows. Delivery is on
        // the main thread.
        if ("getShopMainGoodsSuccess".equals(message.msg)) {
            mAdapter.setNewData((List<ShopHomeGoodsBean>) message.data);
        }
    }
}
