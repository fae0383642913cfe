/*
 * Shows a list of welfare products and opens a product's details page when a row is tapped.
 * initView registers a shared observer on the view model's LiveData, sets up the RecyclerView, and
 * requests page 1 with 20 items and an empty search string. The response comes back through that
 * observer. The observer picks it out by its funcType and replaces the adapter's whole data set.
 * The list is requested only once, from initView.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityOneCnyBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.newMainPage.adapter.OneCNYAdapter;
import com.telvitro.jingmai.ui.zero.activity.WelfareModel;
import com.telvitro.jingmai.ui.zero.bean.WelfareListBean;

import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class OneCNYActivity extends BaseBindingActivity<WelfareModel, ActivityOneCnyBinding> {
    private int maxPage = 0;
    private int cPage = 1;
    /**
     * Built with null data, which BaseQuickAdapter treats as an empty list, so the empty view
     * shows until the first response arrives.
     */
    private OneCNYAdapter adapter = new OneCNYAdapter(null);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one_cny;
    }

    @Override
    public void initView(ActivityOneCnyBinding binding) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // This activity is the lifecycle owner, so callbacks arrive only while it is started and
        // stop once it is destroyed.
        viewModel.getBaseLiveData().observe(this, observer);
        binding.oneCNYBack.setOnClickListener(view -> finish());
        setRv();
        viewModel.getZeroList(pageIndex, PAGE_SIZE, "");

    }

    private String searchContent = "";
    private int pageIndex = 1;
    private final int PAGE_SIZE = 20;

    private void setRv() {
        binding.oneCNYRv.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout appears whenever the adapter holds no items, both before the response
        // and when the server returns an empty list.
        adapter.setEmptyView(R.layout.recycleview_empty, binding.oneCNYRv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no header added, the click position indexes the adapter's data list
                // directly.
                WelfareListBean item = ((List<WelfareListBean>)adapter.getData()).get(position);
                buyNow(item.productId, item.activityId);
            }
        });
        binding.oneCNYRv.setAdapter(adapter);

        // Posting defers the scroll until after layout, so it runs once the content has been
        // measured rather than against an unsized view.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    private void buyNow(String id, int activityId) {
        // The product id is sent as a String extra and the activity id as an int extra, together
        // with a fixed "from" label.
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("intent_goods_id", id);
        intent.putExtra("intent_activity_id", activityId);
        intent.putExtra("from", "0元购");
        startActivity(intent);
    }

    @Override
    public void onViewClick(View view) {

    }
    /**
     * A single observer serves every request of the shared LiveData, and funcType picks the
     * branch. Other types fall through unhandled, and setNewData replaces the list instead of
     * appending to it.
     */
    Observer observer = new Observer<BaseBindingLiveData>() {
        @Override
        public void onChanged(BaseBindingLiveData baseBindingLiveData) {
            List<WelfareListBean> list;
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_ZERO_LIST:
                    list = (List<WelfareListBean>) baseBindingLiveData.data;
                    adapter.setNewData(list);
                    break;
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
