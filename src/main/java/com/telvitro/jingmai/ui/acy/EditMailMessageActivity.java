/*
 * Collects return-shipping details for an after-sale order and submits them. The carrier list is
 * fetched once on the first tap of the company field, cached in two parallel lists, and shown as a
 * bottom menu. Picking an entry stores both the shown name and the matching code by the same
 * position. Submit needs a chosen company and a tracking number; on success an event is posted and
 * the screen closes.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityEditMailMessageBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.postSale.PostSaleModel;
import com.telvitro.jingmai.ui.postSale.bean.ExpressBean;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class EditMailMessageActivity extends BaseBindingActivity<PostSaleModel, ActivityEditMailMessageBinding> {

    /**
     * Carrier beans held in the same order as the names in list, so a menu position indexes both.
     */
    private List<ExpressBean> mlist = new ArrayList<>();

    /**
     * Set only when a menu item is picked, together with expressCompany.
     */
    private String expressCode;

    /**
     * Display names given to the bottom menu; a non-empty list also marks the fetch as done.
     */
    private List<String> list = new ArrayList<>();

    private String expressCompany;

    private String postSaleId;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_mail_message;
    }

    @Override
    public void initView(ActivityEditMailMessageBinding binding) {
        postSaleId = getIntent().getStringExtra("postSaleId");
        binding.title.commonTitleTitle.setText("寄回商品");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.setClickManager(this);
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData liveData) {
                switch (liveData.funcType) {
                    // 获取快递公司
                    case ApiConstant.URL_GET_PRESSER_LIST:
                        // The cache is rebuilt from the response; the menu opens as soon as the
                        // data is in.
                        List<ExpressBean> list = (List<ExpressBean>) liveData.data;
                        mlist.clear();
                        mlist.addAll(list);
                        EditMailMessageActivity.this.list.clear();
                        // The outer field is named with the class because the local variable list
                        // hides it.
                        for (ExpressBean bean : mlist) {
                            EditMailMessageActivity.this.list.add(bean.typeName);
                        }
                        showExpressPop();
                        break;

                    case ApiConstant.URL_SEND_PRESS:
                        ToastUtils.show("提交成功");
                        // Posts a MessageEventBean carrying 106 on the default EventBus for any
                        // registered subscriber before the screen closes.
                        EventBus.getDefault().post(new MessageEventBean(106));
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.express_company:
                // A filled list reuses the cache; an empty one starts a network fetch whose
                // observer opens the menu.
                if (list != null && list.size() > 0) {
                    showExpressPop();
                } else {
                    viewModel.getExpressList();
                }
                break;

            case R.id.login_btn_commit:
                String expressNumber = binding.expressNumber.getText().toString().trim();
                // The company is checked before the number, so with both missing only the company
                // prompt shows.
                if (TextUtils.isEmpty(expressCompany)) {
                    ToastUtils.show(getResources().getString(R.string.please_input_express_company));
                    return;
                }
                if (TextUtils.isEmpty(expressNumber)) {
                    ToastUtils.show(getResources().getString(R.string.please_input_express_number));
                    return;
                }
                viewModel.submitExpress(postSaleId, expressCompany, expressCode, expressNumber);
                break;
        }
    }

    private void showExpressPop() {
        DialogSettings.menuTextInfo = new TextInfo().setFontSize(16)
                .setFontColor(getResources().getColor(R.color.black));
        // which is the tapped position, for example choosing the second name reads mlist.get(1)
        // for the code; it relies on list and mlist being filled in the same order.
        BottomMenu.show(this, list, (text, which) -> {
            expressCompany = text;
            binding.expressCompany.setText(expressCompany);
            expressCode = mlist.get(which).exCode;
        }).setTitle("请选择快递公司");
    }

}
