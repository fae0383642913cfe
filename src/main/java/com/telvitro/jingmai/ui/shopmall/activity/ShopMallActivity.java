/*
 * Runs the mall home screen: it adds a MallSubFragment, wires title and shortcut clicks to open
 * other screens, and shows cart and after-sale counts as badges. Each onResume asks the view model
 * for the counts. The answer comes back through the base LiveData tagged with a funcType. The
 * observer then updates both badges and rebroadcasts the bean on EventBus so other subscribers see
 * the same counts.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityShopMallBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.AllAddressActivity;
import com.telvitro.jingmai.ui.acy.AppraiseListActivity;
import com.telvitro.jingmai.ui.acy.GoodsCollectActivity;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.ui.acy.SearchActivity;
import com.telvitro.jingmai.ui.acy.TraceActivity;
import com.telvitro.jingmai.ui.newMainPage.MallSubFragment;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleListActivity;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.ui.shopmall.bean.CartPostSaleNumBean;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopMallActivity extends BaseBindingActivity<MallModel, ActivityShopMallBinding> {
    @Override
    public void initView(ActivityShopMallBinding bindings) {
        adaptarStatusBar(this, bindings.toolbar, true);
        // Setting the click manager lets the layout's shortcut views call onViewClick; the three
        // title views are wired by hand below.
        bindings.setClickManager(this);
        bindings.title.rightTv.setOnClickListener(this::onViewClick);
        bindings.title.searchEdit.setOnClickListener(this::onViewClick);
        bindings.title.commonTitleBack.setOnClickListener(this::onViewClick);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, MallSubFragment.getInstance(false)).commit();

        // With the activity as lifecycle owner, updates only arrive while it is started and stop
        // when it is destroyed.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                // Only the counts request is handled; any other funcType falls through the switch
                // untouched.
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_CART_POST_SALE_NUM:
                        // The cast relies on this funcType always carrying a CartPostSaleNumBean.
                        CartPostSaleNumBean data = (CartPostSaleNumBean) baseBindingLiveData.data;
                        // A zero count hides the badge; a refundCount of 4 shows "4".
                        if (data.refundCount == 0) {
                            bindings.postSaleNumTv.setVisibility(View.GONE);
                        } else {
                            bindings.postSaleNumTv.setVisibility(View.VISIBLE);
                            bindings.postSaleNumTv.setText(String.valueOf(data.refundCount));
                        }

                        if (data.cartCount == 0) {
                            bindings.title.titleNumTv.setVisibility(View.GONE);
                        } else {
                            bindings.title.titleNumTv.setVisibility(View.VISIBLE);
                            bindings.title.titleNumTv.setText(String.valueOf(data.cartCount));
                        }

                        // Posted after the badges are set, so any EventBus subscriber gets the
                        // same counts shown here.
                        EventBus.getDefault().post(data);
                        break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        // Stays null for the back button and for any unlisted id, so those clicks start nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.toOrder:
                intent = new Intent(this, MyOrderActivity.class);
                break;
            case R.id.common_title_back:
                finish();
                break;
            case R.id.toPostSale:
                intent = new Intent(this, PostSaleListActivity.class);
                break;
            case R.id.toTrace:
                intent = new Intent(this, TraceActivity.class);
                break;
            case R.id.toCollect:
                intent = new Intent(this, GoodsCollectActivity.class);
                break;
            case R.id.toAppraise:
                intent = new Intent(this, MyOrderActivity.class).putExtra("intent_order_status", 4);
                break;
            case R.id.toAddress:
                intent = new Intent(this, AllAddressActivity.class);
                intent.putExtra("isChosen", false);
                break;
            case R.id.search_edit:
                intent = new Intent(this, SearchActivity.class);
                break;
            case R.id.right_tv:
                intent = new Intent(this, ShopCarActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the badges current after returning from the cart or
        // after-sale screens.
        viewModel.getCartAndPostSaleNums();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_mall;
    }
}
