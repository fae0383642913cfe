/*
 * Hosts a four-page swipeable video screen under a tab strip. The pages are nearby, liked, a
 * YLLittleVideoFragment feed and a live list. The child pages sit in mFragments, with their save
 * keys at matching indexes in mFragmentsTag, so positions 0 to 3 line up with the casts in show,
 * hide, refresh and refreshNear. EventBus messages pause or resume the player on the current tab,
 * and a city picker opened from tab 0's title sends an area code back to the nearby page. The SDK
 * share callback downloads the video cover on a worker thread and hands it to the main thread
 * through mHandler; the share popup then sends a WeChat mini program card built from it.
 */
package com.telvitro.jingmai.ui.live.ui.channel.mainfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmantVideoMainBinding;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.shortVideo.ui.PickVideoCityActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.SearchActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.ui.configs.YLUIConfig;
import com.draralio.sdk.ui.configs.callback.ShareCallback;
import com.draralio.sdk.ui.little.YLLittleVideoFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import com.telvitro.jingmai.net.ApiConstant;

public class VideoMainFragment extends BaseBindingFragment<LiveChannelModel, FragmantVideoMainBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Request code for PickVideoCityActivity; onActivityResult acts only on results that carry it.
     */
    private static final int PICK_CITY = 12;
    /**
     * Child pages in tab order, where the index is the page position; show, hide, refresh and
     * refreshNear cast by fixed index, so the order must stay near, like, guard, live list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Parallel to mFragments: entry i is the key under which fragment i is stored in
     * onSaveInstanceState and looked up again in initContentView.
     */
    private List<String> mFragmentsTag = new ArrayList<>();
    private NearFragment nearFragment;
    private LikeFragment likeFragment;
    private YLLittleVideoFragment guardFragment;
    private LiveListFragment liveListFragment;

    private String nearFragmentTags = "nearFragmentTags";
    private String likeFragmentTags = "likeFragmentTags";
    private String guardFragmentTags = "guardFragmentTags";
    private String liveListFragmentTags = "liveListFragmentTags";

    /**
     * Kept in a field so the share result listener can close the popup after sending.
     */
    private BasePopupWindow popupWindow;
    //页面销毁时上报的已看视频id
    public static String trendsids = "";
    /**
     * Message code that mHandler reacts to once the cover download has finished.
     */
    private final int REFRESH_COMPLETE = 10056;
    /**
     * bitmap is written by the download thread; mBitmap is only set from the handler on the main
     * thread, and it is the copy that shareToWeChat sends.
     */
    private Bitmap bitmap, mBitmap;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates this fragment; REFRESH_COMPLETE closes the loading dialog and publishes bitmap as
     * mBitmap.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                dismissProgressDialog();
                VideoMainFragment.this.mBitmap = bitmap;
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // trendsids is static and outlives any instance, so each new view starts with an empty
        // list of viewed ids.
        trendsids = "";
        // After recreation the child manager already holds the pages, so they are fetched by their
        // saved keys instead of being rebuilt; both lists are cleared and refilled in the same
        // order as initFragment.
        if (savedInstanceState != null) {
            if (getActivity() != null) {
                mFragments.clear();
                mFragmentsTag.clear();
                nearFragment = (NearFragment) getChildFragmentManager().getFragment(savedInstanceState, nearFragmentTags);
                likeFragment = (LikeFragment) getChildFragmentManager().getFragment(savedInstanceState, likeFragmentTags);
                guardFragment = (YLLittleVideoFragment) getChildFragmentManager().getFragment(savedInstanceState, guardFragmentTags);
                liveListFragment = (LiveListFragment) getChildFragmentManager().getFragment(savedInstanceState, liveListFragmentTags);
                addToList(nearFragment, nearFragmentTags);
                addToList(likeFragment, likeFragmentTags);
                addToList(guardFragment, guardFragmentTags);
                addToList(liveListFragment, liveListFragmentTags);
            }
        } else {
            initFragment();
        }
        return R.layout.fragmant_video_main;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Logger.e("ADSAWDAWD1", "1");
        if (binding.tab.getTabCount() > 2) {

            // Coming back from a live room clears both flags and keeps the current tab. If only
            // isIntoAnotherChannelFragment is set, it is cleared the same way. With neither flag
            // set, the strip jumps back to tab 2; all of this runs only once the strip has more
            // than two tabs.
            if (PreferencesUtils.getInstance().getBoolean("isJoinLiveRoom")) {
                PreferencesUtils.getInstance().putBoolean("isJoinLiveRoom", false);
                PreferencesUtils.getInstance().putBoolean("isIntoAnotherChannelFragment", false);
            } else {
                //不是从直播间进入
                if (PreferencesUtils.getInstance().getBoolean("isIntoAnotherChannelFragment")) {
                    PreferencesUtils.getInstance().putBoolean("isIntoAnotherChannelFragment", false);
                    PreferencesUtils.getInstance().putBoolean("isJoinLiveRoom", false);
                } else {
                    binding.tab.setCurrentTab(2);

                }
            }
        }
    }

    /**
     * Adds to both lists together so they keep the same length and matching indexes.
     */
    private void addToList(Fragment mFragment, String Tag) {
        mFragments.add(mFragment);
        mFragmentsTag.add(Tag);
    }

    private void initFragment() {
        // Fresh instances, created only when there is no saved state, in the fixed tab order.
        nearFragment = NearFragment.getInstance();
        likeFragment = LikeFragment.getInstance();
        guardFragment = YLLittleVideoFragment.newInstance();
        liveListFragment = LiveListFragment.getInstance();
        mFragments.add(nearFragment);
        mFragments.add(likeFragment);
        mFragments.add(guardFragment);
        mFragments.add(liveListFragment);

        mFragmentsTag.add(nearFragmentTags);
        mFragmentsTag.add(likeFragmentTags);
        mFragmentsTag.add(guardFragmentTags);
        mFragmentsTag.add(liveListFragmentTags);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent and lets ImmersionBar lay titleBar out beneath it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.titleBar)
                .init();
    }

    @Subscribe
    @Override
    public void initView(FragmantVideoMainBinding binding) {
        // Undone in onDestroy; while registered, onMessageEvent receives the pause and start
        // events.
        EventBus.getDefault().register(this);
        // getPageTitle indexes this array by page position, so it must follow the order of
        // mFragments.
        String[] tabTitles = {getResources().getString(R.string.find),
                getResources().getString(R.string.fav), getResources().getString(R.string.comm), getResources().getString(R.string.live)};

        // With four pages, a limit of 3 keeps every page in memory while swiping, so the players
        // are not rebuilt when the user returns to a page.
        binding.viewpager.setOffscreenPageLimit(3);
        // With this behavior only the visible page reaches the resumed state; the other pages stop
        // at started.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }


        });

        binding.tab.setViewPager(binding.viewpager);
        // Opens on the third page, the YLLittleVideoFragment feed, which onVisible also falls back
        // to.
        binding.tab.setCurrentTab(2);

        binding.backImg.setOnClickListener(this::onViewClick);
        binding.ivSearch.setOnClickListener(this::onViewClick);
        binding.viewpager.addOnPageChangeListener(this);
        // Replaces the SDK's own share action. The cover download starts and the popup appears at
        // once, so a tap before mBitmap is set hits the null check in showMiniProgramDialog and
        // shows a retry toast.
        YLUIConfig.getInstance().registerShareCallBack(new ShareCallback() {
            @Override
            public void onShare(Context context, MediaInfo info) {
                //显示分享弹框
                returnBitMap(info.getImage());
                showSharePop(info);
            }
        });
    }

    /**
     * The share row calls shareToWeChat and the close button dismisses; the popup is stored in
     * popupWindow so the share listener can dismiss it later.
     */
    private void showSharePop(MediaInfo info) {
        popupWindow = new BasePopupWindow(getActivity()) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_share_download);
            }

            @Override
            public void onViewCreated(@NonNull View contentView) {
                super.onViewCreated(contentView);
                contentView.findViewById(R.id.shareLl).setOnClickListener((View view) -> {
                    //分享到微信
                    shareToWeChat(info);
                });
                //关闭弹窗
                contentView.findViewById(R.id.closePop).setOnClickListener((View view) -> {
                    dismiss();
                });
            }

        }.setPopupGravity(Gravity.BOTTOM);
        popupWindow.setBackground(R.color.transparent);
        popupWindow.showPopupWindow();
    }

    private void shareToWeChat(MediaInfo info) {
        // Sends type 0 and a page path whose query carries the video id and the stored
        // recommend_code; for example, video id 57 and code AB give trendsId=57&userCode=AB.
        showMiniProgramDialog(
                info.getTitle(),
                0,
                mBitmap,
                "living/pages/videoRoom/videoRoom?trendsId=" + info.getVideo_id() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
    }

    private void showMiniProgramDialog(String title, int type, Bitmap bitmap, String path) {
        // A missing title, path or image shows a retry toast, and nothing is sent.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(path) || bitmap == null) {
            ToastUtils.show("请重试!");
            return;

        }
        ShareParams sp = new ShareParams();
        //微信小程序分享类型
        sp.setShareType(10);
        sp.setTitle(title);
        sp.setText("直播购好物");
        sp.setUrl(ApiConstant.BASE_URL);
        sp.setMiniProgramWithShareTicket(false);
        sp.setMiniProgramType(type);
        sp.setMiniProgramImageData(bitmap);
        sp.setMiniProgramPath(path);
        //要打开的小程序原始id
        sp.setMiniProgramUserName("MINI_PROGRAM_ORIGINAL_ID");
        // Success and error both close the popup; cancel leaves it open so the user can try again.
        JShareInterface.share(Wechat.Name, sp, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                ToastUtils.show("分享成功");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only city picker results with RESULT_OK are used. The city name replaces tab 0's title,
        // and areaCode falls back to 0 when absent, the same value refresh() passes.
        if (requestCode == PICK_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                String select_city = data.getStringExtra("select_city");
                int areaCode = data.getIntExtra("areaCode", 0);
                binding.tab.getTitleView(0).setText(select_city);
                refreshNear(areaCode);
            }
        }
    }


    /**
     * 从网络加载图片，加载完成后存入 mBitmap
     *
     * @param url 图片地址
     * @return 当前已加载的 bitmap
     */
    public Bitmap returnBitMap(final String url) {
        // The previous cover is dropped, so a share before this download finishes shows the retry
        // toast.
        mHandler.removeMessages(REFRESH_COMPLETE);
        bitmap = null;
        mBitmap = null;
        // The dialog stays up until the handler message arrives or a failure path closes it.
        showProgressDialog("正在加载分享资源");
        new Thread(new Runnable() {
            @Override
            public void run() {

                URL myFileUrl = null;
                try {
                    // A malformed URL closes the dialog and ends the thread without touching
                    // bitmap.
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // BitmapFactory.decodeStream gives null when the stream is not a decodable
                    // image; that null is still published to mBitmap, which leads to the retry
                    // toast on share.
                    bitmap = BitmapFactory.decodeStream(is);
                    // Posted with a 1000 ms delay; the handler, not this thread, copies the result
                    // into mBitmap.
                    mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 1000);
                    is.close();
                } catch (IOException e) {
                    dismissProgressDialog();
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();

        // Returns the field, cleared above, while the new download is still running in the
        // background; the callers here ignore the return value.
        return bitmap;
    }

    @Override
    public void onViewClick(View v) {
        // Back finishes the host activity; search opens SearchActivity.
        switch (v.getId()) {
            case R.id.backImg:
                getActivity().finish();
                break;
            case R.id.iv_search:
                startIntent(getContext(), SearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the viewed ids only when a user id is stored; otherwise the list is dropped when
        // the next view resets trendsids.
        if (!TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_id"))) {
            viewModel.addUserViewVideo(trendsids);
        }
        // Undoes both registrations made in initView.
        YLUIConfig.getInstance().unRegisterShareCallBack();
        EventBus.getDefault().unregister(this);
    }

    public void show() {
        // Can be reached through EventBus before the view binding exists; in that case it returns
        // and no player is touched.
        if (binding == null) {
            return;
        }

        // Only the first three pages have players; tab 3, the live list, is left alone.
        switch (binding.tab.getCurrentTab()) {
            case 0:
                ((NearFragment) mFragments.get(0)).videoStart();
                break;
            case 1:
                ((LikeFragment) mFragments.get(1)).videoStart();
                break;
            case 2:
                ((YLLittleVideoFragment) mFragments.get(2)).resumeVideo();
                break;
        }
    }

    public void hide() {
        if (binding == null) {
            return;
        }
        // Mirrors show: the same tab-to-page mapping, with the pause calls instead.
        switch (binding.tab.getCurrentTab()) {
            case 0:
                ((NearFragment) mFragments.get(0)).videoPause();
                break;
            case 1:
                ((LikeFragment) mFragments.get(1)).videoPause();
                break;
            case 2:
                ((YLLittleVideoFragment) mFragments.get(2)).pauseVideo();
                break;
        }
    }

    /**
     * Relies on index 0 of mFragments holding the NearFragment.
     */
    public void refreshNear(int areaCode) {
        ((NearFragment) mFragments.get(0)).refresh(areaCode);
    }

    public void refresh() {
        // Tab 0 reloads with area 0; tab 3 and any other value fall through to default and do
        // nothing.
        switch (binding.tab.getCurrentTab()) {
            case 0:
                ((NearFragment) mFragments.get(0)).refresh(0);
                break;
            case 1:
                ((LikeFragment) mFragments.get(1)).refresh();
                break;
            case 2:
                ((YLLittleVideoFragment) mFragments.get(2)).refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // barImg, the dark backdrop of the white titles, shows on every page but the live one.
        binding.barImg.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                // Every time page 0 is selected, a new listener is attached to title 0, which
                // makes it clickable again and opens the city picker for PICK_CITY.
                binding.tab.getTitleView(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PickVideoCityActivity.class);
                        startActivityForResult(intent, PICK_CITY);
                    }
                });
                binding.tab.setTextSelectColor(getResources().getColor(R.color.white));
                binding.tab.setTextUnselectColor(getResources().getColor(R.color.white_c4));

                break;
            case 1:
                // Pages 1 and 2 turn off clicks on title 0, so the city picker can be reached only
                // from page 0.
                binding.tab.getTitleView(0).setClickable(false);
                binding.tab.setTextSelectColor(getResources().getColor(R.color.white));
                binding.tab.setTextUnselectColor(getResources().getColor(R.color.white_c4));
                break;
            case 2:
                binding.tab.getTitleView(0).setClickable(false);
                binding.tab.setTextSelectColor(getResources().getColor(R.color.white));
                binding.tab.setTextUnselectColor(getResources().getColor(R.color.white_c4));
                break;
            case 3:
                // The live page hides barImg and switches to dark title colors that read on white;
                // cases 0 to 2 set the white colors back.
                binding.barImg.setVisibility(View.INVISIBLE);
                binding.tab.setTextSelectColor(getResources().getColor(R.color.color_33));
                binding.tab.setTextUnselectColor(getResources().getColor(R.color.color_99));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only fragments currently added are stored, each under its parallel tag, so
        // initContentView can fetch them by the same keys.
        for (int i = 0; i < mFragments.size(); i++) {
            if (getActivity() != null) {
                if (mFragments.get(i) != null && mFragments.get(i).isAdded()) {
                    getChildFragmentManager().putFragment(outState, mFragmentsTag.get(i), mFragments.get(i));
                }
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        if (event != null) {
            // Any other message string is ignored.
            if (event.msg.equals("pauseVideo")) {
                hide();
            } else if (event.msg.equals("startVideo")) {
                show();
            }
        }
    }
}
