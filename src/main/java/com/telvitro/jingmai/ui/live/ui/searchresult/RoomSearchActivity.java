/*
 * Searches the live rooms for the key in extra roomSearchKey (or one typed here): it walks the
 * live-room pages and keeps the rooms whose title, anchor name or intro contain the key. A tap
 * enters the room.
 */
package com.telvitro.jingmai.ui.live.ui.searchresult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityRoomSearchBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//直播间搜索
public class RoomSearchActivity extends BaseBindingActivity<LiveChannelModel, ActivityRoomSearchBinding> {

    /**
     * Search text, set only by search after it passes the empty check; contains matches against
     * it.
     */
    private String key = "";
    /**
     * The page being fetched, counted from 1 here; each full reply bumps it and asks for the next
     * page.
     */
    private int pageIndex = 1;
    /**
     * Matches gathered over all pages. The list is shown only once the last page arrives, not page
     * by page.
     */
    private final List<LiveChannelBean> results = new ArrayList<>();
    // Rooms already listed: a search started before the last one answered gets both replies.
    private final Set<Integer> listed = new HashSet<>();
    private BaseQuickAdapter<LiveChannelBean, BaseViewHolder> adapter;

    @Override
    public void initView(ActivityRoomSearchBinding binding) {
        binding.tvBack.setOnClickListener(this::onViewClick);
        binding.tvSearch.setOnClickListener(this::onViewClick);
        // The keyboard's search key runs the same search as the search button.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        adapter = new BaseQuickAdapter<LiveChannelBean, BaseViewHolder>(R.layout.item_live_room_over, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, LiveChannelBean item) {
                helper.setText(R.id.tv_room_name, item.name);
                helper.setText(R.id.tv_anchor_name, item.anchorname);
                Glide.with(mContext).load(item.imgurl).into((ImageView) helper.getView(R.id.iv_cover));
            }
        };
        // The empty view is inflated against the list, which needs its layout manager first.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setEmptyView(R.layout.recycleview_empty_pink, binding.recyclerView);
        adapter.setOnItemClickListener((ada, view, position) -> {
            // Reads from the adapter's data, the copy handed over by setNewData, so positions
            // match what is on screen.
            LiveChannelBean bean = adapter.getData().get(position);
            LiveRoomTxActivity.goAction(this, String.valueOf(bean.roomid), bean.imgurl);
        });
        binding.recyclerView.setAdapter(adapter);

        viewModel.getBaseLiveData().observe(this, data -> {
            if (ApiConstant.URL_GET_LIVE_PLAY_ROOMS.equals(data.funcType)) {
                List<LiveChannelBean> beans = (List<LiveChannelBean>) data.data;
                if (beans != null) {
                    for (LiveChannelBean bean : beans) {
                        // Set.add returns false for a room id already seen, and the match is
                        // tested first, so a room is kept once and only when it matches. For
                        // example, the key "cat" keeps a room named "catwalk" but not "Cat",
                        // because contains is case-sensitive.
                        if ((contains(bean.name) || contains(bean.anchorname) || contains(bean.content)) && listed.add(bean.roomid)) {
                            results.add(bean);
                        }
                    }
                }
                // A full page of 20 means more rooms may follow.
                if (beans != null && beans.size() >= 20) {
                    // Each full page chains one more request from inside the observer, so a search
                    // ends only at a page of fewer than 20 rooms or a null reply.
                    viewModel.getAllRooms(++pageIndex, 0);
                } else {
                    // A copy is handed over so the adapter's list and results stay separate;
                    // search clears results without touching what is shown.
                    adapter.setNewData(new ArrayList<>(results));
                }
            }
        });
        String searchKey = getIntent().getStringExtra("roomSearchKey");
        binding.etSearch.setText(searchKey);
        // A null extra becomes an empty key, which search turns into the prompt toast instead of a
        // request.
        search(searchKey == null ? "" : searchKey);
    }

    private boolean contains(String text) {
        // Case-sensitive substring test; a null title, name or intro never matches.
        return text != null && text.contains(key);
    }

    private void search(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        key = searchKey;
        // All paging state is reset before the first request, so replies for the new key start
        // from an empty list and page 1.
        results.clear();
        listed.clear();
        pageIndex = 1;
        viewModel.getAllRooms(pageIndex, 0);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            search(binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_room_search;
    }
}
