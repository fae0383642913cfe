/*
 * Shows the mall tab: a title bar with search, a cart entry with a count badge and a tools button,
 * with the product list supplied by a hosted MallSubFragment. Each time the fragment resumes, the
 * view model is asked for cart and after-sale counts. The result comes back through the shared
 * base LiveData, tagged with a request key in funcType. The observer registered in initView then
 * updates the badge and rebroadcasts the counts over EventBus. The tools button opens a bottom
 * dialog of shortcuts to the order, address, favourites and points screens.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.FragmentMallBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.active.ActiveOrderListActivity;
import com.telvitro.jingmai.ui.acy.AllAddressActivity;
import com.telvitro.jingmai.ui.acy.GoodsCollectActivity;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.ui.acy.SearchActivity;
import com.telvitro.jingmai.ui.acy.TraceActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.newMainPage.MallSubFragment;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleListActivity;
import com.telvitro.jingmai.ui.shopmall.activity.ShopCarActivity;
import com.telvitro.jingmai.ui.shopmall.bean.CartPostSaleNumBean;
import com.telvitro.jingmai.ui.zero.activity.IntegralMallActivity;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class MallFragment  extends BaseBindingFragment<LiveChannelModel,FragmentMallBinding>{



    @Override
    public void initView(FragmentMallBinding binding) {
        // All three title views share onViewClick, which picks the action by view id, so any new
        // title button needs a matching case there.
        binding.title.toolsImg.setOnClickListener(this::onViewClick);
        binding.title.rightTv.setOnClickListener(this::onViewClick);
        binding.title.searchEdit.setOnClickListener(this::onViewClick);

        // The base LiveData carries results for many requests, each tagged with funcType. This
        // observer reacts only to the counts request, and any other key falls through the switch
        // without effect.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                switch (data.funcType){
                    case ApiConstant.URL_GET_CART_POST_SALE_NUM:
                        try{
                            CartPostSaleNumBean myData = (CartPostSaleNumBean) data.data;
                            // A zero count hides the badge rather than showing "0", while for
                            // example cartCount 3 makes it visible with the text "3".
                            if (myData.cartCount==0){
                                binding.title.titleNumTv.setVisibility(View.GONE);
                            }else {
                                binding.title.titleNumTv.setVisibility(View.VISIBLE);
                                // The count is converted to a String because TextView.setText(int)
                                // would treat the number as a string resource id.
                                binding.title.titleNumTv.setText(String.valueOf(myData.cartCount));
                            }

                            // The same bean is posted to EventBus so other subscribers receive the
                            // counts without requesting them again.
                            EventBus.getDefault().post(myData);
                        }catch (Exception ignored){

                        }

                        break;
                }
            }
        });


        // The sub fragment goes into the R.id.fragment container and is committed only when the
        // child manager does not already hold one there.
        if (getChildFragmentManager().findFragmentById(R.id.fragment) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment,MallSubFragment.getInstance(true)).commit();
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.search_edit:
                startActivity(new Intent(getActivity(),SearchActivity.class));
                break;
            case R.id.right_tv://购物车
                startActivity(new Intent(getActivity(),ShopCarActivity.class));
                break;
            case R.id.toolsImg://实物我的

                showToolsDialog();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are requested on every resume, not just once, so they are fetched again after
        // returning from the cart or other screens opened here.
        viewModel.getCartAndPostSaleNums();
    }

    private void showToolsDialog() {
        // DialogSettings style and theme are static fields, so setting them here also changes
        // every dialog built afterwards elsewhere in the app.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;//设置对话框全局样式
        DialogSettings.theme = DialogSettings.THEME.LIGHT; //设置主题

        // The cast requires the host activity to be an AppCompatActivity. The callback receives
        // the inflated dialog_mall_bottom_tool view, and each of its eight entries starts its own
        // activity.
        CustomDialog.build((AppCompatActivity) getActivity(), R.layout.dialog_mall_bottom_tool,(dialog, v) -> {
            SuperTextView view1,view2,view3,view4,view5,view6,view7,view8;

            view1 = v.findViewById(R.id.view1);
            view2 = v.findViewById(R.id.view2);
            view3 = v.findViewById(R.id.view3);
            view4 = v.findViewById(R.id.view4);
            view5 = v.findViewById(R.id.view5);
            view6 = v.findViewById(R.id.view6);
            view7 = v.findViewById(R.id.view7);
            view8 = v.findViewById(R.id.view8);

            view1.setOnClickListener((view)->{startActivity(new Intent(getActivity(),ShopCarActivity.class));});
            view2.setOnClickListener((view)->{startActivity(new Intent(getActivity(),MyOrderActivity.class));});
            view3.setOnClickListener((view)->{startActivity(new Intent(getActivity(), PostSaleListActivity.class));});
            view4.setOnClickListener((view)->{startActivity(new Intent(getActivity(), AllAddressActivity.class).putExtra("isChosen", false));});
            view5.setOnClickListener((view)->{startActivity(new Intent(getActivity(), TraceActivity.class));});
            view6.setOnClickListener((view)->{startActivity(new Intent(getActivity(), GoodsCollectActivity.class));});
            view7.setOnClickListener((view)->{startActivity(new Intent(getActivity(), ActiveOrderListActivity.class));});
            view8.setOnClickListener((view)->{startActivity(new Intent(getActivity(), IntegralMallActivity.class));});



                })
                .setCancelable(true)
                .setAlign(BaseDialog.ALIGN.BOTTOM)
                .show();


    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is made transparent with dark icons, and titleBar(binding.toolbar) lets
        // ImmersionBar shift the toolbar clear of the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only a layout resource id is returned here, not an inflated view.
        return R.layout.fragment_mall;
    }
}
