/*
 * A bottom dialog that lists a live room's goods page by page, with pull-to-refresh, load-more, a
 * button for the order list and a button that opens a chat. getDate or a pull-down sets page to 1
 * and asks the model for goods. The reply comes back through the model's live data into onChanged,
 * which clears the list or appends to it, moves page forward and works out maxPage from the total
 * the server reports. onLoadMore checks page against maxPage before it asks again, and tapping an
 * item posts that good's id on the EventBus.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingResponseLive;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomModel;
import com.telvitro.jingmai.ui.live.ui.live.adapter.RoomGoodsAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.EventRoomGoodsBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomGoodsBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomInforBean;
import com.telvitro.jingmai.ui.message.ChatActivity;
import com.telvitro.jingmai.utils.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 销售商品弹窗
 */
public class PopSalesGoods extends Dialog implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Used to inflate nothing; used as the launch context for activities and, cast in initWidget,
     * as the LifecycleOwner for observation.
     */
    private Context mContext;
    //RecyclerView
    private RecyclerView recyclerView;
    //Smart组件
    private SmartRefreshLayout refresh_layout;
    //分页加载page
    private int page = 1;
    /**
     * Worked out from the server's total count at 20 rows per page; onLoadMore compares page
     * against it.
     */
    private int maxPage = 1;

    /**
     * Holds every page loaded so far; item clicks index into it, so it must stay in step with the
     * adapter's rows.
     */
    private List<RoomGoodsBean> roomGoodsBeans;
    private RoomGoodsAdapter roomGoodsAdapter;
    /**
     * Most recent goods response, which carries both the page rows and the total count.
     */
    private BaseBindingResponseLive<List<RoomGoodsBean>> roomGoodsBeansAll;

    private TextView countTv;
    private TextView orderBtn;
    private TextView serviceBtn;
    private LiveRoomModel model;
    private String roomId;
    private RoomInforBean kefu;

    public PopSalesGoods(Context context, String roomId, LiveRoomModel model, RoomInforBean kefu) {
        super(context);
        this.mContext = context;
        this.model = model;
        this.roomId = roomId;
        this.kefu = kefu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_goods_sale);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        initWidget();
        initClick();
    }


    private void initWidget() {
        countTv = findViewById(R.id.countTv);
        orderBtn = findViewById(R.id.orderBtn);
        serviceBtn = findViewById(R.id.serviceBtn);
        refresh_layout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        roomGoodsBeans = new ArrayList<>();
        roomGoodsAdapter = new RoomGoodsAdapter(R.layout.item_room_goods, roomGoodsBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        roomGoodsAdapter.setEmptyView(R.layout.recycleview_empty_live_goods_dialog, recyclerView);
        recyclerView.setAdapter(roomGoodsAdapter);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setOnLoadMoreListener(this);
        // The context must be a LifecycleOwner such as an activity, because the observer is tied
        // to its lifecycle and not to the dialog's.
        model.getBaseLiveData().observe((LifecycleOwner) mContext, this::onChanged);
        roomGoodsAdapter.setOnClickListener(position -> {
            // position is looked up in roomGoodsBeans, so the adapter's row order must match that
            // list.
            String goodId= String.valueOf(roomGoodsBeans.get(position).goodid);
            EventBus.getDefault().post(new EventRoomGoodsBean(goodId));
        });
    }

    private void initClick() {
        orderBtn.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MyOrderActivity.class));
        });
        serviceBtn.setOnClickListener(v -> {
            // The chat needs the seller code from the customer-service info and the anchor name
            // from the room data; if any of the three is missing, a toast is shown and nothing is
            // launched.
            if (kefu == null || kefu.getKefuInfo() == null || kefu.getRoomdata() == null) {
                ToastUtils.show("无客服信息");
                return;
            }
            //跳转聊天
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("logIds", "");
            intent.putExtra("seller_code", kefu.getKefuInfo().getImSellerCode());
            intent.putExtra("shopId", kefu.getKefuInfo().getShopId());
            intent.putExtra("groupname", kefu.getRoomdata().getAnchorname());
            mContext.startActivity(intent);
        });
    }

    private void onChanged(BaseBindingLiveData data) {
        // Only the goods-library reply is handled; other replies on the shared model live data
        // fall through and are ignored.
        switch (data.funcType) {
            case ApiConstant.URL_GET_GOODS:
                // page still holds the page that was just requested, because page++ runs later;
                // page 1 means a refresh, so the old rows are dropped first.
                if (1 == page) {
                    //下拉刷新
                    roomGoodsBeans.clear();
                    refresh_layout.finishRefresh();
                } else {
                    refresh_layout.finishLoadMore();
                }
                roomGoodsBeansAll = (BaseBindingResponseLive<List<RoomGoodsBean>>) data.data;
                List<RoomGoodsBean> _roomGoodsList = roomGoodsBeansAll.data;
                roomGoodsBeans.addAll(_roomGoodsList);
                // Must run before page++ so setGoodsData still sees the requested page number.
                setGoodsData(_roomGoodsList);
                page++;
                if (roomGoodsBeans != null && roomGoodsBeans.size() != 0) {
                    // This is ceiling division: a count of 45 gives 45/20 = 2, the remainder of 5
                    // raises it to 3, and a count of 40 stays at 2.
                    maxPage = roomGoodsBeansAll.count/ 20;
                    if(roomGoodsBeansAll.count % 20 != 0){
                        maxPage = maxPage + 1;
                    }
                    countTv.setText("全部宝贝 " + roomGoodsBeansAll.count);
                } else {
                    // Reached when nothing at all has been loaded, not merely when this page came
                    // back empty.
                    countTv.setText("全部宝贝 0");
                }

                break;
        }
    }

    /**
     * 设置商品数据
     *
     * @param goodsListBeans
     */
    private void setGoodsData(List<RoomGoodsBean> goodsListBeans) {
        // The first page replaces the adapter's contents and later pages are appended.
        if (1 == page) {
            roomGoodsAdapter.setNewData(goodsListBeans);
        } else {
            roomGoodsAdapter.addData(goodsListBeans);
        }
    }

    /**
     * 请求商品数据
     */
    public void getDate() {
        // Only resets page and sends the request; the list is cleared when the page-1 reply
        // arrives in onChanged.
        page = 1;
        model.getRoomGoods(roomId, page);
    }


    @Override
    public void show() {
        // Window attributes are changed after super.show(), which stretches the dialog to the full
        // screen width and pins it to the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = AppUtils.getInstance(mContext).getScreenWidth();
        //设置对齐方式
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        model.getRoomGoods(roomId, page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 3 of 3 loads, page becomes 4, which is more than maxPage, so no
        // request is sent.
        if (page > maxPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            model.getRoomGoods(roomId, page);
        }
    }

}
