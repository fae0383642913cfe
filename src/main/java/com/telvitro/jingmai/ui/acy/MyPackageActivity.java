/*
 * Lists the shipments of one order, named by "orderNo" in the launching Intent, and opens a
 * shipment's detail when tapped. initView requests the logistics list through the ViewModel, and
 * the list is filled when the matching reply arrives on its LiveData.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.MyPackageAdapter;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.databinding.ActivityMyPackageBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.DespaticeModel;
import com.telvitro.jingmai.net.ApiConstant;

//我的包裹页面
public class MyPackageActivity extends BaseBindingActivity<DespaticeModel, ActivityMyPackageBinding> {

    private String orderNo;
    private MyPackageAdapter adapter;

    @Override
    public void initView(ActivityMyPackageBinding binding) {

        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("我的包裹");
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        orderNo=getIntent().getStringExtra("orderNo");
        // With no order number, no request is made and the list stays empty.
        if (!TextUtils.isEmpty(orderNo)){

            viewModel.getDespaticesList(orderNo);
        }

        viewModel.getBaseLiveData().observe(this,bindingLiveData -> {

            switch (bindingLiveData.funcType) {
                case ApiConstant.URL_GET_LOGISTICS_NEW:
                    DespaticelBean bean=(DespaticelBean)bindingLiveData.data;
                    initAdapter(bean);
                    break;
            }
        });

    }

    @Override
    public int initContentView(Bundle bungle) {
        return R.layout.activity_my_package;
    }

    @Override
    public void onViewClick(View v) {
        switch(v.getId()){

            case R.id.common_title_back:
                finish();
                break;
        }
    }

    /**
     * Builds a new adapter for every reply. A detail tap passes the whole bean plus the tapped
     * position as "index", which selects the shipment.
     */
    private void initAdapter(DespaticelBean bean){

        binding.discriptTv.setText(bean.hint);

        adapter=new MyPackageAdapter(R.layout.item_my_package,bean.getLogisticsStateList);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter,view,position)->{

            switch (view.getId()){
                case R.id.seeDetailTv:

                    Intent intent=new Intent(this,DespaticeActivity.class);
                    intent.putExtra("despaticelBean",bean);
                    intent.putExtra("index",position);
                    startActivity(intent);
                    break;
            }
        });
    }
}
