/*
 * Search page for short videos: the user types a keyword, or taps one from a stored history of
 * past searches, and either way SearchResultActivity opens with the text under the "tag" key.
 * History is read from preferences once when the view is built and shown as tags, and clearing it
 * wipes the stored list and the tags on screen. The page scales its layout from a 375 dp design
 * width.
 */
package com.telvitro.jingmai.ui.shortVideo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityVideoSearchBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.shortVideo.model.ShortVideoModel;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 短视频搜索
 */
public class SearchActivity extends BaseBindingActivity<ShortVideoModel, ActivityVideoSearchBinding> implements CustomAdapt {

    private List<String> mHisData = new ArrayList<>();
    TagAdapter tagAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_search;
    }

    @Override
    public void initView(ActivityVideoSearchBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleManager.setText("取消");
        binding.title.commonTitleManager.setOnClickListener(this::onViewClick);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        // Only the keyboard search action is handled; an empty box consumes the action and does
        // nothing, other actions pass through.
        binding.title.commonTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.title.commonTitleSearch.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", binding.title.commonTitleSearch.getText().toString());
                    startIntent(this, SearchResultActivity.class, bundle);
                }
                return true;
            }
            return false;
        });


        // The history list is read once here and is not written by this screen except when
        // cleared, so new searches appear only the next time the page opens.
        mHisData = PreferencesUtils.getInstance().getList("video_search_list");
        tagAdapter = new TagAdapter(mHisData) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view2 = View.inflate(SearchActivity.this, R.layout.item_video_search_tag, null);
                SuperTextView tag = view2.findViewById(R.id.tag);
                tag.setText(String.valueOf(o));
                return view2;
            }
        };
        binding.tags.setAdapter(tagAdapter);
        // Returning false leaves the tag's own click handling to the flow layout.
        binding.tags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", mHisData.get(position));
                startIntent(SearchActivity.this, SearchResultActivity.class, bundle);
                return false;
            }
        });
    }


    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
            case R.id.common_title_manager:
                finish();
                break;
            case R.id.deleteHistory:
                // Stores null as the history, and also empties the in-memory list so the adapter
                // shows no tags.
                PreferencesUtils.getInstance().putList("video_search_list", null);
                if (mHisData != null) {
                    mHisData.clear();
                    tagAdapter.notifyDataChanged();
                }
                break;
        }
    }


    /**
     * Together with getSizeInDp, tells AutoSize to scale this screen so its width equals 375 dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
