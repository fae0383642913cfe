/*
 * Shows one product's detail page. It reads the product id and its context (live room, activity,
 * exclusive id, source label, channel) from the launching intent or a deep-link query, then asks
 * GoodDetailModel for the details, reviews, also-viewed items and a footprint record. Every result
 * comes back through one LiveData observer keyed by request URL. The detail result drives the
 * rest: it builds the spec dialog, renders the fields, banner and HTML description, stores a local
 * visit row and triggers the recommendation request. Purchases return from the spec dialog over
 * EventBus as GoodsAddToCarBean, and shares go to WeChat through JShare, with this activity
 * receiving the share callbacks.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.AppraiseAdapter;
import com.telvitro.jingmai.adapter.GoodPameAdapter;
import com.telvitro.jingmai.adapter.SeeOnAdapter;
import com.telvitro.jingmai.adapter.ShopRecommendAdapter;
import com.telvitro.jingmai.adapter.banner.MultipleTypesAdapter;
import com.telvitro.jingmai.adapter.banner.VideoHolder;
import com.telvitro.jingmai.bean.EventBusBean.GoodsAddToCarBean;
import com.telvitro.jingmai.bean.EventBusBean.PropertyChangeBean;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.bean.ReviewBean;
import com.telvitro.jingmai.bean.SeeOnBean;
import com.telvitro.jingmai.bean.ShopGuarantBean;
import com.telvitro.jingmai.bean.ShopRecommendBean;
import com.telvitro.jingmai.bean.VideoBannerBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityGoodsDetails1Binding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.dialog.ChooseGoodsSpecsDialog;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.message.ChatPusherActivity;
import com.telvitro.jingmai.ui.message.VisitProductBean;
import com.telvitro.jingmai.ui.shopmall.activity.ShopCartActivity;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.ScreenUtil;
import com.telvitro.jingmai.utils.StrUtils;
import com.telvitro.jingmai.utils.TextViewSpanUtils;
import com.telvitro.jingmai.view.PopGuaranteeView;
import com.telvitro.jingmai.viewmodel.GoodDetailModel;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.NumIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 宝贝详情页
 */
public class GoodsDetailsActivity extends BaseBindingActivity<GoodDetailModel, ActivityGoodsDetails1Binding> implements PlatActionListener {
    /**
     * Set only when a detail response arrives. Click handlers, sharing, the poster and the buy-now
     * path all read it, so they depend on that response having arrived first.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * The same list object is handed to shopRecommendAdapter, so each recommend response appends
     * to it and earlier items stay.
     */
    private List<ShopRecommendBean> recommendList = new ArrayList<>();
    private ShopRecommendAdapter shopRecommendAdapter;
    private SeeOnAdapter seeOnAdapter;
    /**
     * Shared with seeOnAdapter in the same way as recommendList; responses append and never clear
     * it.
     */
    private List<SeeOnBean> seeOnList = new ArrayList<>();
    /**
     * Mirrors the bean's collected flag and picks which request the collect button sends. It is
     * set from the detail response and then only when an add or delete confirmation arrives.
     */
    private boolean collect = false;
    private ReviewBean reviewBean;
    private GoodPameAdapter goodPameAdapter;
    private AppraiseAdapter appraiseAdapter;
    /**
     * Total review count from the review response. While it is 0, tapping the all-reviews entry
     * shows a toast instead of opening the list.
     */
    private int allEvaluateCount = 0;
    // 专享商品
    private int InteId;
    /**
     * Defaults to 0 when the extra is missing. It is sent with the detail request and forwarded to
     * the order screen.
     */
    private int roomid;
    /**
     * Overwritten from the detail response's buy limits in initView(); these defaults hold until
     * then.
     */
    int canBuyNumMin = 1;
    int canBuyNumMax = 0;
    /**
     * Created on the first detail response and reused afterwards, so it keeps the first bean it
     * was given. It is null before that, which is why the buy buttons check it.
     */
    private ChooseGoodsSpecsDialog chooseGoodsSpecsDialog;
    // 商品id  店铺id
    private String goodsId;
    /**
     * Replaced by the shop id from the detail response, which then feeds the recommendation and
     * guarantee requests and the cashback check.
     */
    private String shopId;
    private String roomCover;
    /**
     * channel starts as empty but is reassigned from the intent extra, which is null when the
     * extra is absent. That value is sent with the detail and cart requests.
     */
    private String pullString, channel = "";
    private String shareGoodsName;
    /**
     * Built in initView() from goodsId. It is null until the detail response has been rendered.
     */
    private String shareGoodsUrl;
    /**
     * Filled asynchronously by a Glide callback and null until that load finishes.
     * showMiniProgramDialog refuses a null image with a retry toast.
     */
    private Bitmap shareGoodsBitmap;
    private String userId;
    // 活动id
    private int activityId = 0;
    // 活动来源
    private String from = "";
    private final Activity mActivity = this;
    /**
     * Built on the first guarantee response and reused, so later responses do not change what it
     * shows.
     */
    private PopGuaranteeView popGuaranteeView;
    /**
     * Snapshot of the poster view. The WeChat poster share captures it only when it is still null,
     * while the save button always captures it again.
     */
    private Bitmap mBitMap;
    /**
     * Root of the poster layout. It is assigned at the end of the poster dialog's onBind, before
     * any of its buttons can be tapped.
     */
    private View hbView;
    private String paramNames = "";
    /**
     * Rebuilt by initBanner. The video entry, when present, is always added first so it sits at
     * position 0.
     */
    private List<VideoBannerBean> videoBannerBeanList;
    private MultipleTypesAdapter multipleTypesAdapter;
    // 视频
    private StandardGSYVideoPlayer player = null;
    /**
     * True only when the product has a video and AppUtils reports Wi-Fi. It is handed to the
     * banner adapter.
     */
    private boolean isAutoPlay = false;
    /**
     * Gates the video-pause work in onPause so products without a video skip the holder lookup.
     */
    private boolean isHasVideo = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_goods_details1;
    }

    @Override
    public void initView(ActivityGoodsDetails1Binding binding) {
        // Pads the search bar below the status bar and switches to dark status-bar icons for the
        // light header.
        ImmersionBar.with(this).titleBar(binding.titleBackLayout.searchBar, true).statusBarDarkFont(true).init();
        // Layout-bound clicks route to onViewClick. The three title-bar views are wired to the
        // same dispatcher by hand.
        binding.setClickManager(this);
        binding.titleBackLayout.backTv.setOnClickListener(this::onViewClick);
        binding.titleBackLayout.toMineCar.setOnClickListener(this::onViewClick);
        binding.titleBackLayout.goodsShare.setOnClickListener(this::onViewClick);
        // Read from preferences; an empty value is treated as logged out just below.
        userId = PreferencesUtils.getInstance().getString("user_id");

        // Registered before the login check. On that early finish() path, onDestroy still runs and
        // unregisters it.
        EventBus.getDefault().register(this);
        // 判断用户是否已经登陆
        if (TextUtils.isEmpty(userId)) {
            // Returning here means no observer and no requests are set up for a page that is
            // closing.
            Intent intent = new Intent(this, LoginMainActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // funcType carries the request URL, so each case must match the string the view model uses
        // exactly. Results with any other funcType are ignored.
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                // 商品详情
                case ApiConstant.URL_INTEGRAL_PRODUCT_DETAIL:
                // The exclusive-product and normal detail requests both yield a GoodsDetailBean
                // and share this handling.
                case ApiConstant.URL_PRODUCT_DETAIL:
                    goodsDetailBean = (GoodsDetailBean) baseBindingLiveData.data;
                    if (chooseGoodsSpecsDialog == null) {
                        // Built only once, so a later detail response leaves the dialog holding
                        // the first bean.
                        chooseGoodsSpecsDialog = new ChooseGoodsSpecsDialog(GoodsDetailsActivity.this, goodsDetailBean, activityId, from);
                    }
                    // Overwrites the intent's shop id, so the recommendation request uses the shop
                    // from the response even when no shop id was passed in.
                    shopId = String.valueOf(goodsDetailBean.getShopId());
                    // Calls the no-argument initView(), which renders the bean, not the binding
                    // overload.
                    initView();
                    // 根据商品id获取推荐商品
                    viewModel.getRecommendList(goodsId, shopId);
                    break;
                // 看了又看
                case ApiConstant.URL_SEE_ON_AND_ON:
                    // The adapter is recreated on each response but wraps the same seeOnList, so
                    // items from earlier responses remain before the new ones.
                    initSeeOnAdapter();
                    List<SeeOnBean> data = (List<SeeOnBean>) baseBindingLiveData.data;
                    seeOnList.addAll(data);
                    seeOnAdapter.notifyDataSetChanged();
                    break;
                // 猜你喜欢
                case ApiConstant.URL_GET_RECOMMEND:
                    // Same recreate-then-append pattern as the also-viewed list, over
                    // recommendList.
                    initRecommendAdapter();
                    List<ShopRecommendBean> data1 = (List<ShopRecommendBean>) baseBindingLiveData.data;
                    recommendList.addAll(data1);
                    shopRecommendAdapter.notifyDataSetChanged();
                    break;
                // 添加购物车成功
                case ApiConstant.URL_ADD_CART:
                    ToastUtils.show(getResources().getString(R.string.add_address_success));
                    // Other screens subscribed to EventBus learn about the cart change through
                    // this string event.
                    EventBus.getDefault().post(new EventBusEvent("add_cart_success"));
                    break;
                // 商品评论
                case ApiConstant.URL_GET_REVIEW_LIST:
                    // Kept in a field, while setAppraiseView copies the total count used by the
                    // all-reviews tap.
                    reviewBean = (ReviewBean) baseBindingLiveData.data;
                    setAppraiseView(reviewBean);
                    break;
                // 取消收藏
                case ApiConstant.URL_DELETE_GOODS_COLLECT:
                    // The collect state flips only when this confirmation arrives, not when the
                    // button is tapped.
                    collect = false;
                    setCollectState(collect);
                    break;
                // 增加收藏
                case ApiConstant.URL_ADD_GOODS_COLLECT:
                    collect = true;
                    setCollectState(collect);
                    // 弹窗开始
                    View inflate = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.toast_layout, null);
                    Toast toast = new Toast(GoodsDetailsActivity.this);
                    toast.setGravity(Gravity.CENTER, 0, 80);
                    toast.setView(inflate);
                    toast.show();
                    break;
                case ApiConstant.URL_CREATE_CODE:
                    // Stores the QR code on the bean and re-enters onStartCreateHb, which now
                    // passes its empty-code check and draws the poster.
                    String qrCode = (String) baseBindingLiveData.data;
                    goodsDetailBean.setQrCode(qrCode);
                    onStartCreateHb();
                    break;
                case ApiConstant.URL_GETGUARANTEE:
                    // The guarantee popup is shown only after this response, which the delivery
                    // row requests.
                    ShopGuarantBean shopGuarantBean = (ShopGuarantBean) baseBindingLiveData.data;
                    showBzPop(shopGuarantBean);
                    break;
                // The footprint request needs no UI update, so its result is consumed without
                // action.
                case ApiConstant.URL_ADD_TO_TRACE:
                    // 添加宝贝浏览足迹
                    break;
            }

        });
        // Extras are read after the observer is attached but before any request is sent, so every
        // request below uses these values.
        Intent intent = getIntent();
        if (intent != null) {
            // 专属商品id
            InteId = intent.getIntExtra("InteId", 0);
            // 直播间id
            roomid = intent.getIntExtra("roomid", 0);
            // 商品id
            goodsId = intent.getStringExtra("intent_goods_id");
            // 店铺id
            shopId = intent.getStringExtra("intent_shop_id");
            roomCover = intent.getStringExtra("roomCover");
            pullString = intent.getStringExtra("pullString");
            from = intent.getStringExtra("from");
            // 0 means no activity; nonzero hides cart and buy-now below and is sent with the
            // detail, QR and order requests.
            activityId = intent.getIntExtra("intent_activity_id", 0);
            Log.i("goodDetails: ", "goodsId: " + goodsId + " shopId: " + shopId);
            channel = intent.getStringExtra("channel");
            // A deep-link URI overrides the goodsId extra. If the URI lacks the parameter, goodsId
            // becomes null.
            Uri uri = intent.getData();
            if (uri != null) {
                //有值 赋值
                goodsId = uri.getQueryParameter("intent_goods_id");
            }
        }
        // 判断 是否是专享商品
        if (InteId != 0) {
            binding.addToCart.setVisibility(View.GONE);
            binding.buyNow.setVisibility(View.GONE);
            binding.activityBuyNow.setVisibility(View.VISIBLE);
        } else if (activityId != 0) {
            binding.addToCart.setVisibility(View.GONE);
            binding.buyNow.setVisibility(View.GONE);
            binding.activityBuyNow.setVisibility(View.VISIBLE);
        } else {
            binding.addToCart.setVisibility(View.VISIBLE);
            binding.buyNow.setVisibility(View.VISIBLE);
            binding.activityBuyNow.setVisibility(View.GONE);
        }

        // Consumes only the keyboard search action and passes the trimmed text to goSearch. Other
        // editor actions return false so default handling continues.
        binding.titleBackLayout.goodsSearchEt.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.titleBackLayout.goodsSearchEt.getText().toString().trim();
                goSearch(key);
                return true;
            }
            return false;
        });
        // 根据商品id获取商品详情
        if (InteId == 0) {
            // Exclusive products load their own detail instead.
            viewModel.getGoodsDetails(goodsId, userId, activityId, roomid, channel);
        } else {
            viewModel.getIntegralGoodsDetails(goodsId, InteId);
        }
        // Turns a null source into an empty string, because a switch on a null String throws.
        if (from == null) {
            from = "";
        }
        // The source label can override the button layout chosen above. The 积分商城 and 金券兑换 labels
        // also hide tv and make intoShop invisible, which keeps its space.
        switch (from) {
            case "0元购":
            case "新人专区":
                // 从活动界面跳转过来
                binding.addToCart.setVisibility(View.GONE);
                binding.buyNow.setVisibility(View.GONE);
                binding.activityBuyNow.setVisibility(View.VISIBLE);
                break;
            case "积分商城":
            case "金券兑换":
                binding.addToCart.setVisibility(View.GONE);
                binding.buyNow.setVisibility(View.GONE);
                binding.activityBuyNow.setVisibility(View.VISIBLE);
                binding.tv.setVisibility(View.GONE);
                binding.intoShop.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // These requests do not depend on the detail result and are sent straight away; reviews
        // are requested from page 1.
        binding.seeOnImg.setVisibility(View.VISIBLE);
        viewModel.getSeeOnAndOn(userId);
        viewModel.getReviewList(goodsId, 1, 0);
        // 添加浏览足迹
        viewModel.addTraceGood(userId, goodsId);
    }


    /**
     * Each case either acts directly or fills intent, and a single startActivity at the end
     * launches it. Cases that leave intent null, such as dialogs, requests or a missing detail,
     * start nothing.
     */
    @Override
    public void onViewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            // 购物车
            case R.id.to_mine_car:
                intent = new Intent(mActivity, ShopCartActivity.class);
                break;
            case R.id.addToCart:
            case R.id.buyNow:
            case R.id.activityBuyNow:
                // 弹出选择规格和数量的弹窗
                if (chooseGoodsSpecsDialog != null) {
                    chooseGoodsSpecsDialog.show();
                }
                break;
            case R.id.shop:
            case R.id.inShop:
            case R.id.intoShop:
                // Without a loaded detail, intent stays null and nothing opens.
                if (goodsDetailBean != null) {
                    intent = new Intent(mActivity, ShopHomeActivity.class);
                    intent.putExtra("intent_shop_id", String.valueOf(goodsDetailBean.getShopId()));
                }
                break;
            case R.id.service:
                if (goodsDetailBean != null) {
                    String shopKefuSellerCode = goodsDetailBean.getShopKefuSellerCode();
                    String shopName = goodsDetailBean.getShopName();
                    // This local int shadows the shopId field and comes straight from the bean.
                    int shopId = goodsDetailBean.getShopId();
                    String shopLogo = goodsDetailBean.getShoplogo();
                    intent = new Intent(this, ChatPusherActivity.class);
                    // Passes shop, product and share-link details so the chat screen has the
                    // product context.
                    intent.putExtra("logIds", "");
                    intent.putExtra("seller_code", shopKefuSellerCode);
                    intent.putExtra("groupname", shopName);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopAva", shopLogo);
                    intent.putExtra("activityId", activityId);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("productTitle", goodsDetailBean.getTitle());
                    intent.putExtra("productPrice", goodsDetailBean.getPrice());
                    intent.putExtra("productImage", goodsDetailBean.getPic());
                    intent.putExtra("shareGoodsUrl", shareGoodsUrl);
                }
                break;
            case R.id.goods_details_all:
                // The early return also skips the shared startActivity at the end.
                if (allEvaluateCount <= 0) {
                    ToastUtils.show("该宝贝暂无评价!");
                    return;
                }
                if (goodsDetailBean == null) {
                    break;
                }
                intent = new Intent(mActivity, AppraiseListActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("intent_goods_id", String.valueOf(goodsDetailBean.getId()));
                break;
            // 分享商品
            case R.id.goods_share:
                // The name, URL and image are fields filled by initView and the Glide callback, so
                // a share started too early may carry nulls.
                String string = getResources().getString(R.string.share_title);
                showShareDialog(string, shareGoodsName, shareGoodsUrl, shareGoodsBitmap);
                break;
            case R.id.collected:
                // The current collect flag picks the request; the UI changes only when the
                // matching response arrives in the observer.
                if (goodsDetailBean == null) {
                    break;
                }
                if (collect) {
                    // 取消收藏
                    viewModel.deleteCollectGood(userId, goodsDetailBean.getId());
                } else {
                    // 收藏商品
                    viewModel.addCollectGood(userId, goodsDetailBean.getId());
                }
                break;
            // 点击客服
            case R.id.csLl:
                showCsPop();
                break;
            // 点击配送
            case R.id.deliveryLl:
                // Requests the shop guarantee data. The popup opens from the observer once the
                // response arrives.
                viewModel.getShopGuarant(shopId);
                break;
            // 主播橱窗
            case R.id.toAnchorChannel:
                // 点击进入主播橱窗
                if (goodsDetailBean == null) {
                    break;
                }
                intent = new Intent(this, AnotherChannelActivity.class);
                intent.putExtra("anchor_id", Integer.valueOf(goodsDetailBean.getShopUserId()));
                break;
            case R.id.showMoreCs:
                // The button text itself holds the toggle state. While it reads 查看更多参数 the full
                // parameter list is shown; otherwise the list is cut back to the first five,
                // matching the initial cut in initView().
                if (((ActivityGoodsDetails1Binding) binding).showMoreCs.getText().toString().contains("查看更多参数")) {
                    goodPameAdapter.setNewData(goodsDetailBean.getParameters());
                    ((ActivityGoodsDetails1Binding) binding).showMoreCs.setText("收起 >");
                } else {
                    goodPameAdapter.setNewData(goodsDetailBean.getParameters().subList(0, 5));
                    ((ActivityGoodsDetails1Binding) binding).showMoreCs.setText("查看更多参数 >");
                }
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Blank input is ignored; the key is passed to the results screen as the category-name extra.
     */
    private void goSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Intent intent = new Intent(mActivity, SearchResultActivity.class);
        intent.putExtra("intent_cate_name", key);
        startActivity(intent);
    }

    /**
     * 客服弹窗，当前不做处理
     */
    private void showCsPop() {
    }

    /**
     * 弹出保障弹窗
     */
    private void showBzPop(ShopGuarantBean shopGuarantBean) {
        // Built once from the first response and reused on later taps.
        if (popGuaranteeView == null) {
            popGuaranteeView = new PopGuaranteeView(this, shopGuarantBean);
        }
        popGuaranteeView.show();
    }

    /**
     * Keeps a local LitePal history of visited products. It looks up rows by this product's shop
     * id and deletes only the first match before saving, so visiting another product of the same
     * shop replaces that shop's entry.
     */
    private void insertToVisitHis(GoodsDetailBean bean) {
        if (bean == null) {
            return;
        }
        List<VisitProductBean> visitProductBeans = LitePal.where("shopId =?", String.valueOf(bean.getShopId())).find(VisitProductBean.class);
        if (visitProductBeans.size() > 0) {
            visitProductBeans.get(0).delete();
        }
        VisitProductBean visitProductBean = new VisitProductBean();
        // getId() returns a String here and must be numeric, or parseInt throws.
        visitProductBean.productId = Integer.parseInt(bean.getId());
        visitProductBean.shopId = bean.getShopId();
        visitProductBean.productImage = bean.getPic();
        visitProductBean.productTitle = bean.getTitle();
        visitProductBean.productPrice = String.valueOf(bean.getPrice());
        visitProductBean.productSales = bean.getSalesText();
        visitProductBean.productOldPrice = String.valueOf(bean.getMarketPrice());
        // Relies on shareGoodsUrl having been assigned just before initView() calls this method.
        visitProductBean.productH5Url = shareGoodsUrl;
        visitProductBean.save();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Requires the bean and its lists to be present. getProductSize() must be non-null and
        // getPicArr() needs at least one entry, because element 0 is read for the share image.
        GoodsDetailBean bean = goodsDetailBean;
        ((ActivityGoodsDetails1Binding) binding).goodsName.setText(bean.getTitle());
        ((ActivityGoodsDetails1Binding) binding).brandName.setText(bean.getShopName());
        ((ActivityGoodsDetails1Binding) binding).salesTv.setText("月销" + bean.getSalesText());
        ((ActivityGoodsDetails1Binding) binding).propertySizeTv.setText("有" + bean.getProductSize().size() + "种分类可选");
        ((ActivityGoodsDetails1Binding) binding).deliveryTv.setText(bean.getGuaranteeTitles());
        // Loads the shop logo asynchronously into brandImg.
        Glide.with(mActivity).asBitmap().load(bean.getShoplogo()).into(((ActivityGoodsDetails1Binding) binding).brandImg);
        ((ActivityGoodsDetails1Binding) binding).salesNumTv.setText(bean.getSalesText());
        // 设置商品价格是否显示
        ((ActivityGoodsDetails1Binding) binding).priceTv.setVisibility(View.VISIBLE);
        // 判断是不是积分或金券兑换商品  来源
        if (TextUtils.equals("积分商城", from) || 1 == bean.getIsRedeem()) {
            // Either the source label or the bean's redeem flag picks this branch, so a redeem
            // product shows points pricing even when opened from elsewhere. Here flag 1 pairs with
            // 积分商城 and flag 2 with 金券兑换, and both branches hide collect, share, shop and service.
            TextViewSpanUtils.setDoubleIntegralPriceTv1(((ActivityGoodsDetails1Binding) binding).priceTv, bean.getPrice(), 1);
            // 隐藏收藏
            ((ActivityGoodsDetails1Binding) binding).collected.setVisibility(View.INVISIBLE);
            // 分享隐藏
            ((ActivityGoodsDetails1Binding) binding).titleBackLayout.goodsShare.setVisibility(View.INVISIBLE);
            // 隐藏店铺
            ((ActivityGoodsDetails1Binding) binding).inShop.setVisibility(View.INVISIBLE);
            // 隐藏联系客服
            ((ActivityGoodsDetails1Binding) binding).saleLl.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals("金券兑换", from) || 2 == bean.getIsRedeem()) {
            // Same hiding as the branch above, with the second integral price formatter.
            TextViewSpanUtils.setDoubleIntegralPriceTv2(((ActivityGoodsDetails1Binding) binding).priceTv, bean.getPrice());
            // 隐藏收藏
            ((ActivityGoodsDetails1Binding) binding).collected.setVisibility(View.INVISIBLE);
            // 分享隐藏
            ((ActivityGoodsDetails1Binding) binding).titleBackLayout.goodsShare.setVisibility(View.INVISIBLE);
            // 隐藏店铺
            ((ActivityGoodsDetails1Binding) binding).inShop.setVisibility(View.INVISIBLE);
            // 隐藏联系客服
            ((ActivityGoodsDetails1Binding) binding).saleLl.setVisibility(View.INVISIBLE);
        } else {
            // Ordinary products keep collect, share and shop visible and use the normal two-part
            // price.
            TextViewSpanUtils.setDoublePriceTv(((ActivityGoodsDetails1Binding) binding).priceTv, bean.getPrice());
        }

        ((ActivityGoodsDetails1Binding) binding).marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //设置价格文本
        ((ActivityGoodsDetails1Binding) binding).marketPriceTv.setText("￥" + StrUtils.formatPrice(bean.getMarketPrice()));
        ((ActivityGoodsDetails1Binding) binding).cashbackAmountTv.setText("可增值：" + StrUtils.formatPrice(bean.getCashbackAmount()));
        // 设置价格
        if (bean.getIntegral() == 0) {
            ((ActivityGoodsDetails1Binding) binding).deductTv.setVisibility(View.GONE);
        } else {
            ((ActivityGoodsDetails1Binding) binding).deductTv.setVisibility(View.VISIBLE);
            ((ActivityGoodsDetails1Binding) binding).deductTv.setText(bean.getInteragalName() + "抵" + bean.getIntegral() + "元");
        }
        // The share title is the product title; the share link below is built from goodsId, not
        // from the bean's id.
        shareGoodsName = bean.getTitle();
        shareGoodsUrl = ApiConstant.URL_H5_GOODS_DETAIL + goodsId;
        // Called after shareGoodsUrl is set, because the visit row stores it.
        insertToVisitHis(bean);
        // Loads the first picture at 500×500 into a callback target. shareGoodsBitmap is set only
        // when the load completes.
        Glide.with(this).asBitmap().override(500, 500).load(bean.getPicArr().get(0)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareGoodsBitmap = resource;
            }
        });
        canBuyNumMin = goodsDetailBean.getBuyNum();
        canBuyNumMax = goodsDetailBean.getBuyNumTop();
        // 根据是否收藏修改收藏状态
        collect = bean.isIsCollect();
        // setCollectState also writes the flag back into goodsDetailBean.
        setCollectState(collect);
        String shopAddress = bean.getShopAddress();
        ((ActivityGoodsDetails1Binding) binding).expressTv.setText(bean.getExpressFeeDescribe());
        // When the address contains commas, only the second segment is shown: "A,B,C" displays
        // "B". An address without commas is shown whole.
        if (shopAddress.contains(",")) {
            String[] split = shopAddress.split(",");
            shopAddress = split[1];
        }
        ((ActivityGoodsDetails1Binding) binding).addressPost.setText(shopAddress);
        ((ActivityGoodsDetails1Binding) binding).salesTv.setText("销量：" + goodsDetailBean.getSalesText());
        ((ActivityGoodsDetails1Binding) binding).shopUserNickNameTv.setText(goodsDetailBean.getShopUserNickName());
        // The description HTML is wrapped so its images fit the screen width before it reaches the
        // web view.
        initWebView(bean.getContent());
        // 初始化轮播图
        initBanner(bean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((ActivityGoodsDetails1Binding) binding).productSizeRv.setLayoutManager(linearLayoutManager);
        List<String> picList = new ArrayList<>();
        for (GoodsDetailBean.ProductSizeBean productSizeBean : goodsDetailBean.getProductSize()) {
            picList.add(productSizeBean.getPic());
        }
        // 显示商品参数
        GoodsDetailBean goodsDetail = goodsDetailBean;
        if (goodsDetail == null) {
            return;
        }
        // More than five parameters shows the first five plus the 查看更多参数 toggle; for example,
        // eight parameters show five. Five or fewer are all shown and the toggle is hidden. An
        // empty or null list hides csRv.
        if (goodsDetail != null && goodsDetail.getParameters() != null && goodsDetailBean.getParameters().size() > 0) {
            ((ActivityGoodsDetails1Binding) binding).csRv.setVisibility(View.VISIBLE);
            if (goodsDetailBean.getParameters().size() > 5) {
                ((ActivityGoodsDetails1Binding) binding).showMoreCs.setVisibility(View.VISIBLE);
                goodPameAdapter = new GoodPameAdapter(R.layout.item_goods_cs, goodsDetailBean.getParameters().subList(0, 5));
            } else {
                ((ActivityGoodsDetails1Binding) binding).showMoreCs.setVisibility(View.GONE);
                goodPameAdapter = new GoodPameAdapter(R.layout.item_goods_cs, goodsDetailBean.getParameters());
            }
            ((ActivityGoodsDetails1Binding) binding).detailRv.setLayoutManager(new LinearLayoutManager(this));
            ((ActivityGoodsDetails1Binding) binding).detailRv.setAdapter(goodPameAdapter);
        } else {
            ((ActivityGoodsDetails1Binding) binding).csRv.setVisibility(View.GONE);
        }
        // For these three shop ids the cashback line is hidden. The check uses the string shop id
        // taken from the detail response.
        if (TextUtils.equals("62", shopId) || TextUtils.equals("63", shopId) || TextUtils.equals("64", shopId)) {
            ((ActivityGoodsDetails1Binding) binding).cashbackAmountTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置商品收藏状态
     */
    private void setCollectState(boolean state) {
        // Swaps the icon, label and colour, then writes the state into goodsDetailBean so later
        // reads of the bean agree. The bean must already be set.
        if (state) {
            Glide.with(mActivity).asBitmap().load(R.mipmap.goods_collected_icon).into(((ActivityGoodsDetails1Binding) binding).collectImg);
            ((ActivityGoodsDetails1Binding) binding).collectTv.setText("已收藏");
            ((ActivityGoodsDetails1Binding) binding).collectTv.setTextColor(getResources().getColor(R.color.goods_collected));
        } else {
            ((ActivityGoodsDetails1Binding) binding).collectTv.setText("收藏");
            Glide.with(mActivity).asBitmap().load(R.mipmap.collect_icon).into(((ActivityGoodsDetails1Binding) binding).collectImg);
            ((ActivityGoodsDetails1Binding) binding).collectTv.setTextColor(getResources().getColor(R.color.color_77));
        }
        // 更新model层的收藏状态
        goodsDetailBean.setIsCollect(state);
    }

    /**
     * 设置详情
     */
    private void initWebView(String content) {
        // 包装html代码并限制图片宽度
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" +
                content +
                "</body></html>";
        ((ActivityGoodsDetails1Binding) binding).contentTv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    /**
     * 设置推荐宝贝adapter
     */
    private void initRecommendAdapter() {
        // Three-column grid over recommendList, rebuilt on each recommend response.
        shopRecommendAdapter = new ShopRecommendAdapter(mActivity, R.layout.item_shop_commend1, recommendList);
        ((ActivityGoodsDetails1Binding) binding).recommendRv.setLayoutManager(new GridLayoutManager(this, 3));
        ((ActivityGoodsDetails1Binding) binding).recommendRv.setAdapter(shopRecommendAdapter);
        // 设置点击监听
        shopRecommendAdapter.setOnClickListener(position -> {
            // finish() runs before getNewDetail. The new detail page still opens, and this one
            // closes instead of staying in the back stack.
            finish();
            String id = recommendList.get(position).id;
            getNewDetail(id);
        });
    }


    /**
     * 设置看了又看adapter
     */
    private void initSeeOnAdapter() {
        // Two-column grid over seeOnList, with the same close-and-reopen click behaviour as the
        // recommend list.
        seeOnAdapter = new SeeOnAdapter(mActivity, R.layout.item_shop_commend, seeOnList);
        ((ActivityGoodsDetails1Binding) binding).seeOnRv.setLayoutManager(new GridLayoutManager(this, 2));
        ((ActivityGoodsDetails1Binding) binding).seeOnRv.setAdapter(seeOnAdapter);
        // 设置点击监听
        seeOnAdapter.setOnClickListener(position -> {
            finish();
            String id = seeOnList.get(position).id;
            getNewDetail(id);
        });
    }


    /**
     * 商品评论
     */
    private void setAppraiseView(ReviewBean reviewBean) {
        // Sets the count that onViewClick checks and switches between the empty and review panels.
        allEvaluateCount = reviewBean.allEvaluateCount;
        if (allEvaluateCount == 0) {
            ((ActivityGoodsDetails1Binding) binding).withoutAppraise.setVisibility(View.VISIBLE);
            ((ActivityGoodsDetails1Binding) binding).hasAppraise.setVisibility(View.GONE);
        } else {
            ((ActivityGoodsDetails1Binding) binding).withoutAppraise.setVisibility(View.GONE);
            ((ActivityGoodsDetails1Binding) binding).hasAppraise.setVisibility(View.VISIBLE);
        }
        ((ActivityGoodsDetails1Binding) binding).reviewRv.setLayoutManager(new LinearLayoutManager(this));
        if (reviewBean.productReviewList != null) {
            // At most three reviews are shown. More than two takes subList(0, 3), so five reviews
            // show the first three while two show both.
            if (reviewBean.productReviewList.size() > 2) {
                appraiseAdapter = new AppraiseAdapter(R.layout.item_appraise, reviewBean.productReviewList.subList(0, 3));
            } else {
                appraiseAdapter = new AppraiseAdapter(R.layout.item_appraise, reviewBean.productReviewList);
            }
            ((ActivityGoodsDetails1Binding) binding).reviewRv.setAdapter(appraiseAdapter);
        }

    }


    /**
     * 打开新的详情页
     */
    private void getNewDetail(String id) {
        // Passes the current shopId, which the new page replaces with the shop id from its own
        // detail response.
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("intent_goods_id", id);
        intent.putExtra("intent_shop_id", shopId);
        startActivity(intent);
    }

    /**
     * 分享弹窗
     */
    public void showShareDialog(String title, String content, String url, Bitmap image_path) {
        // DialogSettings style and theme are static, shared settings, so they are set right before
        // each show.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.layout_share_bottom_view, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // One ShareParams per bound sheet, filled only when the WeChat row is tapped.
                ShareParams shareParams = new ShareParams();
                //微信
                v.findViewById(R.id.wechatShareRv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(this.getClass().getName(), "share wechat");
                        shareParams.setTitle(title);
                        shareParams.setText(content);
                        shareParams.setUrl(url);
                        // The image is the Glide result and may still be null if the load has not
                        // finished.
                        shareParams.setImageData(image_path);
                        // 网页分享
                        shareParams.setShareType(3);
                        // The result returns to this activity's onComplete, onError or onCancel.
                        JShareInterface.share(Wechat.Name, shareParams, GoodsDetailsActivity.this);
                        dialog.doDismiss();
                    }
                });
                // 小程序分享
                v.findViewById(R.id.miniProRl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        // Closes the sheet first. The page path carries goodsId and the stored
                        // recommend code, and the image is shareGoodsBitmap.
                        showMiniProgramDialog("share_text", 0, shareGoodsBitmap, "pages/goodsDetail/goodsDetail?id=" + goodsId + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                    }
                });

                // 生成海报
                v.findViewById(R.id.createHbRv).setOnClickListener(v1 -> {
                    dialog.doDismiss();
                    // May only start the QR request; the poster then appears from the observer.
                    onStartCreateHb();
                });

                v.findViewById(R.id.closePop).setOnClickListener(v12 -> dialog.doDismiss());
            }
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    /**
     * 小程序分享
     *
     * @param text 文本
     * @param type 小程序正式版和开发版
     * @param path 小程序页面路径
     */
    public void showMiniProgramDialog(String text, int type, Bitmap image_path, String path) {
        // Empty text or path, or a missing image, stops with a retry toast. The image is usually
        // the asynchronously loaded shareGoodsBitmap.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(path) || image_path == null) {
            ToastUtils.show("请重试!");
            return;
        }

        ShareParams shareParams = new ShareParams();
        // 小程序分享
        shareParams.setShareType(10);
        // Reads the title from goodsDetailBean, so the detail must already be loaded.
        shareParams.setTitle(goodsDetailBean.getTitle());
        shareParams.setText(text);
        shareParams.setUrl(ApiConstant.BASE_URL);//兼容低版本的网页链接
        shareParams.setMiniProgramWithShareTicket(false);
        shareParams.setMiniProgramType(type); //小程序正式版和开发版。
        shareParams.setMiniProgramImageData(image_path);
        shareParams.setMiniProgramPath(path);//小程序页面路径
        shareParams.setMiniProgramUserName("YOUR_MINI_PROGRAM_ID"); //小程序原始id
        JShareInterface.share(Wechat.Name, shareParams, GoodsDetailsActivity.this);
    }

    /**
     * 创建海报
     */
    private void onStartCreateHb() {
        // Works in two passes. Without a QR code it requests one and returns; the QR response
        // stores the code and calls back here to build the poster.
        if (TextUtils.isEmpty(goodsDetailBean.getQrCode())) {
            viewModel.createCode(goodsId, activityId);
            return;
        }
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.layout_hb_view, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // Corner radius comes from the px25 dimension, converted to whole pixels.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) mActivity.getResources().getDimension(R.dimen.px25)));
                ImageView photoImg = ((ImageView) v.findViewById(R.id.photoImg));
                GlideUtils.getInstance().loadImageWithOptions(mActivity, goodsDetailBean.getPic(), photoImg, options);
                TextView priceTv = (TextView) v.findViewById(R.id.priceTv);
                TextView dcostTv = ((TextView) v.findViewById(R.id.dcostTv));

                TextView goodsNameTv = ((TextView) v.findViewById(R.id.goodsNameTv));
                ImageView codeImg = v.findViewById(R.id.codeImg);
                v.findViewById(R.id.closePop).setOnClickListener(v12 -> dialog.doDismiss());
                priceTv.setText("￥ " + goodsDetailBean.getPrice());
                // A price policy of -1 shows the 鲸豆 payment text; any other value shows the
                // deduction text with the integral name.
                if (-1 == goodsDetailBean.getPricePolicy()) {
                    dcostTv.setText("支付鲸豆" + goodsDetailBean.getIntegral());
                } else {
                    dcostTv.setText(goodsDetailBean.getInteragalName() + "可抵扣" + goodsDetailBean.getIntegral() + "元");
                }
                goodsNameTv.setText(goodsDetailBean.getTitle());
                GlideUtils.getInstance().loadImage(mActivity, goodsDetailBean.getQrCode(), codeImg);
                // 保存图片
                RelativeLayout downloadRv = v.findViewById(R.id.downloadRv);
                // The first WeChat tap captures the poster into mBitMap, and later taps reuse that
                // capture.
                v.findViewById(R.id.wechatShareRv).setOnClickListener(v1 -> {
                    if (mBitMap == null) {
                        mBitMap = ScreenUtil.getViewBitmap(hbView);
                    }
                    ShareParams shareParams = new ShareParams();
                    shareParams.setShareType(2);// 分享图片
                    shareParams.setImageData(mBitMap);
                    JShareInterface.share(Wechat.Name, shareParams, GoodsDetailsActivity.this);
                });
                // Each save captures the view again, overwrites mBitMap and writes a JPEG to the
                // album; the toast says whether the album took it.
                downloadRv.setOnClickListener(v13 -> {
                    // 生成bitmap
                    mBitMap = ScreenUtil.getViewBitmap(hbView);
                    if (ImageUtils.save2Album(mBitMap, Bitmap.CompressFormat.JPEG) == null) {
                        ToastUtils.show("图片保存失败");
                    } else {
                        ToastUtils.show("图片保存成功");
                    }
                });
                // Assigned after the listeners are attached but before any of them can run, so
                // their captures see this view.
                hbView = v.findViewById(R.id.shareView);
            }
        }).setCancelable(true);

    }

    // 分享成功
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only a completed share counts toward the product's share total.
        ToastUtils.show("分享成功!");
        viewModel.addShareTimes(goodsId);
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {
        // The toast and the log both include the throwable's message along with the two codes.
        ToastUtils.show("分享失败!" + throwable.getMessage());
        Log.e("分享失败", "i = " + i + " i1 = " + i1 + " error = " + throwable.getMessage());
    }

    //取消分享
    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.show("取消分享!");
    }

    /**
     * 初始化banner
     */
    private void initBanner(GoodsDetailBean bean) {
        // Video entries are tagged type 1 and picture entries type 0, so the adapter can pick the
        // holder for each.
        videoBannerBeanList = new ArrayList<>();
        String videoUrl = bean.getVideoSrcDetails();
        if (!TextUtils.isEmpty(videoUrl)) {
            VideoBannerBean videoBannerBean = new VideoBannerBean(videoUrl, 1);
            videoBannerBeanList.add(videoBannerBean);
            // Autoplay is switched on only on Wi-Fi. isHasVideo is set regardless of the
            // connection.
            if (AppUtils.isWifi(this)) {
                isAutoPlay = true;
            }
            isHasVideo = true;
        }
        for (String url : bean.getPicArr()) {
            videoBannerBeanList.add(new VideoBannerBean(url, 0));
        }

        // The page-change and pause code assume the video is at position 0, which the ordering
        // above guarantees. The number indicator sits at the right with 40 and 60 pixel margins.
        multipleTypesAdapter = new MultipleTypesAdapter(this, videoBannerBeanList, isAutoPlay);
        ((ActivityGoodsDetails1Binding) binding).bannerViewPager.addBannerLifecycleObserver(this).setAdapter(multipleTypesAdapter, false).setIndicator(new NumIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 40, 60)).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Leaving page 0 looks up holder 0, caches its player and resets it. Once player
                // is set, this branch does nothing on later page changes.
                if (i != 0) {
                    // 离开视频页时重置播放器
                    Object o = ((MultipleTypesAdapter) (((ActivityGoodsDetails1Binding) binding).bannerViewPager.getAdapter())).getVHMap().get(0);
                    if (player == null && o instanceof VideoHolder) {
                        VideoHolder videoHolder = (VideoHolder) o;
                        player = videoHolder.player;
                        player.onVideoReset();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the cached player, or first fetches it from holder 0 when it has not been cached
        // yet.
        if (isHasVideo) {
            if (player != null) {
                player.onVideoPause();
            } else {
                Object o = ((MultipleTypesAdapter) (((ActivityGoodsDetails1Binding) binding).bannerViewPager.getAdapter())).getVHMap().get(0);
                if (player == null && o instanceof VideoHolder) {
                    VideoHolder videoHolder = (VideoHolder) o;
                    player = videoHolder.player;
                    player.onVideoPause();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a player that was cached earlier.
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all GSY video players, and unregisters the subscriber registered in
        // initView(Binding).
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    // 接受选择的规格信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PropertyChangeBean propertyChangeBean) {
        // 更换商品规格
        if (chooseGoodsSpecsDialog != null) {
            // Forwards the spec change to the dialog so its selection and display follow it.
            chooseGoodsSpecsDialog.onSpecsChoose(propertyChangeBean);
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before the default back handling closes the page.
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsAddToCarBean bean) {
        // Every open goods page hears the dialog's post: only the page whose dialog is open acts on it.
        if (chooseGoodsSpecsDialog == null || !chooseGoodsSpecsDialog.isShowing()) {
            return;
        }
        // 添加购物车
        if (1 == bean.orderType) {
            // orderType 1 adds to the cart; any other value takes the buy-now path below.
            viewModel.AddCart(userId, bean.productSId, bean.buyNum, channel);
        } else {
            // 立即购买
            Intent orderIntent;
            GoodsDetailBean goodsDetail1 = goodsDetailBean;
            // The source label picks the order screen. 金券兑换 uses the same integral screen with
            // flag 1.
            if (TextUtils.equals("积分商城", from)) {
                // 从积分商城来
                orderIntent = new Intent(mActivity, EditOrderIntegralActivity.class);
            } else if (TextUtils.equals("金券兑换", from)) {
                // 从金券兑换来
                orderIntent = new Intent(mActivity, EditOrderIntegralActivity.class);
                // 标识为鲸劵兑换
                orderIntent.putExtra("flag", 1);
            } else {
                orderIntent = new Intent(mActivity, EditOrderNormalActivity.class);
            }

            // Reads goodsDetailBean, so buy-now needs the detail response to have arrived.
            orderIntent.putExtra("sid", goodsDetail1.getShopId());
            orderIntent.putExtra("pid", goodsDetail1.getId());
            orderIntent.putExtra("pro_size_id", bean.productSId);
            orderIntent.putExtra("roomid", roomid);
            orderIntent.putExtra("num", bean.buyNum);
            orderIntent.putExtra("activityId", activityId);
            // For this activity id, the zbId extra from the launching intent is forwarded,
            // defaulting to 0.
            if (314 == activityId || 314 == activityId) {
                int zbid = getIntent().getIntExtra("zbId", 0);
                orderIntent.putExtra("zbId", zbid);
            }
            orderIntent.putExtra("channel", channel);
            // Exclusive-product context is forwarded even when it is 0.
            orderIntent.putExtra("inteId", InteId);
            startActivity(orderIntent);
        }
    }

}
