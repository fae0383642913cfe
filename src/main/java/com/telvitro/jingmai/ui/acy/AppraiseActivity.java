/*
 * Review screen for one order. It loads the products awaiting review and lets the user attach
 * photos and a description score to each product. It also collects three shop-wide star ratings,
 * then submits one review request per product. The view model call at the end of initView starts
 * loading; the review-list result fills the shared list, refreshes the adapter and wires listeners
 * in the private initView. A photo tap records which product and slot were touched and whether the
 * upload inserts or replaces, then opens the picker; the upload result writes the returned address
 * into that slot. A successful submit posts event 114 and closes the screen.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.AppraiseProductAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.AppraiseGoodsBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityAppraiseBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.AppraiseActivityModel;
import com.willy.ratingbar.BaseRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

//这个是评价页面
public class AppraiseActivity extends BaseBindingActivity<AppraiseActivityModel, ActivityAppraiseBinding> implements BaseRatingBar.OnRatingChangeListener {
    private Activity mActivity = this;
    private static final int MAX_SELECT_PIC_NUM = 5;
    private String orderNo;

    /**
     * Reused for each product in fixData; a product score of 0, meaning never set, is sent as 1.
     */
    private int describeScore = 1;
    /**
     * The three star values start at 5, which the bars show from the start, and change only in
     * onRatingChange, so a bar the user never touches submits 5.
     */
    private float point1 = 5;
    private float point2 = 5;
    private float point3 = 5;
    private AppraiseProductAdapter appraiseProductAdapter;


    /**
     * Together with itemIndex and action, this is read when the upload result arrives, not when
     * the picker returns, so it always describes the most recent photo tap.
     */
    private int selectPosition = 0;
    private String uid;

    private int itemIndex;
    /**
     * Chooses in the upload handler between List.add, which shifts later photos right, and
     * List.set, which overwrites the tapped photo.
     */
    private int action = 1; //1为修改 2为添加
    private List<AppraiseGoodsBean> orderDetailBeanList = new ArrayList<>();

    @Override
    public void initView(ActivityAppraiseBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        binding.title.commonTitleBack.setOnClickListener(view -> {
                    finish();
                }
        );

        uid = PreferencesUtils.getInstance().getString("user_id");
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                switch (data.funcType) {
                    case ApiConstant.URL_GET_APPRAISE_ORDER_DETAIL: {
                        List<AppraiseGoodsBean> goodsList = (List<AppraiseGoodsBean>) data.data;
                        orderDetailBeanList.clear();
                        orderDetailBeanList.addAll(goodsList);
                        appraiseProductAdapter.notifyDataSetChanged();
                        // Listeners are wired only after the list arrives, because the private
                        // initView reads the shop name from entry 0 when there is one.
                        initView();
                    }
                    break;
                    case ApiConstant.URL_UPLOAD_IMAGE: {
                        String imageUrl = (String) data.data;
                        // Example: a product has 2 photos and the user taps slot 2, so action is 2
                        // and add(2, url) gives 3 photos. A tap on slot 0 instead sets action to
                        // 1, and set(0, url) replaces the first photo.
                        if (2 == action) {
                            orderDetailBeanList.get(itemIndex).imgs.add(selectPosition, imageUrl);
                        } else {
                            orderDetailBeanList.get(itemIndex).imgs.set(selectPosition, imageUrl);
                        }
                        appraiseProductAdapter.notifyItemChanged(itemIndex);
                    }
                    break;
                    case ApiConstant.URL_ADD_REVIEW: {
                        ToastUtils.show("提交评价成功");
                        // Code 114 tells EventBus subscribers that a review was submitted.
                        EventBus.getDefault().post(new MessageEventBean(114));
                        finish();
                    }
                    break;
                    // This result only re-runs listener wiring and leaves the product list
                    // unchanged.
                    case ApiConstant.URL_GET_SINGLE_ORDER_DETAIL: {
                        initView();
                    }

                }


            }
        });
        // The layout's click bindings route taps to onViewClick.
        binding.setClickManager(this);
        binding.ratingMs.setRating(point1);
        binding.ratingWl.setRating(point2);
        binding.ratingService.setRating(point3);
        binding.title.commonTitleTitle.setText(R.string.appraise_page);
        orderNo = getIntent().getStringExtra("orderNo");
        appraiseProductAdapter = new AppraiseProductAdapter(R.layout.item_apprias_list, orderDetailBeanList);
        binding.productRv.setLayoutManager(new LinearLayoutManager(this));
        binding.productRv.setAdapter(appraiseProductAdapter);
        viewModel.getOrderDetail1(mActivity, orderNo, uid);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                fixData();
                break;
        }
    }

    private void initView() {
        // The shop name comes from the first product, and fixData takes shopId from entry 0 as
        // well, so every product is submitted under that one shop. An empty list leaves the name
        // blank.
        if (!orderDetailBeanList.isEmpty()) {
            binding.shopName.setText(orderDetailBeanList.get(0).shopName);
        }
        binding.ratingMs.setOnRatingChangeListener(this);
        binding.ratingWl.setOnRatingChangeListener(this);
        binding.ratingService.setOnRatingChangeListener(this);
        appraiseProductAdapter.setOnPhotoRvClickListener((itemIndex, position) -> {
                AppraiseActivity.this.itemIndex = itemIndex;
                // No photos means insert. With five photos, any tap replaces. Otherwise, tapping
                // the slot just past the last photo (position equals size) inserts, and any other
                // slot replaces.
                if (orderDetailBeanList.get(AppraiseActivity.this.itemIndex).imgs != null && orderDetailBeanList.get(AppraiseActivity.this.itemIndex).imgs.size() > 0) {
                    if (orderDetailBeanList.get(AppraiseActivity.this.itemIndex).imgs.size() == 5) {
                        action = 1;
                    } else {
                        if (position == orderDetailBeanList.get(AppraiseActivity.this.itemIndex).imgs.size()) {
                            action = 2;
                        } else {
                            action = 1;
                        }
                    }
                } else {
                    action = 2;
                }
                selectPosition = position;
                // The slot position doubles as the picker's request code, which comes back in
                // onActivityResult.
                pickImages(position);
        });

        appraiseProductAdapter.setOnDescribeChangeListener(new AppraiseProductAdapter.OnDescribeChangeListener() {
            @Override
            public void onDescribeChangeListener(int pos, int desc) {
                // pos indexes the shared list; the score stored on the bean is read later by
                // fixData.
                orderDetailBeanList.get(pos).score = desc;
            }
        });
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {//这个是多ratingBar 事件监听
        // One listener serves all three bars, told apart by view id.
        switch (ratingBar.getId()) {
            case R.id.rating_ms:
                point1 = rating;
                break;

            case R.id.rating_wl:
                point2 = rating;
                break;

            case R.id.rating_service:
                point3 = rating;
                break;
        }
    }

    private void fixData() {
        if (orderDetailBeanList.isEmpty()) {
            return;
        }
        String ProductId = "";
        String shopId = String.valueOf(orderDetailBeanList.get(0).shopId);
        String content = "";
        String img1 = "";
        String img2 = "";
        String img3 = "";
        String img4 = "";
        String img5 = "";
        String userName = "";
        // Sends one submitData call per product, each carrying the same shop ratings, shopId,
        // order number and an empty user name.
        for (int i = 0; i < orderDetailBeanList.size(); i++) {
            ProductId = String.valueOf(orderDetailBeanList.get(i).productId);
            describeScore = orderDetailBeanList.get(i).score == 0 ? 1 : orderDetailBeanList.get(i).score;
            content = orderDetailBeanList.get(i).Content;
            img1 = img2 = img3 = img4 = img5 = "";
            // Each photo fills the first still-empty slot of the five, in order; any photo found
            // after all five are filled is not sent.
            for (int p = 0; p < orderDetailBeanList.get(i).imgs.size(); p++) {
                if (TextUtils.isEmpty(img1)) {
                    img1 = orderDetailBeanList.get(i).imgs.get(p);
                } else if (TextUtils.isEmpty(img2)) {
                    img2 = orderDetailBeanList.get(i).imgs.get(p);
                } else if (TextUtils.isEmpty(img3)) {
                    img3 = orderDetailBeanList.get(i).imgs.get(p);
                } else if (TextUtils.isEmpty(img4)) {
                    img4 = orderDetailBeanList.get(i).imgs.get(p);
                } else if (TextUtils.isEmpty(img5)) {
                    img5 = orderDetailBeanList.get(i).imgs.get(p);
                }
            }

            viewModel.submitData(mActivity, ProductId, uid, describeScore, point1, point2, point3, shopId, userName, content, orderNo, img1, img2, img3, img4, img5, true);
        }
    }

    private void pickImages(int position) {
        Log.i("action1: ", action + " " + position);
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setCrop(true)  // 设置是否使用图片剪切功能。
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(mActivity, position); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is uploaded; the first path is used because the picker is
        // single-select.
        if (resultCode == Activity.RESULT_OK) {
            // 获取返回的图片列表
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            File picFile = new File(images.get(0));
            Log.e("ccccc", action + " selectPosition: " + selectPosition + " itemIndex: " + itemIndex);
            // Hands the view model the slot position the picker was started with.
            viewModel.upLoadImage(mActivity, picFile, requestCode);
        }
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appraise;
    }
}
