/*
 * Shows a shop's category tree in two panes. The left pane lists the top-level categories, and a
 * three-column grid on the right shows the children of the selected one. The shop ID passed to the
 * constructor (kept in the arguments) goes to the view model's getCateData in initView. The result
 * comes back through the observer keyed on the category-tree request's funcType. mLeftData keeps a
 * copy of the top-level list so clicks can look up the tapped category by position.
 */
package com.telvitro.jingmai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.ShopCateLeftListAdapter;
import com.telvitro.jingmai.adapter.ShopCateRightAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShopHomeNewCateBean;
import com.telvitro.jingmai.databinding.FragmentShopHomeCateBinding;
import com.telvitro.jingmai.ui.BaseFragment;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.utils.CollectionUtils;
import com.telvitro.jingmai.viewmodel.ShopHomeCateViewModel;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopHomeCateFragment extends BaseFragment {
    private FragmentShopHomeCateBinding binding;

    private ShopCateLeftListAdapter mLeftAdapter;
    private ShopCateRightAdapter mRightAdapter;


    // 网络请求的数据
    private ShopHomeCateViewModel viewModel;

    private List<ShopHomeNewCateBean.ChildNodesBeanXX> mLeftData = new ArrayList<>();
    private List<ShopHomeNewCateBean.ChildNodesBeanXX.ChildNodesBeanX> mRightData = new ArrayList<>();

    private String shop_id  = "";

    public ShopHomeCateFragment() {
    }

    /**
     * The shop ID is only kept in the arguments, so a fragment the system rebuilds has it too, and
     * used when the view is created.
     */
    public ShopHomeCateFragment(String shop_id) {
        Bundle args = new Bundle();
        args.putString("intent_shop_id", shop_id);
        setArguments(args);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home_cate, container, false);
        View view = binding.getRoot();
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getMyApplication())).get(ShopHomeCateViewModel.class);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Registered before getCateData is called so the result is not missed. The activity, not
        // the fragment, is the lifecycle owner.
        viewModel.getBaseLiveData().observe(getActivity(), observer);
        initLeftView();
        initRightView();

        if (getArguments() != null) {
            shop_id = getArguments().getString("intent_shop_id");
        }
        viewModel.getCateData(shop_id);
    }

    /**
     * Other funcType values are ignored. The data is cast to ShopHomeNewCateBean without a check.
     */
    private Observer observer = (Observer<BaseBindingLiveData>) baseBindingLiveData -> {
        switch (baseBindingLiveData.funcType) {
            case ApiConstant.URL_NEW_SHOP_GOODS_CATE:
                setLeftData(((ShopHomeNewCateBean) baseBindingLiveData.data).childNodes);
                break;
        }
    };

    private void setLeftData(List<ShopHomeNewCateBean.ChildNodesBeanXX> data) {
        // A null or empty tree returns early, leaving both panes and mLeftData as they were.
        if (CollectionUtils.isEmpty(data)) return;
        mLeftData.clear();
        mLeftData.addAll(data);
        // The first category is shown by default: its name heads the right pane and its children
        // fill it.
        binding.fragmentShopCateRightRvTitle.setText(data.get(0).name);
        mLeftAdapter.setNewData(data);
        setRightData(data.get(0).childNodes);
    }

    private void setRightData(List<ShopHomeNewCateBean.ChildNodesBeanXX.ChildNodesBeanX> data) {
        mRightAdapter.setNewData(data);
        // Returns the grid to the top so a newly chosen category starts from its first item.
        binding.fragmentShopCateRightRv.scrollToPosition(0);
    }

    private void initLeftView() {
        mLeftAdapter = new ShopCateLeftListAdapter(R.layout.item_cate_left_rv, getActivity());
        binding.fragmentShopCateLeftRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.fragmentShopCateLeftRv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.fragmentShopCateLeftRv.setAdapter(mLeftAdapter);

        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mLeftAdapter.setSelectPosition(position);
                // The position indexes mLeftData, which holds the same list that was given to the
                // adapter.
                binding.fragmentShopCateRightRvTitle.setText(mLeftData.get(position).name);
                findRightDataByPosition(position);

            }
        });

    }

    private void findRightDataByPosition(int position) {
        CollectionUtils.isEmpty(mLeftData.get(position).childNodes);
        setRightData(mLeftData.get(position).childNodes);
    }

    private void initRightView() {
        mRightAdapter = new ShopCateRightAdapter(getActivity(), R.layout.item_cate_right_child_rv);
        binding.fragmentShopCateRightRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.fragmentShopCateRightRv.setAdapter(mRightAdapter);


    }


}
