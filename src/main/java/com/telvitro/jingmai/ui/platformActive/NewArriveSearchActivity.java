/*
 * Search entry for the new arrivals of the followed shops. It shows the search history (kept in
 * the preferences, cleared by the delete icon) and the names of the shops with new arrivals as
 * tags; typing lists the matching shop names. A search saves the keyword and hands it to
 * NewArriveSearchResultActivity in the extra searchKey.
 */
package com.telvitro.jingmai.ui.platformActive;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShopJoShinBean;
import com.telvitro.jingmai.databinding.ActivityNewArriveSearchBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.ShopCollectViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewArriveSearchActivity extends BaseBindingActivity<ShopCollectViewModel, ActivityNewArriveSearchBinding> {

    /**
     * Preferences key of the search history, kept newest first with at most 10 words.
     */
    private static final String HISTORY_KEY = "new_arrive_search_history";
    /**
     * Shop names gathered from the first page of the new-arrivals list, in reply order and without
     * duplicates; both the second tag row and the suggestions draw on it.
     */
    private final List<String> shopNames = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> suggestAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_arrive_search;
    }

    @Override
    public void initView(ActivityNewArriveSearchBinding binding) {
        adaptarStatusBar(this, binding.commonTitleLayout, true);
        binding.setClickManager(this);
        // flowLayout holds the stored history, flowLayout1 the shop names once they arrive.
        showTags(binding.flowLayout, PreferencesUtils.getInstance().getList(HISTORY_KEY));
        suggestAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_word, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.wordTv, item);
                // Tapping a suggestion searches that name straight away.
                helper.itemView.setOnClickListener(v -> search(item));
            }
        };
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(suggestAdapter);
        // Only the keyboard search action is handled; returning false leaves other actions to the
        // default handling.
        binding.searchKeyEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.searchKeyEt.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.searchKeyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Suggestions are the collected names that contain the trimmed text, in collected
                // order: typing "Tea" lists "Tea House" and "Green Tea" but not "tea bar", as the
                // match is case-sensitive.
                String text = s.toString().trim();
                List<String> words = new ArrayList<>();
                for (String name : shopNames) {
                    if (!text.isEmpty() && name.contains(text)) words.add(name);
                }
                suggestAdapter.setNewData(words);
                // Empty text brings back the history and tag area and hides the suggestion list;
                // any text swaps them.
                binding.normalLayout.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recycleView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveData) {
                switch (baseLiveData.funcType) {
                    case ApiConstant.URL_SHOP_JO_SHIN:
                        List<ShopJoShinBean> list = (List<ShopJoShinBean>) baseLiveData.data;
                        // A missing list leaves the tags as they are.
                        if (list == null) break;
                        for (ShopJoShinBean bean : list) {
                            // A shop is kept only with at least one new arrival, a non-empty name,
                            // and a name not already listed.
                            if (bean.getJoshinCount() > 0 && !TextUtils.isEmpty(bean.getShopName()) && !shopNames.contains(bean.getShopName())) {
                                shopNames.add(bean.getShopName());
                            }
                        }
                        // The tag row is rebuilt over the whole list on each reply.
                        showTags(binding.flowLayout1, shopNames);
                        break;
                }
            }
        });
        // Only page 1 is requested here, so shops on later pages are not offered.
        viewModel.shopJoShin(1);
    }

    /**
     * Each call sets a new adapter and click listener; position indexes the same list given to the
     * adapter.
     */
    private void showTags(TagFlowLayout flowLayout, List<String> words) {
        flowLayout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) View.inflate(NewArriveSearchActivity.this, R.layout.item_video_search_tag, null);
                tv.setText(s);
                return tv;
            }
        });
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            search(words.get(position));
            // Returning true marks the tap as handled.
            return true;
        });
    }

    private void search(String word) {
        // Null or empty input shows the toast; nothing is saved or opened.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        List<String> history = PreferencesUtils.getInstance().getList(HISTORY_KEY);
        // Removing before inserting keeps one copy and moves it to the front: history [a, b, c]
        // searched with b becomes [b, a, c].
        history.remove(word);
        history.add(0, word);
        // An 11th distinct word drops the oldest one; the kept part is copied into its own list
        // before saving.
        if (history.size() > 10) history = new ArrayList<>(history.subList(0, 10));
        PreferencesUtils.getInstance().putList(HISTORY_KEY, history);
        // The history row is redrawn before the result page opens, so going back shows the new
        // order.
        showTags(binding.flowLayout, history);
        startActivity(new Intent(this, NewArriveSearchResultActivity.class).putExtra("searchKey", word));
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.deleteImg:
                // Only the history is cleared, in preferences and on screen; the shop-name tags
                // stay.
                PreferencesUtils.getInstance().putList(HISTORY_KEY, new ArrayList<>());
                showTags(binding.flowLayout, new ArrayList<>());
                break;
        }
    }
}
