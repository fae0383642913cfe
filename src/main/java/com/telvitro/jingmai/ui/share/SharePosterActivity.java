/*
 * Shows a swipeable set of poster backgrounds passed in by the launching intent, each page drawn
 * with the user's nickname, recommend code and a generated QR code, and lets the user share or
 * save the poster on screen. initView reads the intent extras into fields before the tag layout
 * and banner are built from them. While XBanner loads each page, the loader records that page's
 * view by position in shareView, and the page listener keeps bannerIndex current. The share
 * dialog, built on the first tap, copies the text content to the clipboard, then renders the
 * recorded view at bannerIndex to a bitmap and shares it or saves it to the album.
 */
package com.telvitro.jingmai.ui.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShareCategoryBean;
import com.telvitro.jingmai.bean.StringBannerBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.databinding.ActivitySharePosterBinding;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.dialog.PosterShareDialog;
import com.telvitro.jingmai.ui.share.model.ShareMainModel;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.QRCodeUtil;
import com.telvitro.jingmai.utils.ScreenUtil;
import com.telvitro.jingmai.utils.ShareMainUtils;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class SharePosterActivity extends BaseBindingActivity<ShareMainModel, ActivitySharePosterBinding> {
    private String title = "";//文案名称
    private int contentId = 0;//文案内容Id
    private List<String> bgImg = new ArrayList<>();//文案背景
    private List<StringBannerBean> imgList = new ArrayList<>();//文案背景
    private List<ShareCategoryBean> filterList = new ArrayList<>();
    private ClipboardManager cm;
    private String content;
    PosterShareDialog posterShareDialog;
    /**
     * Page views keyed by banner position, filled as XBanner loads each page; the share actions
     * look up the view at bannerIndex to capture it as an image.
     */
    Map<Integer, View> shareView = new HashMap<>();
    /**
     * Starts at 0 and is changed only by onPageSelected, so before any swipe the first poster is
     * the one captured.
     */
    int bannerIndex = 0;
    private boolean isShowFilter = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_poster;
    }

    @Override
    public void initView(ActivitySharePosterBinding binding) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBarMarginTop(binding.titleBar)
                .statusBarDarkFont(true).init();
        title = getIntent().getStringExtra("title");
        contentId = getIntent().getIntExtra("contentId", 0);
        // A missing extra gives null, which the check below replaces with an empty list so the
        // loop and the banner simply get no items.
        bgImg = getIntent().getStringArrayListExtra("list");
        content = getIntent().getStringExtra("content");
        // The extra must hold a list of ShareCategoryBean; the cast is unchecked.
        filterList = (List<ShareCategoryBean>) getIntent().getSerializableExtra("filter");
        if (bgImg == null)
            bgImg = new ArrayList<>();
        // Each URL is wrapped as a banner model; imgList and bgImg stay index-aligned, which
        // loadBanner relies on when it reads bgImg by position.
        for (String img : bgImg) {
            imgList.add(new StringBannerBean(img));
        }
        // Fetched once here and reused by every copyText call.
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.titleName.setText(title);
        // Both builders read the lists filled above, so they must run after the extras are read.
        initFlowLayout();
        initBanner();
        onViewClick(null);
    }

    private void initFlowLayout() {
        binding.posterFlowLayout
                .setAdapter(new TagAdapter(filterList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        TextView view = (TextView) LayoutInflater.from(SharePosterActivity.this).inflate(R.layout.item_share_tag, null);
                        // The tag at each position shows the category name at the same index of
                        // filterList.
                        view.setText(filterList.get(position).getCategoryName());
                        return view;
                    }
                });

        binding.posterFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Returning false reports the click as not consumed.
                return false;
            }
        });
    }

    private void initBanner() {
        // Emptied before new banner data is set so no view from an earlier setup is captured.
        shareView.clear();
        binding.posterXBanner.setPageTransformer(Transformer.Scale);
        binding.posterXBanner.setBannerData(R.layout.layout_poster_banner, imgList);
        binding.posterXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        binding.posterXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // This local bgImg hides the field of the same name, which is why the URL below is
                // read through SharePosterActivity.this.
                ImageView bgImg = view.findViewById(R.id.bgImg);
                ImageView codeImg = view.findViewById(R.id.codeImg);
                TextView nameTv = view.findViewById(R.id.nameTv);
                TextView codeTv = view.findViewById(R.id.codeTv);
                nameTv.setText("" + PreferencesUtils.getInstance().getString("user_nick_name"));
                codeTv.setText("推荐码: " + PreferencesUtils.getInstance().getString("recommend_code"));
                // Position indexes the URL list directly; with three URLs, positions 0 to 2 map to
                // bgImg entries 0 to 2.
                String rank = SharePosterActivity.this.bgImg.get(position);
                Logger.e("海报", position + "内容 " + rank);
                GlideUtils.getInstance().loadRoundImage(SharePosterActivity.this, rank, bgImg, 24);
                // The QR code encodes a link ending in the same recommend code shown in codeTv,
                // drawn as a 300 by 300 bitmap in black on white; it is rebuilt every time a page
                // loads.
                Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap(ApiConstant.URL_SHARE_INVITE + PreferencesUtils.getInstance().getString("recommend_code"),
                        300, 300, "UTF-8", "M",
                        "1", getResources().getColor(R.color.color_black), getResources().getColor(R.color.color_white), null, 0.2f, null);
                Glide.with(SharePosterActivity.this).load(qrBitmap).into(codeImg);
                // Keeping the inflated view lets sharing capture what is drawn on that page; a
                // later load of the same position replaces the entry.
                shareView.put(position, view);
            }
        });
        binding.posterXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                bannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        binding.back.setOnClickListener(v -> finish());
        binding.filterPosterType.setOnClickListener(v -> {
        });
        binding.posterShare.setOnClickListener(v -> {
            // The dialog is built on the first tap and reused afterwards, so its listener is
            // created only once.
            if (posterShareDialog == null) {
                posterShareDialog = new PosterShareDialog(SharePosterActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                    @Override
                    public void onClick(int type, Object content) {
                        // Types 1 and 2 pass that same number to ShareMainUtils.shareImage; type 3
                        // saves the image to the album as JPEG and shows a toast. Each branch
                        // copies the text first, so the content is on the clipboard before the
                        // image is used.
                        switch (type) {
                            case 1:
                                copyText();
                                ShareMainUtils.shareImage(ScreenUtil.getViewBitmap(shareView.get(bannerIndex)), 1, platActionListener);
                                posterShareDialog.dismiss();
                                break;
                            case 2:
                                copyText();
                                ShareMainUtils.shareImage(ScreenUtil.getViewBitmap(shareView.get(bannerIndex)), 2, platActionListener);
                                posterShareDialog.dismiss();
                                break;
                            case 3:
                                copyText();
                                if (ImageUtils.save2Album(ScreenUtil.getViewBitmap(shareView.get(bannerIndex)), Bitmap.CompressFormat.JPEG) == null) {
                                    ToastUtils.show("图片保存失败");
                                } else {
                                    ToastUtils.show("图片保存成功");
                                }
                                posterShareDialog.dismiss();
                                break;
                        }
                    }
                });
            }
            // Runs on every tap, including the first, once the dialog exists.
            posterShareDialog.show();
        });
    }

    final void copyText() {
        // Replaces the primary clip with the intent's content text; the first argument is only the
        // clip's label.
        ClipData clipData = ClipData.newPlainText("klod", content + "");
        cm.setPrimaryClip(clipData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {

    }

    /**
     * On completion it shows a toast and asks the view model to record a share for contentId;
     * errors are only logged and a cancel does nothing.
     */
    private PlatActionListener platActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            showToast("分享成功");
            viewModel.getShareRecordAdd(contentId);
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Logger.e("分享失败", error.toString());

        }

        @Override
        public void onCancel(Platform platform, int action) {
        }
    };

}
