/*
 * Hosts one shop's home page: a header with shop info and a follow toggle, a search box, and a
 * three-tab pager of featured goods, all goods and categories. Requests go through
 * ShopHomeMainViewModel, and the results come back on one LiveData observer keyed by funcType.
 * Goods results are passed on to the fragments over EventBus, and the fragments ask for sorted
 * goods or a category search by posting EventBusEvent messages back here. The current sort
 * (orderId, desc) and category (cid) live in this activity, so each search reuses the latest
 * choice. Sharing goes through JShare's WeChat platform, and this activity receives the share
 * result callbacks.
 */
package com.telvitro.jingmai.ui.acy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.ShopInfoBean;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShopHomeGoodsSearchBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityShopHomeBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.fragment.ShopHomeAllFragment;
import com.telvitro.jingmai.ui.fragment.ShopHomeCateFragment;
import com.telvitro.jingmai.ui.fragment.ShopHomeMainFragment;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.telvitro.jingmai.utils.widght.NormalFragmentPagerAdapter;
import com.telvitro.jingmai.viewmodel.ShopHomeMainViewModel;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopHomeActivity extends BaseActivity implements PlatActionListener, CustomAdapt {
    private ActivityShopHomeBinding binding;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private NormalFragmentPagerAdapter pagerAdapter;
    private ShopHomeMainViewModel viewModel;
    /**
     * Taken from the launching intent; every shop request and fragment is keyed by it.
     */
    private String shop_id;
    private String uId;
    private ShopInfoBean shopInfoBean;
    private String shareImage;
    private String serviceUrl;
    private String shopUrl;
    private Bitmap shareBitmap;
    private String title;
    private String content;
    private String url;
    private int page = 1;
    /**
     * 0 marks the default order; with 0, goods results also feed the featured tab.
     */
    private int orderId = 0;
    /**
     * Set when a fragment requests goods: orderId 2 sets 0, 5 takes the fragment's direction, and
     * any other order keeps the previous value.
     */
    private int desc = 0;
    /**
     * Empty means a keyword search; otherwise it holds the numeric category id as text.
     */
    private String cid;
    private boolean isClickContactService = false;
    private boolean isShowMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_home);
        binding.setClickManager(new ClickManager());
        shop_id = getIntent().getStringExtra("intent_shop_id");
        uId = PreferencesUtils.getInstance().getString("user_id");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Registered here and unregistered in onDestroy, so fragment events reach this activity
        // only while it exists.
        EventBus.getDefault().register(this);
        // Built with the application-backed factory, so the view model receives the Application
        // instance.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(MyApplication.getMyApplication())).get(ShopHomeMainViewModel.class);
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        // Must run after the lists and viewModel are assigned, because initView fills the lists
        // and observes the view model.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        if (event != null) {
            switch (event.msg) {
                case "getShopAllGoods":
                    showLoading();
                    // The fragment supplies page and sort; keyword and category follow cid as in
                    // search. Example: orderId 5 takes the direction the
                    // price tab asks for, and orderId 3 leaves desc unchanged.
                    ShopHomeGoodsSearchBean data = (ShopHomeGoodsSearchBean) event.data;
                    orderId = data.orderId;
                    if (orderId == 2) {
                        desc = 0;
                    } else if (orderId == 5) {
                        desc = data.desc;
                    }
                    viewModel.getShopAllGoods(this, shop_id, TextUtils.isEmpty(cid) ? 0 : Integer.valueOf(cid), TextUtils.isEmpty(cid) ? binding.integralMallSearchEt.getText().toString() : "", data.page, data.orderId, desc);
                    break;
                case "cateSearch":
                    // A raw Map carrying "cateName" and "cateId" strings; the id becomes cid so
                    // search filters by category and sends an empty keyword.
                    Map map = (Map) event.data;
                    String cateName = (String) map.get("cateName");
                    cid = (String) map.get("cateId");
                    // The name is non-empty, so the text watcher's empty-text branch does not fire
                    // and search runs only once.
                    binding.integralMallSearchEt.setText(cateName);
                    binding.integralMallSearchEt.setSelection(cateName.length());
                    search();
                    break;
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isClickContactService) {
            binding.shopHomeViewpager.setCurrentItem(0);
        }
    }

    private void initView() {
        fragmentList.add(new ShopHomeMainFragment(shop_id));
        fragmentList.add(new ShopHomeAllFragment());
        fragmentList.add(new ShopHomeCateFragment(shop_id));
        titleList.add("精选");
        titleList.add("商品");
        titleList.add("分类");
        pagerAdapter = new NormalFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // A limit of 2 keeps both neighbours of any page attached, so all three fragments stay
        // alive while the user switches tabs.
        binding.shopHomeViewpager.setOffscreenPageLimit(2);
        binding.shopHomeViewpager.setAdapter(pagerAdapter);
        binding.shopHomeTab.setupWithViewPager(binding.shopHomeViewpager);
        binding.shopHomeClose.setOnClickListener(view -> {
            finish();
        });
        binding.integralMallSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search typed on the keyboard drops any chosen category so the typed text is
                // used as the keyword.
                cid = "";
                search();
                return true;
            }
            return false;
        });
        binding.integralMallSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box resets to an unfiltered search of all goods.
                if (s.toString().equals("")) {
                    cid = "";
                    search();
                }
            }
        });
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveData) {
                switch (baseLiveData.funcType) {
                    case ApiConstant.URL_GET_SHOP_INFO:
                        shopInfoBean = (ShopInfoBean) baseLiveData.data;
                        setShopInfo();
                        break;
                    case ApiConstant.URL_SEARCH_SHOP_GOODS:
                        List list = (List) baseLiveData.data;
                        // The default order fills both the goods tab and the featured tab; a
                        // sorted result only updates the goods tab.
                        if (orderId == 0) {
                            EventBus.getDefault().post(new EventBusEvent("getShopAllGoodsSuccess", list));
                            EventBus.getDefault().post(new EventBusEvent("getShopMainGoodsSuccess", list));
                        } else {
                            EventBus.getDefault().post(new EventBusEvent("getShopAllGoodsSuccess", list));
                        }
                        break;
                    case ApiConstant.URL_ADD_SHOP_COLLECT:
                        // The local flag changes only after the server confirms, and then the
                        // header toggle is redrawn.
                        shopInfoBean.isShopCollect = true;
                        setFavState();
                        break;
                    case ApiConstant.URL_DELETE_SHOP_COLLECT:
                        shopInfoBean.isShopCollect = false;
                        setFavState();
                        break;
                }
            }
        });
        showLoading();
        // Banner and shop info are requested together when the page opens; the shop info result
        // later fills the header.
        viewModel.getBannerData(this, shop_id);
        viewModel.getShopInfo(this, shop_id, uId);
        setViewWithStatusBarHeight(binding.shopHomeInfoLayout);
        setPaddingStatusBarHeight(binding.shopHomeInfoLayout);
    }

    private void search() {
        // Every search jumps to the goods tab (index 1) and restarts at page 1.
        binding.shopHomeViewpager.setCurrentItem(1);
        page = 1;
        // A non-empty cid must parse as a decimal integer. Example: cid "7" sends category 7 with
        // an empty keyword, while an empty cid sends 0 with the box text.
        int cid_int = TextUtils.isEmpty(cid) ? 0 : Integer.valueOf(cid);
        viewModel.getShopAllGoods(this, shop_id, cid_int, TextUtils.isEmpty(cid) ? binding.integralMallSearchEt.getText().toString() : "", page, orderId, desc);
        AppUtils.hideSoftKeyboard(this);
    }

    private void setShopInfo() {
        binding.shopHomeStoreId.setText(shopInfoBean.name);
        binding.shopHomeStoreName.setText(shopInfoBean.name);
        // lv arrives as text and is parsed for the rating bar, so a non-numeric value throws
        // NumberFormatException.
        binding.shopHomeLevel.setRating(Float.parseFloat(shopInfoBean.lv));
        binding.shopHomeLevelTv.setText(shopInfoBean.lv);
        serviceUrl = shopInfoBean.kefuUrl;
        shopUrl = shopInfoBean.shopUrl;
        content = shopInfoBean.name;
        Log.e(getClass().getName(), "shopUrl=" + shopUrl);
        setFavState();
        shareImage = shopInfoBean.srcLogo;
        // The px6 dimension is truncated to whole pixels for the logo's corner radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px6)));
        GlideUtils.getInstance().loadImageWithOptions(this, shopInfoBean.srcLogo, binding.shopHomeAva, options);
    }

    private void setFavState() {
        // The two follow views get opposite flags, so they are toggled in opposite directions from
        // the same isShopCollect.
        TopFunctionUtils.INSTANCE.goneView(binding.shopHomeAttentionNo, shopInfoBean.isShopCollect);
        TopFunctionUtils.INSTANCE.goneView(binding.shopHomeAttentionYes, !shopInfoBean.isShopCollect);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.show("分享成功!");
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {
        ToastUtils.show("分享失败!" + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.show("取消分享!");
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public class ClickManager {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.integral_mall_search_btn:
                    cid = "";
                    search();//进行搜索
                    break;
                case R.id.shop_home_attention_no:
                case R.id.shop_home_attention_yes:
                    // Depends on shopInfoBean having been set by the shop info result; the click
                    // follows or unfollows according to the current flag.
                    if (shopInfoBean.isShopCollect) {
                        viewModel.deleteCollectShops(ShopHomeActivity.this, uId, shop_id);
                    } else {
                        viewModel.collectShops(ShopHomeActivity.this, uId, shop_id);
                    }
                    break;
            }
        }

    }

    /**
     * Offers a single WeChat item, so index 0 is the only choice that starts a share, using the
     * given title, text, link and bitmap.
     */
    public void showShareDialog(String title, String content, String url, Bitmap image_path) {
        Log.e(getClass().getName(), "showShareDialog=" + content);
        Log.e(getClass().getName(), "showShareDialog=" + shopUrl);
        // These are static settings, so they also apply to dialogs shown later elsewhere in the
        // app.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        List<ShareDialog.Item> list = new ArrayList<>();
        list.add(new ShareDialog.Item(this, R.mipmap.img_wechat_material, getResources().getString(R.string.wechat)));
        ShareDialog.show(this, list, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog shareDialog, int i, ShareDialog.Item item) {
                ShareParams params = new ShareParams();
                if (i == 0) {
                    Log.e(getClass().getName(), "share wechat");
                    params.setTitle(title);
                    params.setText(content);
                    params.setUrl(url);
                    params.setImageData(image_path);
                    params.setShareType(3);
                    JShareInterface.share(Wechat.Name, params, ShopHomeActivity.this);
                }
                return false;
            }
        }).setTitleTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.black)));
    }
}
