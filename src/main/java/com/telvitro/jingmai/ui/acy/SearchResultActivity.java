/*
 * Shows a paged list of goods for the keyword in the title search box, optionally narrowed by a
 * category id taken from the intent, and sorted by one of three headers. Every request goes
 * through search(), which reads page, orderId, isDesc, cateId and the search text and passes them
 * to the view model. Results come back on the view model's live data, and setRvData replaces the
 * list when page is 1 or appends otherwise. Pull-to-refresh resets page to 1 and load-more
 * increments it. Header clicks set pos and isDesc; onTabChange repaints the headers and then calls
 * onTabSelect, which maps pos to orderId and searches again from page 1.
 */
package com.telvitro.jingmai.ui.acy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.SearchResultAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.SearchResultBean;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.databinding.ActivitySearchResultBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.viewmodel.SearchResultViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 搜索结果页
 */
public class SearchResultActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnTabSelectListener {
    private SearchResultViewModel viewModel;
    private ActivitySearchResultBinding binding;
    /**
     * Sort code sent with each request; onTabSelect sets 0, 2 or 5 for positions 0, 1 and 2, and
     * it stays 1 until a header has been chosen.
     */
    private int orderId = 1;
    /**
     * 1-based page number; page 1 means the adapter list is replaced and the refresh spinner is
     * finished, while higher pages append.
     */
    private int page = 1;
    /**
     * Category id from the intent, parsed to an int in search(); the title manager button clears
     * it so later searches send 0.
     */
    private String cateId = "";
    private String cateName = "";
    private int desc = 1;
    /**
     * Copy of the rows shown by the adapter, used by the item click listener to look up the goods
     * id at a position.
     */
    private List<SearchResultBean> mData = new ArrayList<>();
    private SearchResultAdapter adapter;
    private Drawable searchEmpty;
    private Drawable searchTop;
    private Drawable searchDown;
    /**
     * Index of the selected sort header; -1 until the first header or title-manager click, and
     * onTabChange treats -1 the same as 0.
     */
    private int pos = -1;
    /**
     * Sort direction sent to the server as 1 when true and 0 when false.
     */
    private boolean isDesc = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        binding.setClickManager(new ClickManager());
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SearchResultViewModel.class);
        Intent intent = getIntent();
        // A missing extra yields null, which TextUtils.isEmpty in search() treats as empty, so the
        // request then sends category 0.
        cateId = intent.getStringExtra("intent_cate_id");
        cateName = intent.getStringExtra("intent_cate_name");
        setStatusBarColor(this, R.color.red_63);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        searchEmpty = getResources().getDrawable(R.mipmap.search_empty);
        searchTop = getResources().getDrawable(R.mipmap.search_top);
        searchDown = getResources().getDrawable(R.mipmap.search_down);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Three untitled entries give resultTab three positions, one for each sort header.
        mTabEntities.add(new TabEntity("", 0, 0));
        mTabEntities.add(new TabEntity("", 0, 0));
        mTabEntities.add(new TabEntity("", 0, 0));
        binding.resultTab.setTabData(mTabEntities);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        // Title manager button resets to page 1, drops the category and selects header 0
        // descending; onTabChange repaints and runs the search.
        binding.title.commonTitleManager.setOnClickListener(view -> {
            page = 1;
            cateId = "";
            pos = 0;
            isDesc = true;
            showLoading();
            onTabChange();
        });
        binding.title.commonTitleSearch.setText(cateName);
        // Puts the cursor after any prefilled category name so typing continues at the end.
        binding.title.commonTitleSearch.setSelection(binding.title.commonTitleSearch.getText().toString().length());
        // The keyboard search action runs search() with whatever page value is current.
        binding.title.commonTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        initRecyclerView();

        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    // The cast relies on the view model putting a list of SearchResultBean into
                    // data for this request type.
                    case ApiConstant.URL_GET_SEARCH_RESULT:
                        List<SearchResultBean> list = (List<SearchResultBean>) baseBindingLiveData.data;
                        setRvData(list);
                        // A page of fewer than 20 items is taken as the last, so load-more is
                        // closed; with exactly 20 it stays open and the next page may return
                        // empty.
                        if (list.size() < 20) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // The refresh spinner is finished only for page 1, since only refresh and
                        // new searches set page back to 1.
                        if (page == 1)
                            binding.refreshLayout.finishRefresh();
                        break;
                }
            }
        });
        // The first request uses page 1, orderId 1, isDesc true and the category from the intent.
        search();
    }

    //搜索
    private void search() {
        showLoading();
        int d = isDesc ? 1 : 0;
        // Empty or null cateId becomes 0; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        int i = TextUtils.isEmpty(cateId) ? 0 : Integer.valueOf(cateId);
        viewModel.getSearchResultGoods(this, page, orderId, binding.title.commonTitleSearch.getText().toString().trim(), i, d);
    }

    private void setRvData(List<SearchResultBean> list) {
        // Page 1 replaces the adapter data and scrolls to the top; mData is cleared here so the
        // addAll below leaves it matching the adapter.
        if (page == 1) {
            adapter.setNewData(list);
            binding.resultRv.scrollToPosition(0);
            mData.clear();
        } else {
            adapter.addData(list);
        }
        mData.addAll(list);
        // The listener is set again on every result; the adapter position indexes mData because
        // both lists receive the same items in the same order.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("intent_goods_id", mData.get(position).id);
            startActivity(intent);
        });
    }

    private void initRecyclerView() {
        adapter = new SearchResultAdapter(R.layout.item_search_result, this);
        // The empty layout is attached to the list's parent and is shown when the adapter has no
        // rows.
        adapter.setEmptyView(R.layout.recycleview_empty, (ViewGroup) binding.resultRv.getParent());
        binding.resultRv.setLayoutManager(new LinearLayoutManager(this));
        binding.resultRv.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        search();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        search();
    }

    private void onTabChange() {
        Log.e("ccc", "当前position: " + pos + " isDesc： " + isDesc);
        // pos 0 (and the initial -1) highlights the first header and removes the arrows from the
        // other two.
        if (pos <= 0) {
            binding.TabTextView1.setTextColor(getResources().getColor(R.color.color_33));
            binding.TabTextView2.setTextColor(getResources().getColor(R.color.color_99));
            binding.TabTextView3.setTextColor(getResources().getColor(R.color.color_99));
            binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
            binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
        } else {
            // The selected header shows a down arrow when isDesc is true and an up arrow
            // otherwise; the other header's arrow is cleared.
            if (1 == pos) {
                binding.TabTextView1.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView2.setTextColor(getResources().getColor(R.color.color_33));
                binding.TabTextView3.setTextColor(getResources().getColor(R.color.color_99));
                if (isDesc) {
                    binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDown, null);
                } else {
                    binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchTop, null);
                }
                binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
            } else if (2 == pos) {
                binding.TabTextView1.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView2.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView3.setTextColor(getResources().getColor(R.color.color_33));
                if (isDesc) {
                    binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDown, null);
                } else {
                    binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchTop, null);
                }
                binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
            }
        }

        // Every repaint ends with a new search under the sort for pos.
        onTabSelect(pos);
    }

    @Override
    public void onTabSelect(int position) {
        // Positions other than 0 to 2 leave orderId unchanged, but page is still reset and a
        // search still runs.
        switch (position) {
            case 0:
                orderId = 0;
                desc = 0;
                break;
            case 1:
                orderId = 2;
                desc = 0;
                break;
            case 2:
                orderId = 5;
                desc = 1;
                break;
        }
        page = 1;
        search();
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Click handler bound through the layout's data binding; each header click updates pos and
     * isDesc before onTabChange.
     */
    public class ClickManager {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.TabTextLl1:
                    // A repeated click on header 1 only flips isDesc and triggers neither a
                    // repaint nor a search; switching to it selects descending and searches.
                    if (pos == 0) {
                        isDesc = !isDesc;
                    } else {
                        isDesc = true;
                        pos = 0;
                        onTabChange();
                    }

                    break;
                // First click on header 2 selects descending, and each repeated click toggles the
                // direction before searching again.
                case R.id.TabTextLl2:
                    if (1 == pos) {
                        isDesc = !isDesc;
                    } else {
                        isDesc = true;
                    }
                    pos = 1;
                    onTabChange();
                    break;
                case R.id.TabTextLl3:
                    if (2 == pos) {
                        isDesc = !isDesc;
                    } else {
                        // Unlike header 2, the first click on header 3 starts ascending, e.g. pos
                        // 1 with isDesc true becomes pos 2 with isDesc false.
                        isDesc = false;
                    }
                    pos = 2;
                    onTabChange();
                    break;
            }

        }
    }
}
