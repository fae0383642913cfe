/*
 * Shows a three-column grid of share posters that loads twenty at a time, under a row of category
 * tags that filters it. initView registers with EventBus, observes the ShareMainModel reply
 * LiveData and sends the category request and the first content request. One observer tells the
 * two replies apart by their request address and keeps page, maxPage, cId, tList and list in step.
 * Refresh, load-more and tag clicks all call getShareContent again with the current cId and page.
 * Tapping a poster opens SharePosterActivity with its details and the category list.
 */
package com.telvitro.jingmai.ui.share.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShareCategoryBean;
import com.telvitro.jingmai.bean.ShareContentBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentSharePosterClassifyBinding;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.share.SharePosterActivity;
import com.telvitro.jingmai.ui.share.adapter.PosterFragmentAdapter;
import com.telvitro.jingmai.ui.share.model.ShareMainModel;
import com.telvitro.jingmai.utils.KlodUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class PosterFragment extends BaseBindingFragment<ShareMainModel, FragmentSharePosterClassifyBinding> {

    /**
     * Holds the next page to request, not the page on screen: it starts at 1, onRefresh resets it
     * to 1, and the observer raises it by one only after it handles a content reply, so after the
     * first reply it is 2.
     */
    private int page = 1;
    /**
     * Last page, worked out from the reply count and the page size of 20; before any reply it is
     * 1, so a load-more at that point asks for page 1.
     */
    private int maxPage = 1;
    /**
     * Category id sent with every content request; it starts at 0, the id of the entry the
     * observer puts at the head of tList.
     */
    private int cId = 0;
    /**
     * Set when a tag is tapped while a page is still loading: that page's reply belongs to the
     * previous category, so it is dropped and the tapped category is asked for from page 1.
     */
    private boolean restart;
    private List<ShareCategoryBean> tList = new ArrayList<>();
    private List<ShareContentBean> list = new ArrayList<>();
    private PosterFragmentAdapter posterFragmentAdapter = new PosterFragmentAdapter(null);

    public static PosterFragment getInstance() {
        Bundle bundle = new Bundle();
        PosterFragment fragment = new PosterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(FragmentSharePosterClassifyBinding binding) {
        // Registered here and unregistered in onDestroy; registration needs at least one
        // @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
        viewModel.getBaseLiveData().observe(this, observer);
        initRv();
        viewModel.getShareCategory(1);
        viewModel.getShareContent("", 1, cId, page);
    }

    private void initRv() {
        binding.posterClassifyRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page already points past the last loaded page, so this asks for the next one
                // while it is within maxPage; with maxPage 3, replies for pages 1 to 3 raise page
                // to 4, and the next load-more ends with no more data.
                if (page <= maxPage) {
                    viewModel.getShareContent("", 1, cId, page);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page back at 1, the observer treats the reply as a first page: it replaces
                // the list and finishes the refresh animation.
                page = 1;
                viewModel.getShareContent("", 1, cId, page);
            }
        });

        binding.posterClassifyRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        posterFragmentAdapter.setEmptyView(R.layout.recycleview_empty_pink, binding.posterClassifyRv);

        posterFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SharePosterActivity.class);
                intent.putExtra("title", list.get(position).getShareTitle());
                intent.putExtra("content", list.get(position).getShareContent());
                intent.putExtra("contentId", list.get(position).getContentId());
                // The cast is needed because putExtra takes a Serializable; the whole category
                // list, including the prepended entry, goes with the poster.
                intent.putExtra("filter", (Serializable) tList);
                // putStringArrayListExtra takes only an ArrayList, so the image URL list is copied
                // into one.
                intent.putStringArrayListExtra("list", new ArrayList<String>(list.get(position).getImageUrlList()));
                startActivity(intent);
            }
        });

        binding.posterClassifyRv.setAdapter(posterFragmentAdapter);

    }

    // 分类列表与分页内容列表的请求结果
    private Observer observer = (Observer<BaseBindingLiveData>) response -> {

        // funcType is the address the model sent the request to, so each case must match the
        // address in ShareMainModel exactly, or the reply is dropped.
        switch (response.funcType) {
            case ApiConstant.URL_GET_SHARE_CATEGORY:
                tList = (List<ShareCategoryBean>) response.data;
                // The entry with id 0 comes first, so the first tag asks for content with
                // categoryId 0, as the first request does.
                tList.add(0, new ShareCategoryBean(0, "全部"));
                setFlowLayout();
                break;
            case ApiConstant.URL_GET_SHARE_CONTENT:
                if (restart) {
                    restart = false;
                    binding.posterClassifyRefresh.finishLoadMore();
                    page = 1;
                    viewModel.getShareContent("", 1, cId, page);
                    break;
                }
                try {
                    // page is 1 only for the first request, after onRefresh and after a tag's
                    // restart, so that reply replaces the data and every later reply is appended.
                    if (page == 1) {
                        binding.posterClassifyRefresh.finishRefresh();
                        list = (List<ShareContentBean>) response.data;
                        posterFragmentAdapter.setNewData(list);
                    } else {
                        binding.posterClassifyRefresh.finishLoadMore();
                        posterFragmentAdapter.addData((List<ShareContentBean>) response.data);
                    }

                    page += 1;
                    // Uses the reply's total count and the page size of 20 that getShareContent
                    // sends; if a step above throws, both updates are skipped, page stays the
                    // same, and that page is requested again.
                    maxPage = KlodUtils.INSTANCE.getMaxPage(response.count, 20);
                } catch (Exception e) {
                    Logger.e("分享", e.toString());
                }
                break;
        }

    };

    private void setFlowLayout() {

        TagAdapter tagAdapter = new TagAdapter(tList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_share_tag, null);
                tv.setText(tList.get(position).getCategoryName());
                return tv;
            }
        };
        // Selects the first tag, the id-0 entry, to match the starting value of cId.
        tagAdapter.setSelectedList(0);
        binding.posterClassifyFlowLayout.setAdapter(tagAdapter);
        binding.posterClassifyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                EventBus.getDefault().post(new EventBusEvent("posterFilterType", tList.get(position).getCategoryName()));
                cId = tList.get(position).getCategoryId();
                // cId is set before autoRefresh, so onRefresh asks for the new category from page
                // 1. While a page is loading the layout starts no refresh, so the observer asks
                // for it when that page's reply comes.
                if (binding.posterClassifyRefresh.isLoading()) {
                    restart = true;
                } else {
                    binding.posterClassifyRefresh.autoRefresh();
                }
                return false;
            }
        });

    }

    /**
     * status is a View visibility constant for the tag row.
     */
    public void showFilter(int status) {
        binding.posterClassifyFlowLayout.setVisibility(status);
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_share_poster_classify;
    }

    @Override
    public void onViewClick(View view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
