package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.databinding.FragmentGoodsBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class GoodsFragment extends BaseBindingFragment<GoodsModel, FragmentGoodsBinding> implements OnTabSelectListener {
    private List<GoodsBean> goodsList;
    private GoodsAdapter goodsAdapter;
    /**
     * The viewed anchor's user id and room id, read from the arguments in initView.
     */
    private String userId, RoomId;

    /**
     * Keeps the anchor's user id and room id in the arguments, so the request asks for that
     * anchor's goods.
     */
    public static GoodsFragment getInstance(String userId, String roomId) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_goods;
    }

    /**
     * Shows an anchor's goods library in a three-column grid under a three-label tab bar. It
     * builds the tabs, creates the adapter, and registers an observer that replaces the adapter's
     * data on each library response. It then requests the list with the anchor's user id and room
     * id from the arguments.
     * Tab and view click handlers are empty, so choosing a tab never changes the request.
     */
    @Override
    public void initView(FragmentGoodsBinding binding) {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getResources().getString(R.string.multiple)));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.sale_num)));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.sale_price)));
        ((FragmentGoodsBinding) binding).tab.setTabData(mTabEntities);
        ((FragmentGoodsBinding) binding).tab.setOnTabSelectListener(this);
        // Must run before the observer and the request, so onChanged always finds goodsAdapter
        // set.
        initAdapter();
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData liveData) {
                switch (liveData.funcType) {
                    case ApiConstant.URL_GET_ANCHOR_GOODS:
                        goodsList = (List<GoodsBean>) liveData.data;
                        // Replaces the whole list on every response; there is no paging here.
                        goodsAdapter.setNewData(goodsList);
                        break;
                }
            }
        });
        userId = getArguments().getString("userId");
        RoomId = getArguments().getString("roomId");
        viewModel.getGoodsList(userId, RoomId);
    }

    @Override
    public void onViewClick(View view) {

    }

    private void initAdapter() {
        // goodsList is still null here; the grid starts empty and is filled by setNewData when the
        // response arrives.
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, goodsList);
        binding.goodsRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.goodsRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is zero-based, e.g. tapping the third cell shows 2.
                ToastUtils.show("当前点击：" + position);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
