/*
 * Lists the users the signed-in user has blocked. Each row can be removed from the blacklist; the
 * server toggles the block and the list is loaded again.
 */
package com.telvitro.jingmai.ui.live.ui.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityBlackListBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.bean.BlackListBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.viewmodel.LiveViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * desc : 黑名单页面
 */
public class BlackListActivity extends BaseBindingActivity<LiveViewModel, ActivityBlackListBinding> implements CustomAdapt {

    /**
     * This list is handed to the adapter by reference. The result handler clears and refills it in
     * place, then notifies the adapter.
     */
    private final List<BlackListBean> list = new ArrayList<>();
    private BaseQuickAdapter<BlackListBean, BaseViewHolder> adapter;

    /**
     * Starts this screen from any activity.
     */
    public static void goAction(Activity activity) {
        activity.startActivity(new Intent(activity, BlackListActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_black_list;
    }

    @Override
    public void initView(ActivityBlackListBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("黑名单");
        binding.vTitle.commonTitleBack.setOnClickListener(v -> finish());
        // This screen has no manage action.
        binding.vTitle.commonTitleManager.setVisibility(View.GONE);
        adapter = new BaseQuickAdapter<BlackListBean, BaseViewHolder>(R.layout.item_black_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, BlackListBean item) {
                GlideUtils.getInstance().loadImageWithOptions(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.avatar), RequestOptions.bitmapTransform(new CircleCrop()));
                helper.setText(R.id.nameTv, item.getNickName());
                // Registers the remove button for the child-click listener set below.
                helper.addOnClickListener(R.id.removeTv);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout shows while the list is empty; it is inflated against the recycler view
        // as its parent.
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Skips clicks whose position is past the current list, such as a click that arrives
            // after a reload shrank it.
            if (position < list.size()) {
                // Sends the row's user id; the URL_PULL_BLACK result below reloads the list.
                viewModel.pullBlack(list.get(position).getUserId());
            }
        });
        // Results are told apart by the request URL in funcType.
        viewModel.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                case ApiConstant.URL_BLACKLIST:
                    list.clear();
                    // The whole list is replaced with the server's current blacklist.
                    list.addAll((List<BlackListBean>) data.data);
                    adapter.notifyDataSetChanged();
                    break;
                case ApiConstant.URL_PULL_BLACK:
                    ToastUtils.show("已移出黑名单");
                    // After a removal the list is fetched again with false, while the first load
                    // passes true.
                    viewModel.getBlacklist(false);
                    break;
            }
        });
        // First load when the screen opens.
        viewModel.getBlacklist(true);
    }

    @Override
    public void onViewClick(View v) {
    }

    /**
     * Through AutoSize's CustomAdapt, this screen is laid out as if it were 375dp wide, scaling by
     * width.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
