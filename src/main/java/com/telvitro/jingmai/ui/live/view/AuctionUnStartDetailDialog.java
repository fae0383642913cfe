/*
 * Shows a bottom-anchored auction detail sheet for one bid item and keeps it in step with the live
 * room's shared model. Opening it sends a detail request and a record-list request through
 * LiveRoomModel. The LiveData observer registered in onCreate routes each reply by its funcType
 * and fills in the price, the status, the banner and the record list. While the sheet is open, the
 * host pushes live events in: addOneRecycleViewData for each new bid, onRecStartWorn when bidding
 * opens and onRecStopWorn when it closes. A submit click sends the amount held in preparePrice,
 * but only while the cached detail says bidding is running.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.banner.MultipleTypesAdapter;
import com.telvitro.jingmai.adapter.banner.VideoHolder;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.VideoBannerBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomModel;
import com.telvitro.jingmai.ui.live.ui.live.adapter.AuctionRecordAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionGoodDetailBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionGoodRecordBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionPriceUpBean;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.BigDecimalUtils;
import com.telvitro.jingmai.view.AuctionCountView;
import com.telvitro.jingmai.view.CountDownTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.NumIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class AuctionUnStartDetailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView emptyRecycleView;
    private Banner bannerViewPager;
    private ImageView closeDialog;
    private TextView curPriceTv;
    private CountDownTextView countDownTv;
    private RelativeLayout runningRl;
    private SuperTextView submitTv;
    private TextView goodsNameTv;
    private TextView item1;
    private TextView item2;
    private TextView item3;
    private TextView item4;
    private SuperTextView showMoreTv;
    private AuctionCountView auctionCountView;
    private RecyclerView recycleView;
    private AuctionRecordAdapter auctionRecordAdapter;
    /**
     * Set only by the detail reply. onRecStartWorn and submit clicks dereference it, so they
     * assume that reply has already arrived.
     */
    private AuctionGoodDetailBean auctionGoodDetailBean;
    private int activityBidID;
    private LiveRoomModel viewModel;
    private Observer<BaseBindingLiveData> liveDataObserver;
    /**
     * This is the amount a submit click sends. After initTreadView it starts as the count view's
     * amount, then follows every change the count view reports.
     */
    private double preparePrice;
    private boolean isAutoPlay = false;
    private boolean isHasVideo = false;
    private StandardGSYVideoPlayer player = null;
    private MultipleTypesAdapter multipleTypesAdapter;
    private List<VideoBannerBean> videoBannerBeanList;
    private boolean isShowMore = false;//控制展开收缩状态
    /**
     * Holds the newest bid first and is capped at ten entries by addOneRecycleViewData. The
     * record-list reply replaces this list object outright.
     */
    private List<AuctionGoodRecordBean> auctionGoodRecordBeans = new ArrayList<>();

    public AuctionUnStartDetailDialog(Context context, LiveRoomModel viewModel, String activityBidId) {
        super(context);
        this.context = context;
        // The id arrives as text and is parsed once here. A non-numeric string throws
        // NumberFormatException, and an id of 0 later makes getDatas skip the detail request.
        this.activityBidID = Integer.valueOf(activityBidId);
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auction_unstart_detail);
        // The context is cast to Activity here and to LifecycleOwner for the observers, so the
        // dialog must be built with an Activity that is also a LifecycleOwner.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Example: a display 2000 px tall gives a window 1600 px tall; the width is set separately
        // in show.
        layoutParams.height = (int) ((double) display.getHeight() * 0.8);//窗口高度为屏幕高度的80%
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setBackgroundDrawableResource(R.color.color_transparent);//去掉Dialog的默认背景
        emptyRecycleView = findViewById(R.id.emptyRecycleView);
        bannerViewPager = findViewById(R.id.bannerViewPager);
        closeDialog = findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(this);
        runningRl = findViewById(R.id.runningRl);
        curPriceTv = findViewById(R.id.curPriceTv);
        countDownTv = findViewById(R.id.countDownTv);
        submitTv = findViewById(R.id.submitTv);
        goodsNameTv = findViewById(R.id.goodsNameTv);
        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        item3 = findViewById(R.id.item3);
        item4 = findViewById(R.id.item4);
        showMoreTv = findViewById(R.id.showMoreTv);
        auctionCountView = findViewById(R.id.auctionCountView);
        recycleView = findViewById(R.id.recycleView);
        // The adapter is created over the initial empty list so it exists before any data arrives.
        // initAdapter later attaches it to the RecyclerView and hands it the fetched list.
        auctionRecordAdapter = new AuctionRecordAdapter(R.layout.item_auction_record, auctionGoodRecordBeans);
        // Amount stepping stays disabled until bidding starts, and onRecStartWorn switches it on.
        auctionCountView.setEnabled(false);
        initModel();
    }

    private void initAdapter() {
        // The empty-state text is hidden, keeping its space, only when at least one record exists;
        // a null list shows it.
        if (auctionGoodRecordBeans != null && auctionGoodRecordBeans.size() > 0) {
            emptyRecycleView.setVisibility(View.INVISIBLE);
        } else {
            emptyRecycleView.setVisibility(View.VISIBLE);
        }
        recycleView.setItemAnimator(null);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(auctionRecordAdapter);
        auctionRecordAdapter.setNewData(auctionGoodRecordBeans);
    }

    /**
     * Turns a live price-up event into a record at the top of the list and moves the shown price
     * and the count view to the new latest price. It notifies the adapter by position instead of
     * resetting its data, so only the affected rows rebind.
     */
    public void addOneRecycleViewData(AuctionPriceUpBean auctionPriceUpBean) {
        AuctionGoodRecordBean entity = new AuctionGoodRecordBean();
        entity.userNickName = auctionPriceUpBean.userNickName;
        entity.bidPrice = auctionPriceUpBean.latestPrice;
        // bidStatus 2 on the event maps to bidResult 1 on the record; every other status maps to
        // 0.
        if (2 == auctionPriceUpBean.bidStatus) {
            entity.bidResult = 1;
        } else {
            entity.bidResult = 0;
        }
        // The new entry is always marked as leading (1). The entry it pushes down to index 1 is
        // marked as outbid (2) below.
        entity.bidUserResult = 1;
        auctionGoodRecordBeans.add(0, entity);
        // Example: with ten records the insert makes eleven, so the oldest entry, now at index 10,
        // is dropped and the list is back to ten.
        if (auctionGoodRecordBeans.size() > 10) {//大于10条就移除最后一条数据，新数据加到第一条
            auctionGoodRecordBeans.remove(10);
            auctionRecordAdapter.notifyItemRemoved(10);
        }
        auctionRecordAdapter.notifyItemInserted(0);
        if (auctionGoodRecordBeans != null && auctionGoodRecordBeans.size() > 1) {
            //出现新数据后，第一条数据为领先，第二条数据更新为被超越
            auctionGoodRecordBeans.get(1).bidUserResult = 2;
            auctionRecordAdapter.notifyItemChanged(1, "1");
        }
        // latestPrice must parse as a number; for example "12.5" is shown as 12.50.
        curPriceTv.setText(new DecimalFormat("0.00").format(Double.parseDouble(auctionPriceUpBean.latestPrice)));
        auctionCountView.setTextValueAddStep(auctionPriceUpBean.latestPrice);
        emptyRecycleView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the id as parsed in the constructor, so text such as "007" comes back as "7".
     */
    public String returnactivityBidID() {
        return String.valueOf(this.activityBidID);
    }

    /**
     * 竞拍开始，切换为竞拍中状态
     */
    public void onRecStartWorn() {
        // Reads latestPrice and surplusTime from the cached detail, so the detail reply must have
        // arrived first. Setting bidStatus to 1 at the end is what lets later submit clicks
        // through.
        runningRl.setVisibility(View.VISIBLE);
        auctionCountView.setEnabled(true);
        curPriceTv.setText(new DecimalFormat("0.00").format(Double.parseDouble(auctionGoodDetailBean.latestPrice)));
        countDownTv.updateTextBackground(1);
        countDownTv.startCountDown(auctionGoodDetailBean.surplusTime);
        submitTv.setSolid(Color.parseColor("#FF2E50"));
        submitTv.setText("竞拍");
        auctionGoodDetailBean.bidStatus = 1;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (liveDataObserver != null) {
            viewModel.getBaseLiveData().observe((LifecycleOwner) context, liveDataObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (liveDataObserver != null) {
            viewModel.getBaseLiveData().removeObserver(liveDataObserver);
        }
    }

    /**
     * 竞拍停止，切换为已结束状态
     */
    public void onRecStopWorn() {
        runningRl.setVisibility(View.GONE);
        submitTv.setSolid(Color.parseColor("#FFEEEEEE"));
        submitTv.setTextColor(Color.parseColor("#FF999999"));
        submitTv.setText("已结束");
        auctionCountView.setEnabled(false);
        if (auctionGoodDetailBean != null) {
            auctionGoodDetailBean.bidStatus = 2;
        }
    }

    private void initModel() {
        // A single observer on the model's shared LiveData receives every reply, each tagged by
        // funcType with the request it answers. Keys not listed here fall through unhandled. The
        // observer is tied to the host's lifecycle and is also removed while the dialog is stopped.
        viewModel.getBaseLiveData().observe((LifecycleOwner) context, liveDataObserver = new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData commonViewModel) {
                switch (commonViewModel.funcType) {
                    case ApiConstant.URL_GET_CUR_AUCTION_GOODS:
                        // The detail reply caches the item and builds the whole static view from
                        // it.
                        auctionGoodDetailBean = (AuctionGoodDetailBean) commonViewModel.data;
                        initTreadView();
                        break;
                    case ApiConstant.URL_GET_AUCTION_SALES:
                        // The record-list reply replaces the list field, so later
                        // addOneRecycleViewData calls work on this fetched list.
                        auctionGoodRecordBeans = commonViewModel.data != null ? (List<AuctionGoodRecordBean>) commonViewModel.data : new ArrayList<AuctionGoodRecordBean>();
                        initAdapter();
                        break;
                    case ApiConstant.URL_SUBMIT_AUCTION:
                        // The submit reply only shows a toast; nothing else in the dialog changes.
                        ToastUtils.show("提交竞价成功");
                        break;
                }
            }
        });
    }

    /**
     * Fills the dialog from the cached detail: the bid amount, click wiring, status-specific look,
     * the four info rows and finally the banner. The submit and show-more listeners are attached
     * only here, so those views do nothing before the detail reply.
     */
    private void initTreadView() {
        countDownTv.updateTextBackground(2);
        preparePrice = Double.parseDouble(auctionGoodDetailBean.latestPrice);
        // Example: latestPrice "100.00" plus onceAddPrice "10" becomes the first amount offered,
        // so the count view starts one increment above the current price.
        String goodTotalPrice = BigDecimalUtils.add(auctionGoodDetailBean.latestPrice, auctionGoodDetailBean.onceAddPrice, 2);
        auctionCountView.setDefaultTextValue(goodTotalPrice, Double.parseDouble(auctionGoodDetailBean.onceAddPrice));
        // preparePrice is read back from the count view, so the submitted amount matches what the
        // view shows even before the user changes it.
        preparePrice = Double.parseDouble(auctionCountView.getAmount());
        auctionCountView.setOnAmountChangeListener(new AuctionCountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, double amount) {
                preparePrice = amount;
            }
        });
        submitTv.setOnClickListener(this);
        showMoreTv.setOnClickListener(this);
        goodsNameTv.setText(auctionGoodDetailBean.productTitle);
        //竞拍中
        if (1 == auctionGoodDetailBean.bidStatus) {
            runningRl.setVisibility(View.VISIBLE);
            curPriceTv.setText(new DecimalFormat("0.00").format(Double.parseDouble(auctionGoodDetailBean.latestPrice)));
            countDownTv.updateTextBackground(1);
            countDownTv.startCountDown(auctionGoodDetailBean.surplusTime);
            submitTv.setSolid(Color.parseColor("#FF2E50"));
            submitTv.setTextColor(Color.parseColor("#FFFFFFFF"));
            submitTv.setText("竞拍");
            //未开始
        } else if (auctionGoodDetailBean.bidStatus == 0) {
            runningRl.setVisibility(View.GONE);
            submitTv.setSolid(Color.parseColor("#4DFF2E50"));
            submitTv.setText("未开始");
            //已结束
        } else {
            runningRl.setVisibility(View.GONE);
            submitTv.setSolid(Color.parseColor("#FFEEEEEE"));
            submitTv.setTextColor(Color.parseColor("#FF999999"));
            submitTv.setText("已结束");
        }
        item1.setText(new DecimalFormat("0.00").format(Double.parseDouble(auctionGoodDetailBean.bidBasePrice)));
        item2.setText(new DecimalFormat("0.00").format(Double.parseDouble(auctionGoodDetailBean.onceAddPrice)));
        // comparePriceDesc is also parsed as a number, so each of these fields must hold numeric
        // text or parseDouble throws.
        item3.setText(new DecimalFormat("0.00").format(Double.parseDouble(auctionGoodDetailBean.comparePriceDesc)));
        item4.setText(TextUtils.isEmpty(auctionGoodDetailBean.bidEndTime) ? "" : auctionGoodDetailBean.bidEndTime.replaceFirst("^\\d{4}-", ""));
        initBanner();
    }

    /**
     * Puts the video, if there is one, first at position 0 (type 1), followed by one image entry
     * (type 0) per URL. Autoplay is requested only when the device is on Wi-Fi.
     */
    private void initBanner() {
        videoBannerBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(auctionGoodDetailBean.videoUrl)) {
            VideoBannerBean videoBannerBean1 = new VideoBannerBean(auctionGoodDetailBean.videoUrl, 1);
            videoBannerBeanList.add(videoBannerBean1);
            if (AppUtils.isWifi(context)) {
                isAutoPlay = true;
            }
            isHasVideo = true;
        }
        // imageUrls is iterated directly, so the detail must carry a non-null list, even if it is
        // empty.
        for (String imageUrl : auctionGoodDetailBean.imageUrls) {
            VideoBannerBean videoBannerBean2 = new VideoBannerBean(imageUrl, 0);
            videoBannerBeanList.add(videoBannerBean2);
        }
        multipleTypesAdapter = new MultipleTypesAdapter(context, videoBannerBeanList, isAutoPlay);
        bannerViewPager.addBannerLifecycleObserver((LifecycleOwner) context).setAdapter(multipleTypesAdapter, false).setIndicator(new NumIndicator(context)).setIndicatorGravity(2).setIndicatorMargins(
                new IndicatorConfig.Margins(0, 0, 40, 60)).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Leaving the first page resets the video player held by the holder at position 0.
                // The player is cached in a field and reset on every such page change.
                // With no video, the holder there is never a VideoHolder and nothing happens.
                if (position != 0) {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) ((MultipleTypesAdapter) bannerViewPager.getAdapter()).getVHMap().get(0);
                    if (viewHolder instanceof VideoHolder) {
                        VideoHolder myHolder = (VideoHolder) viewHolder;
                        player = myHolder.player;
                        player.onVideoReset();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so the views and the observer exist before
        // the requests below are sent. Width and bottom gravity are reapplied on every show.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = AppUtils.getInstance(context).getScreenWidth();//设置窗口宽度为充满全屏
        this.getWindow().setGravity(Gravity.BOTTOM);//设置窗口显示在底部
        this.getWindow().setAttributes(lp);//设置生效
        // Both requests go out on every show, and the record-list request is sent even when the id
        // is 0.
        getDatas(activityBidID);
        viewModel.getAuctionSaleList(activityBidID);
    }

    /**
     * 获取数据
     */
    public void getDatas(int bidID) {
        // An id of 0 means there is no item to load, so no detail request is sent.
        if (bidID == 0) {
            return;
        }
        viewModel.getAuctionGoodDetail(bidID);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeDialog:
                dismiss();
                break;
            case R.id.showMoreTv:
                // The assignment flips isShowMore and tests its new value: expanding rotates the
                // toggle to 180 degrees, and collapsing rotates it to 360, which looks the same as
                // 0.
                if (isShowMore = !isShowMore) {
                    showMoreTv.setRotation(180);
                } else {
                    showMoreTv.setRotation(360);
                }
                break;
            case R.id.submitTv:
                // A bid is submitted only while the cached status is running; in the not-started
                // and ended states the click does nothing. preparePrice goes through
                // String.valueOf, so 110.0 is sent as "110.0".
                if (1 == auctionGoodDetailBean.bidStatus) {
                    viewModel.submitAuction(activityBidID, String.valueOf(preparePrice));
                }
                break;
        }
    }
}
