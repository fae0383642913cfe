/*
 * The page a viewer lands on when the anchor ends the live: the anchor's avatar and name, a
 * follow button, how many watched, and other rooms that are live now (a tap enters one).
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityLiveroomOverBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.bean.LiveRoomOverBean;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.ArrayList;

//直播结束
public class LiveRoomOverActivity extends BaseBindingActivity<LiveRoomModel, ActivityLiveroomOverBinding> {

    /**
     * Taken from the intent, with 0 when the extra is missing. It is sent with the over-data
     * request and, as a string, with the follow request.
     */
    private int roomId;
    /**
     * From the over data; 0 until it arrives, and the follow button waits for it.
     */
    private int anchorUserId;
    /**
     * Lists live rooms in a two-column grid, and setNewData replaces its rows.
     */
    private BaseQuickAdapter<LiveRoomOverBean.LiveBroadcastListBean, BaseViewHolder> adapter;

    /**
     * The caller passes the anchor's avatar and name so the page can show them before the over
     * data arrives.
     */
    public static void goAction(Activity activity, int roomId, String anchorHeadImg, String anchorName) {
        Intent intent = new Intent(activity, LiveRoomOverActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("anchorHeadImg", anchorHeadImg);
        intent.putExtra("anchorName", anchorName);
        activity.startActivity(intent);
    }

    @Override
    public void initView(ActivityLiveroomOverBinding binding) {
        roomId = getIntent().getIntExtra("roomId", 0);
        // If the avatar fails to load, the default avatar image is shown instead.
        Glide.with(this).load(getIntent().getStringExtra("anchorHeadImg")).error(R.mipmap.ic_avatar_default).into(binding.ivHead);
        binding.tvName.setText(getIntent().getStringExtra("anchorName"));
        binding.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.addFavAnchor.setOnClickListener(this::onViewClick);

        adapter = new BaseQuickAdapter<LiveRoomOverBean.LiveBroadcastListBean, BaseViewHolder>(R.layout.item_live_room_over, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, LiveRoomOverBean.LiveBroadcastListBean item) {
                helper.setText(R.id.tv_room_name, item.getNameX());
                helper.setText(R.id.tv_anchor_name, item.getAnchorNickName());
                Glide.with(mContext).load(item.getImgurl()).into((ImageView) helper.getView(R.id.iv_cover));
            }
        };
        // Opens the chosen room and finishes this page, so going back from that room skips it.
        adapter.setOnItemClickListener((ada, view, position) -> {
            LiveRoomOverBean.LiveBroadcastListBean bean = adapter.getData().get(position);
            LiveRoomTxActivity.goAction(this, String.valueOf(bean.getId()), bean.getImgurl());
            finish();
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);

        viewModel.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                // A null payload changes nothing. roomInfo supplies the anchor id and the viewer
                // count, and the list fills the grid; either part may be missing on its own.
                case ApiConstant.URL_ROOM_OVER_DATA: {
                    LiveRoomOverBean overBean = (LiveRoomOverBean) data.data;
                    if (overBean == null) {
                        break;
                    }
                    if (overBean.getRoomInfo() != null) {
                        anchorUserId = overBean.getRoomInfo().getAnchorUserId();
                        binding.tvViewUserTotalNum.setText(overBean.getRoomInfo().getViewUserTotalNum() + "人看过");
                    }
                    if (overBean.getLiveBroadcastList() != null) {
                        adapter.setNewData(overBean.getLiveBroadcastList());
                    }
                }
                break;
                // Once a follow succeeds, the button is disabled so it cannot send a second
                // request.
                case ApiConstant.URL_ADD_FAV:
                    ToastUtils.show("关注成功");
                    binding.addFavAnchor.setText("已关注");
                    binding.addFavAnchor.setEnabled(false);
                    break;
            }
        });
        // Sent once, after the observer is registered, so its response is handled.
        viewModel.getLiveRoomOverData(roomId);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.common_title_back) {
            finish();
        } else if (view.getId() == R.id.addFavAnchor && anchorUserId != 0) {
            viewModel.addFav(PreferencesUtils.getInstance().getString("user_id"), anchorUserId, String.valueOf(roomId));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_liveroom_over;
    }
}
