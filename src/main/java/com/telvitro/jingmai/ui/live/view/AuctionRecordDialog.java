/*
 * Shows the current user's own auction bid records in a bottom dialog, paged 20 at a time. It
 * follows the same request–observe cycle as the room bid list: show(), onRefresh and onLoadMore
 * call getSefAuctionList with pageIndex, and the LiveData observer registered in onCreate replaces
 * or appends rows. Row taps and the rule button are reported through EventBus, and the rule button
 * also calls the listener set by setListener.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomModel;
import com.telvitro.jingmai.ui.live.ui.live.adapter.AuctionSelfRecordAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionRecordBean;
import com.telvitro.jingmai.utils.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class AuctionRecordDialog extends Dialog implements OnLoadMoreListener, OnRefreshListener {

    private LiveRoomModel viewModel;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds 0 until show() sets it to 1; the observer checks it to choose between replacing and
     * appending.
     */
    private int pageIndex;
    private final int PAGE_SIZE = 20;
    private AuctionSelfRecordAdapter adapter;
    private RecyclerView recycleView;
    private Context context;
    private OnDialogClickListener onDialogClickListener;
    private ImageView backBtn;

    public AuctionRecordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The context must also be a LifecycleOwner, because initWeiget casts it to register the
     * observer.
     */
    public AuctionRecordDialog(@NonNull Context context, LiveRoomModel model, String roomChatId) {
        super(context);
        this.context = context;
        this.viewModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auction_record);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);

        findViewById(R.id.showRuleTv).setOnClickListener(v -> {
            // The listener is called without a check, so setListener must run before the rule
            // button can be tapped. After it is called, event 205 is posted and the dialog closes.
            onDialogClickListener.onClick(1, "");
            EventBus.getDefault().post(new MessageEventBean(205));
            dismiss();
        });
        initWeiget();
    }

    private void initWeiget(){
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v-> dismiss());
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new AuctionSelfRecordAdapter(R.layout.item_self_auction_record, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuctionRecordBean listBean = (AuctionRecordBean) adapter.getData().get(position);
                // Posts the tapped AuctionRecordBean on the default EventBus for whichever
                // subscriber handles records.
                EventBus.getDefault().post(listBean);
            }

        });
        recycleView = findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter);
        // The model's LiveData is shared with other requests, so only results of the user
        // bid-record request type are handled and all others fall through to default.
        viewModel.getBaseLiveData().observe((LifecycleOwner) context
                , new Observer<BaseBindingLiveData>() {
                    @Override
                    public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                        switch (baseBindingLiveData.funcType) {
                            case ApiConstant.URL_GET_SEL_FAUCTION:
                                List<AuctionRecordBean> listBeanList = (List<AuctionRecordBean>) baseBindingLiveData.data;
                                // Page 1 stops the refresh spinner and replaces the rows; any
                                // later page is added after the existing ones.
                                if (1 == pageIndex) {
                                    refreshLayout.finishRefresh();
                                    adapter.setNewData(listBeanList);
                                } else {
                                    adapter.addData(listBeanList);
                                }
                                // Fewer than PAGE_SIZE rows means this was the last page. For
                                // example, 20 rows keep load-more active, while 5 rows turn it
                                // off.
                                if (listBeanList.size() < PAGE_SIZE) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void show() {
        // Width and gravity are applied after super.show() so they take effect on the showing
        // window. The list is then reloaded from page 1.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = AppUtils.getInstance(context).getScreenWidth();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
        pageIndex = 1;
        viewModel.getSefAuctionList(1,PAGE_SIZE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is incremented before the call, so the response is appended instead of
        // replacing the list.
        pageIndex++;
        viewModel.getSefAuctionList(pageIndex,PAGE_SIZE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer stop the refresh spinner and replace the list.
        pageIndex = 1;
        viewModel.getSefAuctionList(1,PAGE_SIZE);
    }

    /**
     * Required before the rule button is tapped; its onClick receives 1 and an empty string.
     */
    public void setListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
