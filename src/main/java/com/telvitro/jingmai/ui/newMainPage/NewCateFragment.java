/*
 * Shows a two-pane category browser. The left list holds the top categories read from the
 * preferences cache that MallSubFragment writes, with its leading home entry removed. The full
 * category tree is fetched once into mRightBeanList. Selecting a left item stores its cid and
 * fills the right list with the matching children. The starting selection comes from the
 * constructor position (kept in the arguments), which counts the home entry, so it is used minus
 * one.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.HomeCateLeftListAdapter;
import com.telvitro.jingmai.adapter.HomeCateRightAdapter;
import com.telvitro.jingmai.bean.AllCateBean;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.databinding.FragmentHomeCateBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.SearchActivity;
import com.telvitro.jingmai.utils.CollectionUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.HomeCateViewModel;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class NewCateFragment extends BaseBindingFragment<HomeCateViewModel, FragmentHomeCateBinding> {
    private HomeCateLeftListAdapter mLeftAdapter;
    private HomeCateRightAdapter mRightAdapter;

    private List<HomeTopCateBeanNew> mLeftData = new ArrayList<>();
    private List<AllCateBean.ChildListBean> mRightData = new ArrayList<>();

    /**
     * Links the left selection to the right-side filter. It is set before the tree arrives, so the
     * response handler can show the right children as soon as the data lands.
     */
    private String current_cateId = "";
    //当前选中的分类索引
    private int current_left_position = 0;
    /**
     * The whole category tree, replaced on each GetAllTypeTopList response.
     */
    private List<AllCateBean> mRightBeanList = new ArrayList<>();
    public NewCateFragment() {
    }
    /**
     * position is an index into the top list that still includes the home entry, so it must be at
     * least 1. For example, position 3 selects left item 2. It is kept in the arguments, so a
     * fragment the system rebuilds opens at the same item.
     */
    public NewCateFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_cate;
    }

    @Override
    public void initView(FragmentHomeCateBinding binding) {
        // Pads the status bar area with the view whose id is view and uses dark status bar icons
        // over the light page.
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .init();
        binding.setClickManager(this);
        binding.commonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // This observer is bound to the fragment's view, so replies reach only the view that
        // exists.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), responseDataBean -> {
            switch (responseDataBean.funcType) {
                case ApiConstant.URL_GET_ALL_CATE:
                    mRightBeanList = (List<AllCateBean>) responseDataBean.data;
                    // Reapplies the stored cid once the tree arrives, since a lookup made before
                    // arrival finds an empty list.
                    getRightChildDataByLeftId(current_cateId);
                    break;
            }
        });
        initLeftView();
        initRightView();

        // Runs only while mLeftData is still empty, so the cache is read and the tree requested
        // once per instance.
        if(CollectionUtils.isEmpty(mLeftData)){
            List<HomeTopCateBeanNew> mCacheData = PreferencesUtils.getInstance().getNewTopCateList("APP_CATE_DATA ");
            // Drops the home entry that MallSubFragment prepended, so left index equals top-list
            // index minus one.
            mCacheData.remove(0);
            mLeftData = mCacheData;
            setLeftData(mLeftData);
            viewModel.getCateData();
        }
        if (getArguments() != null) {
            current_left_position = getArguments().getInt("position");
        }
        // Must run after the left data is set, because it indexes mLeftData with the same shifted
        // position.
        mLeftAdapter.setSelectPosition(current_left_position - 1);
        current_cateId = mLeftData.get(current_left_position - 1).cid;
        binding.fragmentCateLeftRv.scrollToPosition(current_left_position - 1);
    }
    /**
     * Sizes statusView to the device status bar height at full width.
     */
    public void setStatusViewHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.statusView.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(getActivity());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.statusView.setLayoutParams(layoutParams);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.goSearchTv:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;

        }
    }

    private void initRightView() {
        mRightAdapter = new HomeCateRightAdapter(getActivity(), R.layout.item_cate_right_rv, mRightData);
        binding.fragmentCateRightRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentCateRightRv.setAdapter(mRightAdapter);
    }

    private void initLeftView() {
        mLeftAdapter = new HomeCateLeftListAdapter(R.layout.item_cate_left_rv, mLeftData, getActivity());
        binding.fragmentCateLeftRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.fragmentCateLeftRv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.fragmentCateLeftRv.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点中的分类改变颜色
                mLeftAdapter.setSelectPosition(position);
                // The stored cid is also used when the tree response arrives later.
                current_cateId = mLeftData.get(position).cid;
                //获取右侧数据
                getRightChildDataByLeftId(current_cateId);
            }
        });
    }

    //根据cateId得到右侧数据
    private void getRightChildDataByLeftId(String cid) {
        // This is a linear scan with no break. If several entries match, the last one wins, and if
        // none match, the right list is left unchanged.
        for (int i=0; i<mRightBeanList.size(); i++) {
            if (cid.equals(mRightBeanList.get(i).cid)) {
                setRightData(mRightBeanList.get(i).childList);
            }
        }
    }

    private void setLeftData(List<HomeTopCateBeanNew> mData) {
        // Creates both adapters lazily if they are missing. In the initView path they already
        // exist.
        if (mLeftAdapter == null) {
            initLeftView();
            initRightView();
        }
        mLeftAdapter.setNewData(mData);
    }

    private void setRightData(List<AllCateBean.ChildListBean> mData) {
        mRightAdapter.setNewData(mData);
        // Returns to the top so each new child list starts at its first item.
        binding.fragmentCateRightRv.scrollToPosition(0);

    }
}
