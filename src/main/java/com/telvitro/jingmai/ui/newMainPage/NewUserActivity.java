/*
 * Shows a searchable, paged list of new-user products and opens a product's details when a row is
 * tapped. Every request goes through NewUserModel, and replies come back on its shared live data,
 * where the observer parses the JSON into NewUserListBean and fills the adapter. The fields cPage,
 * searchContent and maxPage are shared by the search, refresh and load-more paths. Each path that
 * starts a new query resets cPage to 1, so the next reply replaces the list instead of appending
 * to it.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.NewUserListBean;
import com.telvitro.jingmai.databinding.ActivityNewUserBindingImpl;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.viewmodel.NewUserModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvitro.jingmai.net.ApiConstant;

public class NewUserActivity extends BaseBindingActivity<NewUserModel, ActivityNewUserBindingImpl> {
    /**
     * Next page to request; it starts at 1, rises by one after each parsed reply, and goes back to
     * 1 on every new search or refresh.
     */
    private int cPage = 1;
    private NewUserListAdapter adapter = new NewUserListAdapter(null);
    /**
     * Keyword sent with every request, load-more included, so later pages always belong to the
     * current search; empty for the first load.
     */
    private String searchContent = "";
    /**
     * Held in a field so that one observer instance is registered in initView.
     */
    private Observer observer = new Observer<BaseBindingLiveData>() {
        @Override
        public void onChanged(BaseBindingLiveData baseBindingLiveData) {

            // Only replies for the product-list request are handled here; any other funcType falls
            // through and is ignored.
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_NEW_USER_GOODS_LIST:
                    try {

                        Gson gson = new Gson();
                        // The reply data is turned back into text and parsed again, so its
                        // toString() must yield the JSON for NewUserListBean.
                        NewUserListBean mNewUserListBean = gson.fromJson(baseBindingLiveData.data.toString(), NewUserListBean.class);
                        // cPage is still the page that was requested: page 1 replaces the list and
                        // ends the refresh, any other page appends and ends the load-more.
                        if (cPage == 1) {
                            binding.smartRefreshLayout.finishRefresh();
                            adapter.setNewData(mNewUserListBean.getData());
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                            adapter.addData(mNewUserListBean.getData());
                        }
                        ++cPage;
                        // The page count is derived from the total count with a page size of 10,
                        // matching the pages the list requests.
                        maxPage=KlodUtils.INSTANCE.getMaxPage(mNewUserListBean.getCount(),10);
                    } catch (Exception e) {
                        if (cPage == 1) {
                            binding.smartRefreshLayout.finishRefresh(false);
                        } else {
                            binding.smartRefreshLayout.finishLoadMore(false);
                        }
                        showToast("数据加载失败");
                    }
                    break;
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_user;
    }


    @Override
    public void initView(ActivityNewUserBindingImpl binding) {
        adaptarStatusBar(this, binding.cl3,false);
        // Registered before the first request at the end of this method, so the first reply is not
        // missed.
        viewModel.getBaseLiveData().observe(this, observer);
        //输入法搜索
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    searchContent=binding.etSearch.getText().toString().trim();
                    cPage=1;
                    // Returning true marks the search action as handled; other editor actions fall
                    // through to the default handling.
                    viewModel.getNewUserGoodsList(searchContent,cPage);
                    return true;
                }
                return false;
            }
        });
        //搜索按钮搜索
        binding.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchContent=binding.etSearch.getText().toString().trim();
                cPage=1;
                viewModel.getNewUserGoodsList(searchContent,cPage);
            }
        });

        //返回
        binding.back.setOnClickListener(v->{
            finish();
        });
        //规则
        binding.rule.setOnClickListener(v->{
            Intent intent=new Intent(NewUserActivity.this,NewUserRuleActivity.class);
            startActivity(intent);
        });
        //删除内容
        binding.ivClear.setOnClickListener(v->{
            binding.etSearch.setText("");
            // Read back from the cleared field, so the reload that follows asks for the unfiltered
            // list.
            searchContent=binding.etSearch.getText().toString().trim();
            cPage=1;
            viewModel.getNewUserGoodsList(searchContent,cPage);
        });

        // The adapter and refresh listeners are attached before the first request is sent.
        setRv();
        viewModel.getNewUserGoodsList(searchContent,cPage);
    }

    private void setRv(){
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // maxPage is 0 until the first reply, so load-more is blocked until then; with
                // maxPage 3, three replies leave cPage at 4 and the next pull shows the toast.
                if(cPage>maxPage){
                    showToast("无更多数据");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    viewModel.getNewUserGoodsList(searchContent,cPage);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cPage=1;
                viewModel.getNewUserGoodsList(searchContent,cPage);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown whenever the adapter holds no rows, including after a search that finds nothing.
        adapter.setEmptyView(R.layout.recycleview_empty,binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(NewUserActivity.this, GoodsDetailsActivity.class);
                // Only the product id varies per row; the shop id is always empty and the activity
                // id is always the same fixed value.
                intent.putExtra("intent_shop_id", "");
                intent.putExtra("from","新人专区");
                intent.putExtra("intent_activity_id",407);
                intent.putExtra("intent_goods_id",String.valueOf(((NewUserListBean.DataBean)adapter.getData().get(position)).getProductId()));
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewClick(View v) {
    }

    /**
     * Last page number for the current query, set from each reply's count.
     */
    private int maxPage=0;
}
