/*
 * Lets the user pick which goods of an order to put into an after-sale request. On start it reads
 * the order number from the intent, registers one observer on the view model's shared LiveData and
 * asks for the order's goods; the reply fills a list that the adapter shows, with a flag per item
 * that the item checkboxes and the select-all box toggle. On submit the checked goods become
 * refund entries that are sent for a preview, and the preview reply opens PostSaleEnterActivity
 * and closes this screen.
 */
package com.telvitro.jingmai.ui.postSale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityChoosePostSaleGoodsBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.postSale.PostSaleModel;
import com.telvitro.jingmai.ui.postSale.adapter.ChoosePostSaleGoodsAdapter;
import com.telvitro.jingmai.ui.postSale.bean.OrderGoodsBean;
import com.telvitro.jingmai.ui.postSale.bean.OrderProductRefundListBean;
import com.telvitro.jingmai.ui.postSale.bean.PreparePostSaleBean;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class ChoosePostSaleGoodsActivity extends BaseBindingActivity<PostSaleModel, ActivityChoosePostSaleGoodsBinding> implements CompoundButton.OnCheckedChangeListener {


    /**
     * Backing list for the adapter; it is cleared and refilled in place, so the adapter always
     * shows this same instance, and each item's isCheck flag holds the selection.
     */
    private List<OrderGoodsBean> orderGoodsBeans = new ArrayList<>();
    /**
     * Refund entries built from the checked goods on each submit; cleared first so repeated taps
     * never send duplicates.
     */
    private List<OrderProductRefundListBean> beans = new ArrayList<>();
    private ChoosePostSaleGoodsAdapter adapter;
    private String orderNum;

    @Override
    public void initView(ActivityChoosePostSaleGoodsBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("选择商品列表");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        binding.setClickManager(this);
        binding.checkAll.setOnCheckedChangeListener(this);


        // Order number supplied by the caller under the extra key orderNum; it is the only input
        // used to fetch the goods.
        orderNum = getIntent().getStringExtra("orderNum");
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData mResponse) {
                // Replies are told apart by the endpoint string the view model used for the
                // request, so these cases must stay identical to those strings.
                switch (mResponse.funcType) {
                    case ApiConstant.URL_GOODS_CAN_POST_SALE:

                        // Unchecked cast: the goods endpoint is parsed as a list of
                        // OrderGoodsBean.
                        List<OrderGoodsBean> listBean = (List<OrderGoodsBean>) mResponse.data;
                        orderGoodsBeans.clear();
                        orderGoodsBeans.addAll(listBean);
                        initAdapter();
                        break;
                    case ApiConstant.URL_PREPARE_POST_SALE:

                        PreparePostSaleBean bean = (PreparePostSaleBean) mResponse.data;
                        Intent intent = new Intent(ChoosePostSaleGoodsActivity.this, PostSaleEnterActivity.class);
                        // The preview is passed on whole, and flag 1 tells PostSaleEnterActivity
                        // which way it was opened.
                        intent.putExtra("preparePostSaleBean", bean);
                        intent.putExtra("flag", 1);
                        startActivity(intent);
                        // Finishing here means pressing back from the entry screen does not return
                        // to the goods picker.
                        finish();

                        break;


                }

            }
        });

        // Sent only after the observer is registered, so the goods reply is handled by the switch
        // above.
        viewModel.getCanPostSaleGoods(orderNum);

    }


    private void initAdapter() {
        // A new adapter is built on every goods reply, but it always wraps the same
        // orderGoodsBeans list.
        adapter = new ChoosePostSaleGoodsAdapter(R.layout.item_post_sale_good, orderGoodsBeans);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));

        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.checkBox) {
                    // Flips the flag on the model only; the view already shows the checkbox state,
                    // so no refresh is requested here.
                    orderGoodsBeans.get(position).isCheck = !orderGoodsBeans.get(position).isCheck;
                }
            }
        });
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.submitTv:
                // For example, with three goods of which the first and third are checked, the loop
                // builds two entries carrying their ids and refund prices; with none checked, an
                // empty list is still sent for preview.
                beans.clear();
                for (OrderGoodsBean orderGoodsBean : orderGoodsBeans
                ) {
                    if (orderGoodsBean.isCheck) {
                        OrderProductRefundListBean listBean = new OrderProductRefundListBean();
                        // Zero exchange count and product id mark each entry as a plain refund
                        // with no replacement product chosen yet.
                        listBean.changProductcount = 0;
                        listBean.changeProductID = 0;
                        listBean.refundPrice = orderGoodsBean.refundPrice;
                        listBean.orderProductID = orderGoodsBean.id;
                        beans.add(listBean);

                    }
                }
                // The preview reply arrives through the GetOrderSalePreview case in the observer
                // above.
                viewModel.preparePostSale(beans);
                break;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_post_sale_goods;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Select-all overwrites every item's flag with the box's state, so any single choices made
        // earlier are discarded.
        for (OrderGoodsBean orderGoodsBean : orderGoodsBeans
        ) {
            orderGoodsBean.isCheck = isChecked;

        }
        // The adapter only exists once the goods list has been loaded
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
