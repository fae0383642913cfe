/*
 * Shows a bottom-sheet list of auction bids for one live room, paged 20 at a time through a
 * pull-to-refresh layout. show(), onRefresh and onLoadMore request pages from LiveRoomModel and
 * track the page in pageIndex. The LiveData observer registered in onCreate receives the results
 * and either replaces or appends the adapter data. Taps on a row, on the record or rule buttons,
 * and bid start/stop notices reach the rest of the app through EventBus posts or direct method
 * calls.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomModel;
import com.telvitro.jingmai.ui.live.ui.live.adapter.AuctionListAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionListBean;
import com.telvitro.jingmai.utils.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class AuctionDialog extends Dialog implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private Context context;
    private String roomChatId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    public AuctionListAdapter adapter;
    /**
     * Page most recently requested; show() and onRefresh reset it to 1 and onLoadMore advances it.
     * The observer reads it to choose between replacing and appending the list.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size on every request, and also the threshold that marks the last page.
     */
    private final int PAGE_SIZE = 20;
    private LiveRoomModel liveRoomModel;
    private SuperTextView showRecordTv,showRuleTv;
    private ImageView backBtn;

    public AuctionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The context is also cast to LifecycleOwner in initModel, so it must be one, such as the
     * hosting activity.
     */
    public AuctionDialog( Context context, String roomChatId,LiveRoomModel model) {
        super(context);
        this.context = context;
        this.liveRoomModel = model;
        this.roomChatId = roomChatId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auction);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        // Widgets are built before the observer is registered, because the observer's callback
        // uses refreshLayout and adapter.
        initWidget();
        initModel();
    }

    private void initWidget(){
        backBtn = findViewById(R.id.backBtn);
        showRecordTv = findViewById(R.id.showRecordTv);
        showRuleTv = findViewById(R.id.showRuleTv);
        showRecordTv.setOnClickListener(this);
        showRuleTv.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycleView);
        refreshLayout = findViewById(R.id.refresh_layout);
        adapter = new AuctionListAdapter(R.layout.item_auction_list, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuctionListBean listBean = (AuctionListBean) adapter.getData().get(position);
                // The tapped bean is posted on the default EventBus, so any subscriber for
                // AuctionListBean receives it.
                EventBus.getDefault().post(listBean);
            }

        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Marks the first row whose activityBidID matches as bidStatus 1 and redraws only that row; if
     * no row matches, nothing changes.
     */
    public void onRecStartWorn(String activityBidID) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).activityBidID, activityBidID)) {
                adapter.getData().get(i).bidStatus = 1;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Same search as onRecStartWorn, but sets bidStatus to 2.
     */
    public void onRecStopWorn(String activityBidID) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).activityBidID, activityBidID)) {
                adapter.getData().get(i).bidStatus = 2;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void initModel(){
        // The model's LiveData carries results for every request type, so the switch on funcType
        // skips everything except the bid list.
        liveRoomModel.getBaseLiveData().observe((LifecycleOwner) context
                , new Observer<BaseBindingLiveData>() {
                    @Override
                    public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                        switch (baseBindingLiveData.funcType) {
                            case ApiConstant.URL_AUCTION_GOODS_LIST:
                                List<AuctionListBean> listBeanList = (List<AuctionListBean>) baseBindingLiveData.data;
                                // On page 1 the list replaces the old rows and the refresh spinner
                                // stops; later pages are appended after the rows already loaded.
                                if (1 == pageIndex) {
                                    refreshLayout.finishRefresh();
                                    adapter.setNewData(listBeanList);
                                } else {
                                    adapter.addData(listBeanList);
                                }
                                // A short page ends paging: if page 3 returns 12 items (12 < 20),
                                // load-more is switched to no-more-data, while a full page of 20
                                // leaves it enabled.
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
        super.show();
        // The attributes are changed after super.show(), so the width and gravity apply to the
        // window that is already showing. The dialog spans the full screen width and sits at the
        // bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = AppUtils.getInstance(context).getScreenWidth();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
        pageIndex = 1;
        // Every show starts again from page 1, replacing whatever the adapter held from an earlier
        // opening.
        liveRoomModel.getAuctionList(roomChatId,1,PAGE_SIZE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the adapter's counting when the dialog closes; the rows remain in the adapter
        // until the next show replaces them.
        adapter.stopCount();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Sets the page back to 1 before the request, so the observer replaces the list rather
        // than appending to it.
        pageIndex = 1;
        liveRoomModel.getAuctionList(roomChatId,1,PAGE_SIZE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the observer sees a value other than 1 and
        // appends.
        pageIndex++;
        liveRoomModel.getAuctionList(roomChatId,pageIndex,PAGE_SIZE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.showRecordTv:
                // Both buttons post a MessageEventBean code and then close this dialog, leaving
                // the next step to EventBus subscribers.
                EventBus.getDefault().post(new MessageEventBean(204));
                dismiss();
                break;
            case R.id.showRuleTv:
                EventBus.getDefault().post(new MessageEventBean(205));
                dismiss();
                break;
            case R.id.backBtn:
                dismiss();
                break;
        }
    }

}
