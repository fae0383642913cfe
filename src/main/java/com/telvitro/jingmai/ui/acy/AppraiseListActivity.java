/*
 * Shows a paged list of reviews for one goods id, filtered by the rating tab the user picks. The
 * goods id and starting tab come from the launching intent. Every request goes through the view
 * model with the current page, a fixed page size and the tab index, and the result comes back
 * through the view model's LiveData. The observer relabels the tabs with their counts, then either
 * replaces the adapter rows or appends to them, and tells the refresh layout whether more pages
 * exist. The page counter is shared state: refresh and tab changes reset it to 1, and load-more
 * increments it before requesting. While a request is out, a refresh or tab change waits for its
 * reply.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.AppraiselistAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.AppraiselistBean;
import com.telvitro.jingmai.databinding.ActivityAppraiselistBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.viewmodel.AppraiseListModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class AppraiseListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, RadioGroup.OnCheckedChangeListener {

    private ActivityAppraiselistBinding binding;
    private AppraiselistAdapter adapter;
    private String goods_id = "";
    /**
     * 1-based page index; it is changed before each request and read again when the response
     * arrives, so it decides replace versus append.
     */
    private int page = 1;
    /**
     * A response shorter than this, for example 7 items, is treated as the last page.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Tab index 0 to 3, matching radio0 to radio3, and sent as the rating filter.
     */
    private int type = 0;
    /**
     * A list request is out. A refresh or tab change meanwhile only sets restart, and page 1 is
     * asked for when that reply comes, so a late reply is never taken for the new list.
     */
    private boolean loading;
    private boolean restart;

    private AppraiseListModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appraiselist);
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        goods_id = getIntent().getStringExtra("intent_goods_id");
        type = getIntent().getIntExtra("type", 0);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppraiseListModel.class);

        initView();
    }

    private void initView() {
        initRecyclerView();
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.title.commonTitleTitle.setText("评价列表");
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);

        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveDate) {
                // Responses are routed by the request path held in funcType; only the review-list
                // request is handled here.
                switch (baseLiveDate.funcType) {
                    case ApiConstant.URL_GET_REVIEW_LIST:
                        loading = false;
                        if (restart) {
                            restart = false;
                            requestFirstPage();
                            break;
                        }
                        AppraiselistBean appraiselistBean = (AppraiselistBean) baseLiveDate.data;
                        if (appraiselistBean == null)
                            break;
                        // Tab counts come with every page, so the labels are rewritten on each
                        // response.
                        binding.radio0.setText("全部(" + appraiselistBean.allEvaluateCount + ")");
                        binding.radio1.setText("好评(" + appraiselistBean.haoPingCount + ")");
                        binding.radio2.setText("中评(" + appraiselistBean.zhongPingCount + ")");
                        binding.radio3.setText("差评(" + appraiselistBean.chaPingCount + ")");
                        if (appraiselistBean.productReviewList != null) {
                            setAdapterData(appraiselistBean.productReviewList);
                        }
                        // Example: page 3 returns 12 items, fewer than 20, so the footer switches
                        // to no-more-data and later load-more callbacks stop.
                        if (appraiselistBean.productReviewList != null && appraiselistBean.productReviewList.size() < PAGE_SIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else
                            binding.refreshLayout.finishLoadMore();
                        // Only a page-1 response ends the pull-to-refresh spinner; load-more pages
                        // are ended by the calls above.
                        if (page == 1)
                            binding.refreshLayout.finishRefresh();
                        break;
                }
            }
        });
        showLoading();
        // The group listener is attached above, so checking a button here can also fire
        // onCheckedChanged, which requests page 1 for that tab.
        switch (type) {
            case 0:
                binding.radio0.setChecked(true);
                requestFirstPage();
                break;
            case 1:
                binding.radio1.setChecked(true);
                requestFirstPage();
                break;
            case 2:
                binding.radio2.setChecked(true);
                break;
            case 3:
                binding.radio3.setChecked(true);
                break;
        }
    }

    private void setAdapterData(List<AppraiselistBean.ProductReviewListBean> productReviewList) {
        // Page 1 means a fresh list (first load, refresh or tab change), so the old rows are
        // replaced; later pages are appended.
        if (page == 1) {
            adapter.setNewData(productReviewList);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(productReviewList);
            adapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        adapter = new AppraiselistAdapter(R.layout.item_appraiselist, this);
        binding.reviewRv.setLayoutManager(new LinearLayoutManager(this));
        binding.reviewRv.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that, when the response arrives, setAdapterData sees a
        // page above 1 and appends.
        page++;
        loading = true;
        viewModel.getAppraiseList(this, goods_id, page, PAGE_SIZE, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps the current tab and only restarts paging.
        requestFirstPage();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {//当<RadioButton>组中checkId改变时，段判断选中的是哪个组件
            case R.id.radio0:
                type = 0;
                break;
            case R.id.radio1:
                type = 1;
                break;
            case R.id.radio2:
                type = 2;
                break;
            case R.id.radio3:
                type = 3;
                break;
        }
        // A tab change restarts at page 1 so the new filter's results replace the list instead of
        // being appended to the old one.
        requestFirstPage();
    }

    private void requestFirstPage() {
        page = 1;
        if (loading) {
            restart = true;
            return;
        }
        loading = true;
        viewModel.getAppraiseList(this, goods_id, page, PAGE_SIZE, type);
    }
}
