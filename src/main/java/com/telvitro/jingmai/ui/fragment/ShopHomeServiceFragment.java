/*
 * Inflates the shop category layout and returns its root without attaching adapters, data or
 * listeners. The screen therefore shows only what the layout itself defines.
 */
package com.telvitro.jingmai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.CateLeftListAdapter;
import com.telvitro.jingmai.adapter.CateRightAdapter;
import com.telvitro.jingmai.bean.MainCate.CateLeftListBean;
import com.telvitro.jingmai.bean.MainCate.CateRightListBean;
import com.telvitro.jingmai.databinding.FragmentShopHomeCateBinding;
import com.telvitro.jingmai.ui.BaseFragment;

import java.util.List;

public class ShopHomeServiceFragment extends BaseFragment {
    private FragmentShopHomeCateBinding binding;
    private CateLeftListAdapter mLeftAdapter;
    private CateRightAdapter mRightAdapter;


    private List<CateLeftListBean> mLeftData;
    private List<CateRightListBean> mRightData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home_cate, container, false);
        View view = binding.getRoot();
        initView(view);
        return view;
    }

    /**
     * Receives the inflated root but makes no changes to it.
     */
    private void initView(View view) {
    }


}
