/*
 * Shows a paged list of share texts with images, filtered by a row of category tags, and lets the
 * user send one entry to a chat, to a timeline, or save it to the album. Requests go through the
 * view model, and a single observer receives every response. It routes each response by its
 * request key, either to build the tag row or to replace or extend the list. The fields page,
 * maxPage and cId are shared by the refresh listener, the tag click handler and the observer, and
 * page only advances when a content response arrives. A tapped share button stores its row in
 * index, and every share path later reads list.get(index) from Glide callbacks to copy the text to
 * the clipboard and collect bitmaps for the share helper.
 */
package com.telvitro.jingmai.ui.share.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShareCategoryBean;
import com.telvitro.jingmai.bean.ShareContentBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.databinding.FragmentShareCopywriteBinding;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.dialog.PosterShareDialog;
import com.telvitro.jingmai.ui.share.adapter.CopyWriteFragmentAdapter;
import com.telvitro.jingmai.ui.share.model.ShareMainModel;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.ShareMainUtils;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.sch.share.Options;
import com.sch.share.WXShareMultiImageHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class CopyWriteFragment extends BaseBindingFragment<ShareMainModel, FragmentShareCopywriteBinding> {
    /**
     * Next page to request, starting at 1; the observer increments it after each content response,
     * and a value of 1 at response time means the response replaces the list.
     */
    private int page = 1;
    /**
     * Derived by KlodUtils from the response count with 20 as the page size; load-more only sends
     * a request while page is at most this value.
     */
    private int maxPage = 1;
    /**
     * Category id sent with every content request; 0 matches the entry the observer inserts at tag
     * position 0 with id 0.
     */
    private int cId = 0;
    /**
     * Set when a tag is tapped while a page is still loading: that page's reply belongs to the
     * previous category, so it is dropped and the tapped category is asked for from page 1.
     */
    private boolean restart;
    private List<ShareCategoryBean> tList = new ArrayList<>();
    /**
     * Replaced by each first-page response and passed to the adapter with setNewData, so positions
     * reported by the adapter are used to index this list.
     */
    private List<ShareContentBean> list = new ArrayList<>();
    /**
     * Position of the row whose share button was last tapped; the asynchronous image callbacks
     * read it when they run, not when they were started.
     */
    private int index = 0;
    /**
     * Created with no data; rows arrive through setNewData and addData in the observer.
     */
    private CopyWriteFragmentAdapter copyWriteFragmentAdapter = new CopyWriteFragmentAdapter(null);
    /**
     * Built lazily on the first share tap and reused afterwards.
     */
    private PosterShareDialog posterShareDialog;

    /**
     * Returns a new fragment with an empty argument bundle.
     */
    public static CopyWriteFragment getInstance() {
        Bundle bundle = new Bundle();
        CopyWriteFragment fragment = new CopyWriteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_share_copywrite;
    }

    @Override
    public void initView(FragmentShareCopywriteBinding fragmentShareCopywriteBinding) {
        // Paired with the unregister in onDestroy, so the fragment receives events on the main
        // thread while it exists.
        EventBus.getDefault().register(this);
        // The observer is attached before the two requests below are sent, so their responses are
        // delivered to it.
        viewModel.getBaseLiveData().observe(this, observer);
        // Every share path writes the share text here, so this must be set before any share button
        // can be tapped.
        cm = (ClipboardManager) getFragmentContext().getSystemService(Context.CLIPBOARD_SERVICE);
        initRv();
        viewModel.getShareCategory(2);
        // The first request uses page 1 and cId 0, the unfiltered category.
        viewModel.getShareContent("", 2, cId, page);
    }

    private void initRv() {
        binding.cWRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points past the last loaded page because the observer advanced it;
                // with maxPage 3, load-more fetches pages 2 and 3, and at page 4 it stops with no
                // more data.
                if (page <= maxPage) {
                    viewModel.getShareContent("", 2, cId, page);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the rows instead of appending them.
                page = 1;
                viewModel.getShareContent("", 2, cId, page);
            }
        });
        binding.cWRv.setLayoutManager(new LinearLayoutManager(getFragmentContext()));
        copyWriteFragmentAdapter.setEmptyView(R.layout.recycleview_empty_pink, binding.cWRv);
        copyWriteFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.more) {
                    // The expanded state lives on the bean, so only this row is redrawn to show
                    // the toggle.
                    list.get(position).setMore(!list.get(position).isMore());
                    adapter.notifyItemChanged(position);
                } else if (id == R.id.share || id == R.id.shareOK) {
                    // Remembered for the share callbacks that run after the dialog choice.
                    index = position;
                    showShareDialog();
                }
            }
        });
        binding.cWRv.setAdapter(copyWriteFragmentAdapter);
    }

    private void showShareDialog() {
        // Type 1 starts shareToWx, 2 shareToPyq and 3 shareToSave, and each case closes the dialog
        // once the share has started. The share itself finishes later in image callbacks, and any
        // other type leaves the dialog open.
        if (posterShareDialog == null) {
            posterShareDialog = new PosterShareDialog(getActivity(), R.style.DialogStyle, new OnDialogClickListener() {
                @Override
                public void onClick(int type, Object f) {
                    switch (type) {
                        case 1:
                            shareToWx();
                            posterShareDialog.dismiss();
                            break;
                        case 2:
                            shareToPyq();
                            posterShareDialog.dismiss();
                            break;
                        case 3:
                            shareToSave();
                            posterShareDialog.dismiss();
                            break;
                    }
                }
            });
        }
        posterShareDialog.show();
    }

    private void setFlowLayout() {
        TagAdapter adapter = new TagAdapter(tList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_share_tag, null);
                tv.setText(tList.get(position).getCategoryName());
                return tv;
            }
        };
        // Preselects position 0, the unfiltered entry the observer inserted in front of the
        // categories.
        adapter.setSelectedList(0);
        binding.cWFlowLayout.setAdapter(adapter);
        binding.cWFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Posts the chosen category name to other subscribers. cId is set before
                // autoRefresh, so the refresh resets page to 1 and requests that category. While a
                // page is loading the layout starts no refresh, so the observer asks for it when
                // that page's reply comes.
                EventBus.getDefault().post(new EventBusEvent("cwFilterType", tList.get(position).getCategoryName()));
                cId = tList.get(position).getCategoryId();
                if (binding.cWRefreshLayout.isLoading()) {
                    restart = true;
                } else {
                    binding.cWRefreshLayout.autoRefresh();
                }
                return false;
            }
        });
    }

    /**
     * Set in initView; used by every share and save path.
     */
    private ClipboardManager cm;

    // Responses are told apart by the request URL they belong to.
    private Observer observer = o -> {
        BaseBindingLiveData b = (BaseBindingLiveData) o;
        switch (b.funcType) {
            case ApiConstant.URL_GET_SHARE_CATEGORY:
                // The server list gets an entry with id 0 at its front, so tag 0 clears the
                // filter, and then the tag row is rebuilt from it.
                tList = (List<ShareCategoryBean>) b.data;
                tList.add(0, new ShareCategoryBean(0, "\u5168\u90e8"));
                setFlowLayout();
                break;
            case ApiConstant.URL_GET_SHARE_CONTENT:
                if (restart) {
                    restart = false;
                    binding.cWRefreshLayout.finishLoadMore();
                    page = 1;
                    viewModel.getShareContent("", 2, cId, page);
                    break;
                }
                // Page 1 ends the refresh animation and replaces the rows; any later page ends
                // load-more and appends the rows to the adapter.
                if (page == 1) {
                    binding.cWRefreshLayout.finishRefresh();
                    list = (List<ShareContentBean>) b.data;
                    copyWriteFragmentAdapter.setNewData(list);
                } else {
                    binding.cWRefreshLayout.finishLoadMore();
                    List<ShareContentBean> sv = (List<ShareContentBean>) b.data;
                    copyWriteFragmentAdapter.addData(sv);
                }
                // Advanced after either branch, so the next load-more asks for the following page.
                page++;
                // Recomputed on every content response, so a changed total count after a refresh
                // or category change takes effect at once.
                maxPage = KlodUtils.INSTANCE.getMaxPage(b.count, 20);
                break;
        }
    };

    /**
     * Counts bitmaps loaded for the current multi-image share; it returns to 0 when it reaches the
     * row's image count.
     */
    private int shareFlag = 0;
    /**
     * True when the row has exactly one image, which lets the share start on the first loaded
     * bitmap.
     */
    private boolean isOneShare = true;
    /**
     * Holds loaded bitmaps in the order their loads finish, which need not match the order of the
     * URLs.
     */
    private List<Bitmap> uris = new ArrayList<>();

    private void shareToWx() {
        // Each share keeps its own row and bitmaps, so images still loading for an earlier share,
        // or one that never loaded, do not count towards this one.
        final ShareContentBean item = list.get(index);
        final List<Bitmap> loaded = new ArrayList<>();
        // With one image the loop breaks after starting a single load. With more, the share fires
        // when all of the row's bitmaps have loaded: for 3 URLs after the third.
        isOneShare = item.getImageUrlList().size() == 1;
        final boolean oneShare = isOneShare;
        for (String url : item.getImageUrlList()) {
            Glide.with(getFragmentContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            Log.e("\u56fe\u7247\u52a0\u8f7d\u5b8c\u6bd5", "a" + bitmap);
                            // The text is copied on every loaded image, so it is on the clipboard
                            // whenever the share opens.
                            ClipData myClip = ClipData.newPlainText("klod", "" + item.getShareContent());
                            cm.setPrimaryClip(myClip);
                            loaded.add(bitmap);
                            if (loaded.size() == item.getImageUrlList().size() || oneShare) {
                                WXShareMultiImageHelper.shareToSession(getActivity(), loaded.toArray(new Bitmap[0]), item.getShareContent());
                                showToast("\u6587\u5b57\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
                            }
                        }

                    });
            if (isOneShare) {
                break;
            }

        }
        // The row is marked shared and the record request is sent as soon as the loads are
        // started, without waiting for any image.
        list.get(index).setShare(true);
        copyWriteFragmentAdapter.notifyItemChanged(index);
        viewModel.getShareRecordAdd(list.get(index).getContentId());

    }

    private void shareToPyq() {
        uris.clear();
        shareFlag = 0;
        // A single image goes straight to ShareMainUtils with 2. Several images need the helper's
        // accessibility service, which fills in the timeline post.
        if (list.get(index).getImageUrlList().size() == 1) {
            for (String url : list.get(index).getImageUrlList()) {
                Glide.with(getFragmentContext())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                Log.e("\u56fe\u7247\u52a0\u8f7d\u5b8c\u6bd5", "a" + bitmap);
                                ClipData myClip = ClipData.newPlainText("klod", "" + list.get(index).getShareContent());
                                cm.setPrimaryClip(myClip);
                                ShareMainUtils.shareImage(bitmap, 2);
                                showToast("\u6587\u5b57\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");

                            }
                        });
            }
        } else if (list.get(index).getImageUrlList().size() > 1) {
            // When the service is already on, the share proceeds. Otherwise the user is asked to
            // enable it, and a refusal, a failed enable or a cancel falls back to saving the
            // images and copying the text.
            if (WXShareMultiImageHelper.isServiceEnabled(getFragmentContext())) {
                Logger.e("\u5206\u4eab\u65e0\u969c\u788d", "\u5f00\u542f");
                shareToPqy1();
            } else {
                Logger.e("\u5206\u4eab\u65e0\u969c\u788d", "\u5173\u95ed");
                // These are static settings of the dialog library, so they also apply to later
                // dialogs it shows.
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                DialogSettings.theme = DialogSettings.THEME.LIGHT;
                MessageDialog.show((AppCompatActivity) getActivity(), "\u662f\u5426\u5f00\u542f\u670b\u53cb\u5708\u53d1\u6587\u6848\u8f85\u52a9\u529f\u80fd\n(\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1)\n\u5df2\u4e0b\u8f7d\u5e94\u7528->\u9cb8\u4e70\u89c6\u754c->\u5f00\u542f", "", "\u786e\u5b9a", "\u53d6\u6d88")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            WXShareMultiImageHelper.openService(getFragmentContext(), aBoolean -> {
                                if (aBoolean) {
                                    shareToPqy1();
                                } else {
                                    saveBitmap();
                                }
                            });
                            return false;
                        })
                        .setOnCancelButtonClickListener((baseDialog, v) -> {
                            saveBitmap();
                            return false;
                        }).setCancelable(true);
            }
        }
    }

    private void shareToSave() {
        saveBitmap();
    }

    /**
     * Loads every image, counting them in shareFlag, and only after the last one arrives does it
     * build the Options with the text and the auto fill and auto post flags. The row is marked
     * shared and recorded only in onPrepareOpenWX, that is, just before the helper opens the
     * target app.
     */
    private void shareToPqy1() {

        for (String url : list.get(index).getImageUrlList()) {
            Glide.with(getFragmentContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            Log.e("\u56fe\u7247\u52a0\u8f7d\u5b8c\u6bd5", "a" + bitmap);
                            ClipData myClip = ClipData.newPlainText("klod", list.get(index).getShareContent());
                            cm.setPrimaryClip(myClip);
                            shareFlag++;
                            uris.add(bitmap);
                            if (shareFlag == list.get(index).getImageUrlList().size()) {
                                shareFlag = 0;
                                Options options = new Options();
                                options.setAutoFill(true);
                                options.setAutoPost(true);
                                options.setNeedShowLoading(true);
                                options.setText(list.get(index).getShareContent());
                                options.setOnPrepareOpenWXListener(new Options.OnPrepareOpenWXListener() {
                                    @Override
                                    public void onPrepareOpenWX() {
                                        Logger.e("\u6587\u6848\u5206\u4eab", "onPrepareOpenWX");
                                        list.get(index).setShare(true);
                                        copyWriteFragmentAdapter.notifyItemChanged(index);
                                        viewModel.getShareRecordAdd(list.get(index).getContentId());
                                    }
                                });
                                WXShareMultiImageHelper.shareToTimeline(getActivity(), uris.toArray(new Bitmap[0]), options);
                                showToast("\u6587\u5b57\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
                            }
                        }
                    });
        }
    }

    /**
     * Starts one load per image and stores each bitmap in the album as JPEG when it arrives. The
     * text copy, the toast and the progress dismissal run right after the loads are started, not
     * after each image is stored.
     */
    private void saveBitmap() {
        showProgressDialog("\u6b63\u5728\u4fdd\u5b58\u56fe\u7247");
        for (int i = 0; i < list.get(index).getImageUrlList().size(); i++) {
            Glide.with(getFragmentContext())
                    .asBitmap()
                    .load(list.get(index).getImageUrlList().get(i))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                        }
                    });
        }
        ClipData myClip = ClipData.newPlainText("klod", "" + list.get(index).getShareContent());
        cm.setPrimaryClip(myClip);
        showToast("\u6587\u5b57\u56fe\u7247\u5df2\u4fdd\u5b58");
        dismissProgressDialog();
    }

    @Override
    public void onViewClick(View v) {

    }

    /**
     * Runs on the main thread and ignores null events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent info) {
        if (info == null) {
            return;
        }
        if (info.msg.equals("shareOk")) {

        }
    }

    /**
     * Lets the host show or hide the tag row using a View visibility constant; the binding must
     * already exist when it is called.
     */
    public void showFilter(int visibility) {
        binding.cWFlowLayout.setVisibility(visibility);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);

    }
}
