/*
 * The mall's search entry (started by MallFragment, ShopMallActivity and NewCateFragment). Typing
 * asks for keyword suggestions; the search history is kept in the preferences. On the goods tab a
 * search opens SearchResultActivity with the keyword; on the shop tab the matching shops are listed
 * here, 20 a page, and a shop opens its home page.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.ShopSearchResultAdapter;
import com.telvitro.jingmai.bean.SearchByKeyBean;
import com.telvitro.jingmai.bean.ShopSearchBean;
import com.telvitro.jingmai.databinding.ActivitySearchBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.SearchModel;
import com.telvitro.jingmai.viewmodel.ShopSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Two view models work side by side: the base SearchModel supplies keyword suggestions, and a
 * separate ShopSearchModel supplies shop results. Each has its own observer.
 */
public class SearchActivity extends BaseBindingActivity<SearchModel, ActivitySearchBinding> {

    /**
     * Preferences key for the history list, most recent first and at most 10 entries.
     */
    private static final String HISTORY_KEY = "search_history";
    private static final int PAGE_SIZE = 20;
    private ShopSearchModel shopSearchModel;
    private WordAdapter historyAdapter;
    private WordAdapter suggestAdapter;
    private ShopSearchResultAdapter shopAdapter;
    /**
     * The last submitted keyword; load-more pages reuse it even if the field text changes
     * afterwards.
     */
    private String key = "";
    private int page = 1;
    /**
     * True while search() writes the field itself, so afterTextChanged skips its work.
     */
    private boolean searching = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initView(ActivitySearchBinding binding) {
        adapterStatusBar(this, true);
        binding.setClickManager(this);
        shopSearchModel = createViewModel(this, ShopSearchModel.class);
        historyAdapter = new WordAdapter(PreferencesUtils.getInstance().getList(HISTORY_KEY));
        binding.historyRv.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRv.setAdapter(historyAdapter);
        suggestAdapter = new WordAdapter(new ArrayList<>());
        binding.suggestRv.setLayoutManager(new LinearLayoutManager(this));
        binding.suggestRv.setAdapter(suggestAdapter);
        shopAdapter = new ShopSearchResultAdapter(R.layout.item_search_shop, new ArrayList<>());
        binding.shopRv.setLayoutManager(new LinearLayoutManager(this));
        binding.shopRv.setAdapter(shopAdapter);
        // Shop results stay hidden until a shop search runs; only load-more is enabled, and
        // refresh is off.
        binding.refreshLayout.setVisibility(View.GONE);
        binding.refreshLayout.setEnableRefresh(false);
        // ++page raises the counter before the request, so the observer treats the reply as a
        // later page and appends it.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> shopSearchModel.searchShopByKey(this, ++page, key));

        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key takes the same path as the search button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.searchEt.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searching) return;
                String text = s.toString().trim();
                // Any typing hides shop results and clears suggestions; history shows only when
                // the field is empty. Suggestions are requested only on the goods tab.
                binding.refreshLayout.setVisibility(View.GONE);
                binding.historyLl.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
                suggestAdapter.setNewData(new ArrayList<>());
                if (!text.isEmpty() && binding.goodsRb.isChecked()) {
                    viewModel.searchProductWithKey(SearchActivity.this, text, 0);
                }
            }
        });
        viewModel.getBaseLiveData().observe(this, dataBean -> {
            // The instanceof check lets a reply whose data is not a list pass without a cast
            // error.
            if (ApiConstant.URL_GET_GOODS_PARAM1.equals(dataBean.funcType) && dataBean.data instanceof List) {
                List<String> words = new ArrayList<>();
                for (SearchByKeyBean bean : (List<SearchByKeyBean>) dataBean.data) words.add(bean.keyword);
                suggestAdapter.setNewData(words);
            }
        });
        shopSearchModel.getBaseLiveData().observe(this, dataBean -> {
            if (ApiConstant.URL_SHOP_SEARCH_RESULT.equals(dataBean.funcType)) {
                List<ShopSearchBean> list = (List<ShopSearchBean>) dataBean.data;
                // A page-1 reply replaces the list and shows a toast when it is empty; later pages
                // are appended. A page shorter than 20 stops load-more.
                if (page == 1) {
                    shopAdapter.setNewData(list);
                    if (list.isEmpty()) ToastUtils.show("没有找到相关店铺");
                } else {
                    shopAdapter.addData(list);
                }
                if (list.size() < PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        key = word;
        List<String> history = PreferencesUtils.getInstance().getList(HISTORY_KEY);
        // Moves the word to the front without duplicates and keeps 10 entries. For example, [a..j]
        // plus b gives [b,a,c..j], and a new k gives [k,a..i].
        history.remove(word);
        history.add(0, word);
        if (history.size() > 10) history = new ArrayList<>(history.subList(0, 10));
        PreferencesUtils.getInstance().putList(HISTORY_KEY, history);
        historyAdapter.setNewData(history);
        // setText fires afterTextChanged synchronously; the flag around it stops that echo from
        // hiding the results or fetching suggestions again.
        searching = true;
        binding.searchEt.setText(word);
        binding.searchEt.setSelection(word.length());
        searching = false;
        suggestAdapter.setNewData(new ArrayList<>());
        // A goods search leaves this screen for the result page. A shop search resets the page and
        // the no-more-data state, then lists results here.
        if (binding.goodsRb.isChecked()) {
            startActivity(new Intent(this, SearchResultActivity.class).putExtra("intent_cate_name", word));
        } else {
            binding.historyLl.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.resetNoMoreData();
            page = 1;
            shopSearchModel.searchShopByKey(this, page, key);
        }
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.searchTv) {
            search(binding.searchEt.getText().toString().trim());
        } else if (id == R.id.clearHistoryTv) {
            // Clears both the stored history and the list on screen.
            PreferencesUtils.getInstance().putList(HISTORY_KEY, new ArrayList<>());
            historyAdapter.setNewData(new ArrayList<>());
        }
    }

    class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        WordAdapter(@Nullable List<String> data) {
            super(R.layout.item_search_word, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.wordTv, item);
            // Tapping a history or suggestion word runs a full search with it, which also moves
            // the word to the top of the history.
            helper.itemView.setOnClickListener(v -> search(item));
        }
    }
}
