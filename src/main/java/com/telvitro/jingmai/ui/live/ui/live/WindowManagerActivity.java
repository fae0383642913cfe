/*
 * Shows the signed-in user's shop-window goods as a paged list with pull-to-refresh, load-more and
 * keyword search, and lets the user select goods and remove them. Every list load calls
 * viewModel.getMineWindowGoods with the shared pageIndex, PAGE_SIZE and searchKeyWord. Results
 * return through one LiveData observer that switches on the request's funcType. The title's manage
 * button toggles a selection mode in which checkbox changes fill the ids set. The delete button
 * joins those ids into productIds and, after a confirm dialog, sends them through editWindowGoods.
 * A successful update clears the selection, hides the delete bar and reloads page one.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityWindowManagerBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.adapter.WindowManagerAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsListBean;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 主播管理页面-橱窗管理
 */
public class WindowManagerActivity extends BaseBindingActivity<MyShowWindowModel, ActivityWindowManagerBinding> implements CustomAdapt, OnRefreshListener, OnLoadMoreListener {
    private WindowManagerAdapter adapter;
    private String userId; //需要获取的主播的id
    /**
     * One-based page number, reset to 1 by refresh, search, clearing the search box and a
     * successful update, and raised by one on load-more. The observer reads it to decide whether
     * to replace or append rows.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer rows than this marks the end of the list.
     */
    private final int PAGE_SIZE = 20;
    //搜索框的关键词
    private String searchKeyWord = "";
    /**
     * Whether selection mode is on; the manage button flips it, and each row's isShowCheckBox is
     * set to match.
     */
    private boolean isShowCheckBoxs = false;
    /**
     * Product ids of the checked rows; being a set, checking the same product twice keeps one
     * entry.
     */
    private HashSet<String> ids = new HashSet<>();
    /**
     * Comma-joined form of ids, built when delete is pressed; an empty string means there is
     * nothing to remove.
     */
    private String productIds;

    @Override
    public int initContentView(Bundle saveInstanceState) {
        return R.layout.activity_window_manager;
    }

    @Override
    public void initView(ActivityWindowManagerBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("橱窗管理");
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleManager.setVisibility(View.VISIBLE);
        binding.title.commonTitleManager.setText("管理");
        binding.title.commonTitleManager.setOnClickListener(this::onViewClick);
        binding.setClickManager(this);
        //设置主播名字前缀
        binding.anchorTv.setText(PreferencesUtils.getInstance().getString("user_nick_name") + "的商品橱窗");
        // Read once here and sent with every list request.
        userId = PreferencesUtils.getInstance().getString("user_id");
        // One observer serves both request types; a response whose funcType matches neither case
        // is ignored.
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            //成功获取主播的橱窗商品
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_GET_WINDOW_LIST:
                    //成功获取主播的橱窗信息
                    List<WindowGoodsListBean> data = (List<WindowGoodsListBean>) baseBindingLiveData.data;
                    // The total in the title comes from the first row's totalCount, so an empty
                    // page shows the plain title.
                    if (data != null && data.size() > 0)
                        binding.title.commonTitleTitle.setText("橱窗管理" + " (" + data.get(0).totalCount + ")");
                    else
                        binding.title.commonTitleTitle.setText("橱窗管理");
                    binding.refreshLayout.finishRefresh();
                    // A short page ends paging: with PAGE_SIZE 20, a page of 12 rows stops further
                    // load-more, while a full page of 20 leaves it open.
                    if (data == null || data.size() < PAGE_SIZE)
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    else
                        binding.refreshLayout.finishLoadMore();
                    // Page 1 replaces the rows (first load, refresh, search, reload after an
                    // update); later pages are appended.
                    if (pageIndex == 1)
                        adapter.setNewData(data);
                    else if (data != null)
                        adapter.addData(data);
                    break;
                case ApiConstant.URL_EDIT_WINDOW_GOODS:
                    //成功上橱窗，下橱窗，删除橱窗
                    ids.clear();
                    productIds = "";
                    // Reloads from page 1 with the current keyword so the list reflects the
                    // change.
                    pageIndex = 1;
                    viewModel.getMineWindowGoods(userId, pageIndex, PAGE_SIZE, searchKeyWord);
                    //重置删除商品这块的view 确定按钮和 选择框消失
                    binding.deleteTv.setSolid(getResources().getColor(R.color.color_99));
                    binding.deleteRl.setVisibility(View.GONE);
                    binding.title.commonTitleManager.setText("管理");
                    isShowCheckBoxs = false;
                    break;
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        initAdapter();
        // First load: page 1 with an empty keyword.
        viewModel.getMineWindowGoods(userId, pageIndex, PAGE_SIZE, searchKeyWord);
        //搜索
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            //点击搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //请求数据
                search();
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                return true;
            }
            return false;
        });
        //编辑框监听事件
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box triggers a reload; typed text waits until the search key is
                // pressed.
                if (s.length() <= 0) {
                    //清空了关键字 把搜索关键字置空
                    searchKeyWord = "";
                    pageIndex = 1;
                    viewModel.getMineWindowGoods(userId, pageIndex, PAGE_SIZE, searchKeyWord);
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Starts empty; the first response fills it through setNewData.
        adapter = new WindowManagerAdapter(R.layout.item_mine_wndow, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        //解决adapter刷新闪屏问题
        ((SimpleItemAnimator) binding.recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycleView.setAdapter(adapter);
        //checkbox监听事件
        adapter.setOnCheckBoxChanged((checked, position) -> {
            //收集所有选中商品的Id，编辑时提交给服务器
            if (checked)
                ids.add(adapter.getData().get(position).productId);
            else
                ids.remove(adapter.getData().get(position).productId);
            // The delete button turns red while at least one row is checked and grey when none
            // are.
            if (ids != null && ids.size() > 0)
                //变色
                binding.deleteTv.setSolid(getResources().getColor(R.color.red_234));
            else
                binding.deleteTv.setSolid(getResources().getColor(R.color.color_99));
        });
        //列表item的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the edit screen without passing the tapped row or its product.
                if (view.getId() == R.id.editImg) {
                    //编辑
                    Intent intent = new Intent(WindowManagerActivity.this, EditWindowGoodsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.common_title_manager:
                //点击管理的事件
                for (WindowGoodsListBean bean : adapter.getData())
                    bean.isShowCheckBox = !isShowCheckBoxs;
                adapter.notifyDataSetChanged();
                isShowCheckBoxs = !isShowCheckBoxs;
                if (isShowCheckBoxs) {
                    //编辑状态，显示 删除view 整块
                    binding.deleteRl.setVisibility(View.VISIBLE);
                    binding.title.commonTitleManager.setText("完成");
                } else {
                    //非编辑状态，隐藏 删除view 整块
                    binding.deleteRl.setVisibility(View.GONE);
                    binding.title.commonTitleManager.setText("管理");
                    // Leaving selection mode drops the collected ids and the joined string.
                    ids.clear();
                    productIds = "";
                }
                break;
            case R.id.deleteTv:
                //删除确定按钮
                productIds = "";
                // Joins the ids with commas: ids {7, 9} gives "7,9" or "9,7", since HashSet
                // iteration order is not fixed.
                for (String item : ids) {
                    if (TextUtils.isEmpty(productIds)) {
                        //第一个，直接加
                        productIds = item;
                    } else {
                        productIds = productIds + "," + item;
                    }
                }
                // With nothing selected the joined string stays empty and no dialog appears.
                if (!TextUtils.isEmpty(productIds)) {
                    //弹出确定框
                    showSureDialog();
                }
                break;
        }
    }


    private void showSureDialog() {
        // These are static DialogSettings fields, so this style and theme stay in effect for
        // dialogs shown later as well.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        MessageDialog.show(WindowManagerActivity.this, "移除商品", "确认移除选中的商品么？", "确认", "取消")
                .setButtonOrientation(LinearLayout.HORIZONTAL).
                setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        // Sends the joined ids with action code 5; success returns as the update
                        // case in the observer, which reloads the list.
                        viewModel.editWindowGoods(productIds, 5);
                        return false;
                    }
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        pageIndex = 1;
        viewModel.getMineWindowGoods(userId, pageIndex, PAGE_SIZE, searchKeyWord);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, so the observer sees a value above 1 and
        // appends the rows.
        pageIndex++;
        viewModel.getMineWindowGoods(userId, pageIndex, PAGE_SIZE, searchKeyWord);
    }

    /**
     * 搜索
     */
    private void search() {
        pageIndex = 1;
        // The trimmed keyword is kept in searchKeyWord, so later refresh and load-more requests
        // stay filtered by it.
        searchKeyWord = binding.searchEt.getText().toString().trim();
        viewModel.getMineWindowGoods(userId, pageIndex, PAGE_SIZE, searchKeyWord);
    }

    /**
     * For AndroidAutoSize, this screen scales by width, treating the screen width as 375 dp.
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
