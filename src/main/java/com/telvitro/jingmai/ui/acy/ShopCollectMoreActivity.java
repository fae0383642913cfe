/*
 * Shows the signed-in user's collected shops as a list, with an edit mode for checking rows and
 * deleting them in a batch, a per-row delete, and a tap that opens the shop's page. onResume
 * always reloads page 1 with up to 100 shops for the stored user id. Every view-model result
 * arrives through one LiveData observer that dispatches on the request's funcType. A row delete
 * records its adapter position in removePos before the request goes out, so the observer can drop
 * that row on success; a batch delete triggers a full reload instead. The title button's text also
 * serves as the edit-mode flag, which the adapter reads while binding rows.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShopCollectBean;
import com.telvitro.jingmai.databinding.ActivityShopCollectMoreBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.ShopCollectViewModel;

import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopCollectMoreActivity extends BaseBindingActivity<ShopCollectViewModel, ActivityShopCollectMoreBinding> {

    /**
     * Together with page, which stays 1 in this class, this asks for one page of up to 100 shops;
     * there is no further paging.
     */
    private static final int PAGE_SIZE = 100;
    private int page = 1;
    MyAdapter myAdapter;
    /**
     * Position of the row whose single delete is in flight, read back when the delete result
     * arrives; the title button and the batch delete reset it to 0.
     */
    private int removePos;
    /**
     * Replaced with a fresh buffer on every appendPid call, so ids never pile up across calls.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    @Override
    public void initView(ActivityShopCollectMoreBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("更多店铺");
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.vTitle.commonTitleManager.setText("编辑");
        binding.vTitle.commonTitleManager.setVisibility(View.VISIBLE);
        binding.vTitle.commonTitleManager.setOnClickListener(this::onViewClick);
        binding.goodsAllCheckbox.setOnClickListener(this::onViewClick);
        binding.GoodsCollectDelete.setOnClickListener(this::onViewClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter(R.layout.item_shop_collect, null);
        binding.recyclerView.setAdapter(myAdapter);
        // funcType holds the request address of the call that produced the data, so each case
        // matches one view-model request.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveData) {
                switch (baseLiveData.funcType) {
                    case ApiConstant.URL_GET_SHOP_COLLECT:
                        List<ShopCollectBean> list = (List<ShopCollectBean>) baseLiveData.data;
                        // setNewData replaces the whole list, so checked flags from the previous
                        // load are dropped with their items.
                        myAdapter.setNewData(list);
                        break;
                    case ApiConstant.URL_DELETE_SHOP_COLLECT:
                        // Removes the row captured in removePos when its delete button was tapped,
                        // without reloading the list.
                        myAdapter.remove(removePos);
                        break;
                    case ApiConstant.URL_DATCH_DELETE_SHOP_COLLECT:
                        // After a batch delete the list is fetched again rather than edited
                        // locally, so the rows match what the server kept.
                        viewModel.getCollectShops(ShopCollectMoreActivity.this, PreferencesUtils.getInstance().getString("user_id"), page, PAGE_SIZE, 0);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a shop uncollected on the shop page is gone when the user
        // comes back.
        viewModel.getCollectShops(this, PreferencesUtils.getInstance().getString("user_id"), page, PAGE_SIZE, 0);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.goodsAllCheckbox:
                if (binding.goodsAllCheckbox.isChecked()) {
                    // Select-all marks every loaded item; unchecking the box clears them all.
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        myAdapter.getData().get(i).isChecked = true;
                    }
                    appendPid();
                } else {
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        myAdapter.getData().get(i).isChecked = false;
                    }
                }
                // Rebinds every row so convert applies the new isChecked values to the visible
                // checkboxes.
                myAdapter.notifyDataSetChanged();
                break;
            case R.id.common_title_manager:
                removePos = 0;
                // The button text is the mode flag, and convert compares against the same text, so
                // the text must change before notifyDataSetChanged.
                if (binding.vTitle.commonTitleManager.getText().toString().equals("编辑")) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.vTitle.commonTitleManager.setText("完成");
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        myAdapter.getData().get(i).isShowCheckBox = true;
                    }
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.vTitle.commonTitleManager.setText("编辑");
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        myAdapter.getData().get(i).isShowCheckBox = false;
                    }
                }
                myAdapter.notifyDataSetChanged();
                break;
            case R.id.common_title_back:
                finish();
                break;
            case R.id.GoodsCollectDelete:
                removePos = 0;
                // appendPid returns null when nothing is checked, and TextUtils.isEmpty treats
                // null as empty, so no request goes out.
                if (!TextUtils.isEmpty(appendPid())) {
                    viewModel.deleteCollectShops(appendPid());
                }
                break;
        }
    }

    /**
     * Joins the ids of checked items with commas and trims the trailing comma, for example checked
     * ids 12 and 34 build "12,34," and return "12,34". Returns null when no item is checked.
     */
    public String appendPid() {
        stringBuffer = new StringBuffer();
        for (int i = 0; i < myAdapter.getData().size(); i++) {
            if (myAdapter.getData().get(i).isChecked) {
                stringBuffer.append(myAdapter.getData().get(i).id).append(",");
            }
        }
        // Any checked id yields at least one character plus a comma, so a length above 1 means at
        // least one id was appended.
        if (stringBuffer.toString().length() > 1) {
            Log.e(getClass().getName(), "list_pid = " + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        } else {
            return null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_collect_more;
    }

    class MyAdapter extends BaseQuickAdapter<ShopCollectBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<ShopCollectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopCollectBean item) {
            CheckBox goodsCheckbox = (CheckBox) helper.getView(R.id.goodsCheckbox);
            // Rows are recycled, so each bind reapplies the item's state; the listener writes
            // toggles back to the item for select-all and appendPid to read.
            goodsCheckbox.setOnCheckedChangeListener(null);
            goodsCheckbox.setChecked(item.isChecked);
            // Checkbox visibility follows the title text rather than isShowCheckBox.
            goodsCheckbox.setVisibility(binding.vTitle.commonTitleManager.getText().toString().equals("完成") ? View.VISIBLE : View.GONE);
            goodsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    item.isChecked = b;
                }
            });
            GlideUtils.getInstance().loadImage(mContext, item.srcLogo, (ImageView) helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_name, item.name);
            ((AppCompatRatingBar) helper.getView(R.id.arb_level)).setRating(item.lv);
            helper.setText(R.id.tv_date, item.collectDate);
            helper.getView(R.id.deleteTv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken when the button is clicked, not when the row is bound,
                    // so it stays correct after earlier rows were removed.
                    removePos = helper.getAdapterPosition();
                    viewModel.deleteCollectShops(ShopCollectMoreActivity.this, PreferencesUtils.getInstance().getString("user_id"), String.valueOf(item.id));
                }
            });

            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShopCollectMoreActivity.this, ShopHomeActivity.class);
                    // Uses the same extra key that ShopHomeActivity reads its shop id from.
                    intent.putExtra("intent_shop_id", String.valueOf(item.id));
                    startActivity(intent);
                }
            });

            // An isLive of 0 hides the live badge; any other value shows it.
            if (item.isLive == 0) {
                helper.setGone(R.id.tv_live, false);
            } else {
                helper.setGone(R.id.tv_live, true);
            }
        }
    }
}
