/*
 * After-sale application for the goods of a preview (extra "preparePostSaleBean"; flag 1 when the
 * lines were picked in ChoosePostSaleGoodsActivity). The user picks the kind (refund only, return
 * and refund, exchange), a reason from the server's list, a description, a phone, up to three
 * photos (uploaded one by one) and, for returns and exchanges, an address from the address list.
 * Submitting sends one application for all lines, posts MessageEventBean 106 and opens the
 * after-sale list.
 */
package com.telvitro.jingmai.ui.postSale.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.Photo2Adapter;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityPostSaleEnterBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.AllAddressActivity;
import com.telvitro.jingmai.ui.postSale.PostSaleModel;
import com.telvitro.jingmai.ui.postSale.bean.OrderProductRefundListBean;
import com.telvitro.jingmai.ui.postSale.bean.PreparePostSaleBean;
import com.telvitro.jingmai.ui.postSale.bean.ReasonBean;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostSaleEnterActivity extends BaseBindingActivity<PostSaleModel, ActivityPostSaleEnterBinding> {

    /**
     * Caps the grid in two places: the click handler refuses to open the picker at this count, and
     * showPhotos drops the camera tile.
     */
    private static final int MAX_PHOTOS = 3;
    private PreparePostSaleBean prepareBean;
    /**
     * Starts empty, so the first tap on the reason view fetches the list; the result handler then
     * opens the picker dialog.
     */
    private List<ReasonBean> reasons = new ArrayList<>();
    /**
     * The empty string means no reason has been chosen, and submit refuses while it is empty.
     */
    private String reason = "";
    /**
     * Zero means no address has been chosen. It is set only by the AllAddressBean event and is
     * required unless the kind is refund only.
     */
    private int addressId = 0;
    /**
     * Upload results in the order they arrive; they are joined with commas when the application is
     * submitted.
     */
    private List<String> photos = new ArrayList<>();
    private Photo2Adapter photoAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_sale_enter;
    }

    @Override
    public void initView(ActivityPostSaleEnterBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("申请售后");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.setClickManager(this);
        prepareBean = (PreparePostSaleBean) getIntent().getSerializableExtra("preparePostSaleBean");
        // Bails out before EventBus registration, which is why onDestroy checks isRegistered
        // before unregistering.
        if (prepareBean == null || prepareBean.beans == null || prepareBean.beans.isEmpty()) {
            ToastUtils.show("该商品已在售后中");
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        binding.goodsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsRv.setAdapter(new GoodsAdapter(R.layout.item_goods_check, prepareBean.beans));
        binding.refundPriceTv.setText("退款金额：￥ " + prepareBean.totalRefundPrice);
        binding.phoneEt.setText(PreferencesUtils.getInstance().getString("user_phone"));
        // The address line shows for return-and-refund and exchange and is hidden for refund only.
        // It is hidden explicitly on the next line because this listener runs only when the
        // checked button changes.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.addressTv.setVisibility(checkedId == R.id.refundRb ? View.GONE : View.VISIBLE));
        binding.addressTv.setVisibility(View.GONE);

        photoAdapter = new Photo2Adapter(R.layout.item_post_sale_photo, this);
        binding.photoRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.photoRv.setAdapter(photoAdapter);
        // The camera tile is always the item after the last photo, at position photos.size(); taps
        // on photos do nothing. The position travels as the picker's request code. For example,
        // with two photos the tile sits at 2, the picker starts with code 2, and onActivityResult
        // passes 2 to upLoadImage.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == photos.size() && photos.size() < MAX_PHOTOS) {
                ImageSelector.builder().useCamera(true).setSingle(true).start(this, position);
            }
        });
        showPhotos();

        // The reason list is stored and the dialog opened at once if it has entries. Each upload
        // result is appended and the grid rebuilt. A successful submit posts 106 and 114, opens
        // the list and closes this screen.
        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_POST_SALE_REASON_LIST:
                    reasons = (List<ReasonBean>) dataBean.data;
                    if (reasons != null && !reasons.isEmpty()) chooseReason();
                    break;
                case ApiConstant.URL_UPLOAD_IMAGE:
                    photos.add(String.valueOf(dataBean.data));
                    showPhotos();
                    break;
                case ApiConstant.URL_COMMIT_POST_SALE:
                    ToastUtils.show("提交成功");
                    EventBus.getDefault().post(new MessageEventBean(106));
                    EventBus.getDefault().post(new MessageEventBean(114));
                    startActivity(new Intent(this, PostSaleListActivity.class));
                    finish();
                    break;
            }
        });
    }

    /**
     * Builds a mixed list of photo strings followed by the camera resource id as a tile. For
     * example, two photos give three items, while three photos give three items and no tile, so no
     * more photos can be picked.
     */
    private void showPhotos() {
        List<Object> items = new ArrayList<>(photos);
        if (photos.size() < MAX_PHOTOS) items.add(R.mipmap.ic_camera);
        photoAdapter.setNewData(items);
    }

    /**
     * With no reasons loaded, it only requests them; the result handler calls back here to show
     * the dialog. An empty list from the server therefore opens nothing.
     */
    private void chooseReason() {
        if (reasons == null || reasons.isEmpty()) {
            viewModel.getReason();
            return;
        }
        String[] names = new String[reasons.size()];
        for (int i = 0; i < names.length; i++) names[i] = reasons.get(i).name;
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            reason = names[which];
            binding.reasonTv.setText(reason);
        }).show();
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.reasonTv) {
            chooseReason();
        } else if (id == R.id.addressTv) {
            startActivity(new Intent(this, AllAddressActivity.class));
        } else if (id == R.id.commitTv) {
            // Refund maps to 1 and return-and-refund to 2; anything else, including no button
            // checked, maps to 3 (exchange).
            int ptype = binding.refundRb.isChecked() ? 1 : binding.returnRb.isChecked() ? 2 : 3;
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.show("请选择售后原因");
                return;
            }
            // The reason is checked before the address, so only the first missing item is
            // reported.
            if (ptype != 1 && addressId == 0) {
                ToastUtils.show("请选择退货地址");
                return;
            }
            // Each goods line of the preview becomes one refund entry, so one submission covers
            // all lines. An empty productSizeID becomes 0; any other value is parsed as an int,
            // and a non-numeric one throws NumberFormatException.
            List<OrderProductRefundListBean> list = new ArrayList<>();
            for (PreparePostSaleBean.BeansBean bean : prepareBean.beans) {
                OrderProductRefundListBean item = new OrderProductRefundListBean();
                item.orderProductID = bean.id;
                item.refundPrice = bean.refundPrice;
                item.changeProductID = TextUtils.isEmpty(bean.productSizeID) ? 0 : Integer.parseInt(bean.productSizeID);
                item.changProductcount = bean.count;
                list.add(item);
            }
            // The label follows the same 1, 2, 3 mapping as ptype and is sent alongside it.
            String type = ptype == 1 ? "仅退款" : ptype == 2 ? "退货退款" : "换货";
            // With no photos the join gives an empty string. For refund only, addressId is sent as
            // 0.
            viewModel.commitPostSale(list, reason, type, binding.phoneEt.getText().toString().trim(), ptype,
                    binding.describeEt.getText().toString().trim(), TextUtils.join(",", photos), addressId);
        }
    }

    /**
     * Only a successful pick with data is handled. The picker runs in single mode, so only the
     * first path is uploaded, tagged with the request code set on the tile click.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (images != null && !images.isEmpty()) {
                viewModel.upLoadImage(new File(images.get(0)), requestCode);
            }
        }
    }

    /**
     * The address id arrives as a string and is parsed to an int. The province, city, town and
     * street are joined with no separators after the contact name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AllAddressBean eventBean) {
        addressId = Integer.parseInt(eventBean.id);
        binding.addressTv.setText(eventBean.contact + " " + eventBean.province + eventBean.city + eventBean.town + eventBean.address);
    }

    /**
     * The check covers the early finish in initView, where registration never happened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Read-only rows that reuse the cart item layout, hiding its checkbox, quantity buttons, cart
     * and delete actions.
     */
    class GoodsAdapter extends BaseQuickAdapter<PreparePostSaleBean.BeansBean, BaseViewHolder> {

        GoodsAdapter(int layoutResId, @Nullable List<PreparePostSaleBean.BeansBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PreparePostSaleBean.BeansBean item) {
            Glide.with(mContext).load(item.srcDetail).into((ImageView) helper.getView(R.id.goods_img));
            helper.setText(R.id.good_name_tv, item.productName);
            helper.setText(R.id.specs_tv, item.propertysText);
            helper.setText(R.id.goods_price, "￥ " + item.refundPrice);
            helper.setText(R.id.numTv, "x " + item.count);
            helper.setGone(R.id.goodsCheckbox, false);
            helper.setGone(R.id.minusTv, false);
            helper.setGone(R.id.plusTv, false);
            helper.setGone(R.id.addCartTv, false);
            helper.setGone(R.id.deleteTv, false);
        }
    }
}
