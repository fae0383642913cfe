/*
 * Builds the mall tab. initView registers one observer on the view model's shared live data and
 * then requests the top categories, the banner list and, only when isMain is true, an activity
 * popup. Each response is routed by its funcType string. The category list gets a fixed leading
 * home entry, is cached in preferences, and drives both a horizontal category strip and a
 * ViewPager of child fragments. Banner data fills the image carousel and its page indicator, and
 * popup data may open a dialog.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.databinding.FragmentNewMainMallBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.MainCateAdapter;
import com.telvitro.jingmai.ui.newMainPage.bean.ActivityPopBean;
import com.telvitro.jingmai.ui.newMainPage.bean.MallMainBannerBean;
import com.telvitro.jingmai.ui.newMainPage.view.ActivityDialog;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.MallSubViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * AndroidAutoSize scales this fragment's layout through CustomAdapt, using the width-based 375 dp
 * design size returned below.
 */
public class MallSubFragment extends BaseBindingFragment<MallSubViewModel, FragmentNewMainMallBinding> implements CustomAdapt {
    /**
     * fList and tList are parallel, so index i in both is pager page i. They are cleared and
     * rebuilt together in setTopCateData and read live by the pager adapter.
     */
    private List<Fragment> fList = new ArrayList<>();
    private List<String> tList = new ArrayList<>();

    /**
     * Index of the category entry currently flagged isCheck. It starts at 0 to match the home
     * entry, which is created already checked.
     */
    private int curCateCheck = 0;
    /**
     * Only gates the activity popup request. The no-argument constructor leaves it false.
     */
    private boolean isMain = false;
    public MallSubFragment(boolean isMain) {
        this.isMain = isMain;
    }

    public MallSubFragment() {
    }

    public static MallSubFragment getInstance(boolean isMain){
        return new MallSubFragment(isMain);
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_main_mall;
    }

    @Override
    public void initView(FragmentNewMainMallBinding binding) {
        binding.setClickManager(this);
        // The observer is tied to this fragment's lifecycle and dispatches on funcType, which
        // carries the request path the view model used, so each case string must match the request
        // exactly.
        viewModel.getBaseLiveData().observe(this, responseDataBean -> {
            switch (responseDataBean.funcType) {
                case ApiConstant.URL_MAIN_TOP_CATE_NEW:
                    try {
                        // The home entry is prepended and pre-checked, so server item k lands at
                        // index k + 1. For example, the third server category becomes index 3.
                        HomeTopCateBeanNew mFirst = new HomeTopCateBeanNew("", "首页", "1",true);
                        List<HomeTopCateBeanNew> newTopList = new ArrayList<>();
                        newTopList.add(mFirst);
                        newTopList.addAll((List<HomeTopCateBeanNew>)responseDataBean.data);
                        // The key includes its trailing space. NewCateFragment reads the same key
                        // and removes index 0 to undo the prepend, so both strings must stay
                        // identical.
                        PreferencesUtils.getInstance().putNewTopCateList("APP_CATE_DATA ", newTopList);
                        setTopCateData(newTopList);
                    } catch (Exception e) {
                        Log.e("MallSubFragment", "Failed to set top category data", e);
                    }
                    break;
                case ApiConstant.URL_GET_MAIN_BANNER:
                    // Kept in a field because setTopBanner reads the field rather than taking a
                    // parameter.
                    mallMainBannerBeans = (List<MallMainBannerBean>) responseDataBean.data;
                    setTopBanner();
                    break;
                case ApiConstant.URL_ACTIVITY_POP:
                    showActPop((ActivityPopBean) responseDataBean.data);
                    break;
            }
        });
        // The observer above is registered before any of these requests is sent.
        viewModel.loadHomeTopCate();
        viewModel.getMallBanner();
        if(isMain){
            viewModel.getActivityPop();
        }
    }
    private List<MallMainBannerBean> mallMainBannerBeans = new ArrayList<>();


    private void setTopBanner(){
        // A null or empty list hides the whole banner block, and none of the banner setup below
        // runs.
        if(mallMainBannerBeans != null && mallMainBannerBeans.size() > 0){
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.indicatorView.setIndicatorStyle(0);
            binding.indicatorView.setSliderWidth(getResources().getDimension(R.dimen.px12));
            binding.indicatorView.setSliderHeight(getResources().getDimension(R.dimen.px12));
            binding.indicatorView.setPageSize(mallMainBannerBeans.size());
            binding.indicatorView.notifyDataChanged();
            // With exactly one image, autoplay is turned off and the indicator is hidden. With two
            // or more, the indicator is shown.
            if(mallMainBannerBeans.size() == 1){
                binding.xbanner.setAutoPlayAble(false);
                binding.indicatorFl.setVisibility(View.GONE);
            } else {
                binding.indicatorFl.setVisibility(View.VISIBLE);
            }
            binding.xbanner.loadImage((banner, model, view, position) -> {
                MallMainBannerBean bean = (MallMainBannerBean) model;
                String url = bean.pic;

                // Glide's RoundedCorners takes its radius in pixels, so corners are 10 px whatever
                // the screen density.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

                // skipMemoryCache makes each bind load the image again instead of taking it from
                // Glide's memory cache.
                Glide.with(getFragmentContext()).load(url).skipMemoryCache(true).apply(options).into((ImageView) view);
            });
            binding.xbanner.setOnItemClickListener((banner, model, view, position) -> {
                MallMainBannerBean bean = (MallMainBannerBean) model;
                // Banners with isJump equal to 0 ignore taps.
                if(bean.isJump == 0) return;
                Intent intent;
                // jumpContent is passed as the goods id for type 1, the shop id for type 2 and the
                // web URL for type 3. Any other type opens OneCNYActivity with no extras.
                switch (bean.jumpType){
                    case 1:
                        intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("intent_goods_id", bean.jumpContent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), ShopHomeActivity.class);
                        intent.putExtra("intent_shop_id", bean.jumpContent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("intent_web_url", bean.jumpContent);
                        break;
                    default:
                        intent = new Intent(getActivity(), OneCNYActivity.class);
                        break;
                }
                getActivity().startActivity(intent);
            });
            binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Forwards the selected page so the indicator dot follows the carousel.
                    binding.indicatorView.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The data is set last, after the image loader and listeners are attached.
            binding.xbanner.setBannerData(mallMainBannerBeans);

        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the category strip and pager from mData, with strip position i mapped to pager page
     * i.
     */
    private void setTopCateData(List<HomeTopCateBeanNew> mData){
        MainCateAdapter mainCateAdapter = new MainCateAdapter(R.layout.item_main_mall_cate, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.cateRv.setLayoutManager(linearLayoutManager);
        binding.cateRv.setAdapter(mainCateAdapter);
        //关联指示器
        binding.horIndicator.setWithRecyclerView(binding.cateRv,0);
        mainCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The pager moves even when the already-selected chip is tapped. The early return
                // only skips re-flagging and redrawing.
                binding.fragments.setCurrentItem(position,true);
                if(curCateCheck == position) return;
                // Only the previous and the new entry change flags, so at most one entry stays
                // checked.
                mData.get(position).isCheck = true;
                mData.get(curCateCheck).isCheck = false;
                curCateCheck = position;
                mainCateAdapter.notifyDataSetChanged();
            }
        });

        tList.clear();
        fList.clear();
        for(int i=0; i<mData.size(); i++){
            // Index 0 always becomes a NormalMainFragment under the fixed home title, whatever
            // mData.get(0) holds. Every other index gets a CateMainFragment built from its bean,
            // its showStatus and its own index.
            if(i==0){
                tList.add("首页");
                fList.add(new NormalMainFragment());
            } else {
                tList.add(mData.get(i).name);
                fList.add(new CateMainFragment(mData.get(i).showStatus, i, mData.get(i)));
            }
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and
        // the other pages stop at STARTED.
        binding.fragments.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fList.get(position);
            }

            @Override
            public int getCount() {
                return fList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tList.get(position);
            }
        });
        // Each rebuild returns the pager to the first page.
        curCateCheck = 0;
        binding.fragments.setCurrentItem(0, true);
    }

    private void showActPop(ActivityPopBean bean){
        // The dialog is shown only when isPopup equals 1.
        if(1 != bean.isPopup) return;
        ActivityDialog dialog = new ActivityDialog(getActivity(), bean);
        dialog.show();
    }

    @Override
    public void onViewClick(View view) {
    }
}
