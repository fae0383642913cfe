/*
 * Hosts the app's two-page pager and runs start-up work: logging in the video SDK user, binding
 * push, checking gift animation assets and app updates, refreshing the token, starting the pusher
 * service and storing the district code from location fixes. initView builds the pages, attaches
 * one observer that switches on the request URL carried by each reply, then fires the requests
 * whose replies it handles. EventBus messages toggle pager swiping, and back on the second page
 * returns to the first. Location and storage permissions gate starting the location client and
 * copying a default share cover into storage.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ServiceUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.bean.SVGAVersionBean;
import com.telvitro.jingmai.bean.VersionBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityShortVideoBinding;
import com.telvitro.jingmai.service.PusherWsService;
import com.telvitro.jingmai.service.SVGADownloadService;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity;
import com.telvitro.jingmai.ui.message.EmojiManager;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.ThreadManager;
import com.king.app.updater.AppUpdater;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.draralio.sdk.data.user.YLUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 短视频页面
 */
public class ShortVideoActivity extends BaseBindingActivity<LiveChannelModel, ActivityShortVideoBinding> implements CustomAdapt {
    /**
     * The first pager page, kept in a field so onNewIntent can call showMessage on it.
     */
    private LiveChannelNewActivity liveChannelNewActivity;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set from the launching intent's isLogin extra and cleared when the push-binding reply
     * arrives.
     */
    private boolean isLogin = false;
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
        }
    };
    private LocationClient mLocationClient = null;
    /**
     * Receives fixes from mLocationClient; a fix is saved only when both coordinates are non-zero
     * and the ad code is not empty.
     */
    public BDAbstractLocationListener mBDLocationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Location type 62 is treated as a failure and only logged.
            if (bdLocation.getLocType() == 62) {
                Log.e(this.getClass().getName(), "定位失败!");
            } else {
                if (bdLocation.getLongitude() != Double.MIN_VALUE && bdLocation.getLatitude() != Double.MIN_VALUE &&
                        bdLocation.getLatitude() != Double.MIN_VALUE && bdLocation.getLongitude() != Double.MIN_VALUE &&
                        bdLocation.getLatitude() != 0.0 && bdLocation.getLongitude() != 0.0 &&
                        !TextUtils.isEmpty(bdLocation.getAdCode())) {
                    // Each accepted fix overwrites the stored value, so preferences hold only the
                    // latest district code.
                    PreferencesUtils.getInstance().putString("location_ad_city_code", bdLocation.getAdCode());
                }
            }

        }

    };

    /**
     * Requested together by applyPermission, while locationWithPermission checks only fine
     * location before starting the client.
     */
    String[] locations = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On a relaunch, a from extra of Message switches the first page to its message view; a
        // missing extra becomes an empty string so equals cannot throw.
        if (intent != null) {
            String from = intent.getStringExtra("from");
            if (from == null) {
                from = "";
            }
            if (from.equals("Message") && liveChannelNewActivity != null)
                liveChannelNewActivity.showMessage();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_short_video;
    }

    @Override
    public void initView(ActivityShortVideoBinding binding) {
        // Paired with the unregister in onDestroy; onMessageEvent receives the pager swipe
        // messages.
        EventBus.getDefault().register(this);
        liveChannelNewActivity = new LiveChannelNewActivity();
        if (getIntent() != null) {
            String from = getIntent().getStringExtra("from");
            // The launching intent's from extra, possibly null, goes into the first page's
            // arguments before the page is added.
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            liveChannelNewActivity.setArguments(bundle);
        }

        // Logs the video SDK user in from profile values stored in preferences when it is not
        // already logged in.
        if (!YLUser.getInstance().isLogin()) {
            YLUser.getInstance().login(PreferencesUtils.getInstance().getString("user_nick_name"), PreferencesUtils.getInstance().getString("user_head"),
                    PreferencesUtils.getInstance().getString("user_phone"), PreferencesUtils.getInstance().getString("user_id"));
        }
        AnotherChannelFragment anotherChannelFragment = new AnotherChannelFragment();
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        // Page order matters: index 0 is liveChannelNewActivity and index 1
        // anotherChannelFragment, which onBackPressed relies on.
        fragmentList.add(liveChannelNewActivity);
        fragmentList.add(anotherChannelFragment);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; getItem hands back the same instances held in fragmentList.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // Swiping starts disabled; only an able event turns it on.
        binding.viewpager.setScroll(false);
        // One observer handles every reply from the view model, dispatching on the request URL
        // carried as funcType; tags not listed are ignored.
        viewModel.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                case ApiConstant.URL_GET_SVGA_ANIMATION: {
                    SVGAVersionBean svgaVersionBean = (SVGAVersionBean) data.data;
                    // The download service starts only when the server's gift file version differs
                    // from the svga_version stored in preferences.
                    if (!svgaVersionBean.getGiftFileVersion().equals(PreferencesUtils.getInstance().getString("svga_version"))) {
                        Intent intent = new Intent(ShortVideoActivity.this, SVGADownloadService.class);
                        intent.putExtra("version", svgaVersionBean.getGiftFileVersion());
                        intent.putExtra("downloadUrl", svgaVersionBean.getGiftFileUrl());
                        startService(intent);
                    }
                }
                break;
                case ApiConstant.URL_GET_APP_VERSION: {

                    // versionCode arrives as a string; a non-numeric value or an unexpected type
                    // makes Integer.valueOf or the cast throw, and the empty catch then skips the
                    // update check.
                    try {
                        VersionBean versionBean = (VersionBean) data.data;
                        int verion = Integer.valueOf(versionBean.versionCode);
                        // The dialog shows only when the server code is strictly greater than the
                        // installed one: 12 against 11 prompts, 11 against 11 does not.
                        if (verion > (AppUtils.getAppVersionCode(MyApplication.getMyApplication()))) {
                            Log.e(this.getClass().getName(), "VersionCode >");
                            showUpdateDialog(versionBean.versionName, versionBean.remark, versionBean.downUrl, versionBean.isHot);

                        } else {
                            Log.e(this.getClass().getName(), "VersionCode <");
                        }
                    } catch (Exception e) {

                    }

                }
                break;
                case ApiConstant.URL_SET_JPUSH_RELATION:
                    isLogin = false;
                    break;
                case ApiConstant.URL_REFLASH_TOKEN:
                    try {
                        LoginBean data2 = (LoginBean) data.data;
                        // Both timestamps are reset to now along with the new access_token;
                        // submitTime(1) still runs when the cast fails and nothing is saved.
                        PreferencesUtils.getInstance().putLong("DAY_7", System.currentTimeMillis());
                        PreferencesUtils.getInstance().putLong("GET_TOKEN_TIME", System.currentTimeMillis());
                        PreferencesUtils.getInstance().putString("access_token", data2.access_token);
                    } catch (Exception e) {
                    }
                    submitTime(1);
                    break;
            }
        });
        // Push binding needs both a stored user id and phone.
        if (!TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_id")) && !TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_phone")))
            viewModel.bindJpush(this, PreferencesUtils.getInstance().getString("user_id"), PreferencesUtils.getInstance().getString("user_phone"));
        EmojiManager.loadFaceFiles();
        viewModel.getSVGADownloadUrl();
        viewModel.getAppVersion();
        // The pusher service starts only if it is not already running and an access token is
        // stored.
        if (!ServiceUtils.isServiceRunning(PusherWsService.class) && !TextUtils.isEmpty(PreferencesUtils.getInstance().getString("access_token"))) {
            startService(new Intent(ShortVideoActivity.this, PusherWsService.class));
        }
        // The two checks split on is3DayLater: when true a new token is requested and
        // submitTime(1) follows in the token reply, otherwise submitTime(1) runs at once. An empty
        // or 0 user id skips both.
        if (KlodUtils.INSTANCE.is3DayLater() && !TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_id")) && !"0".equals(PreferencesUtils.getInstance().getString("user_id"))) {
            viewModel.getNewToken();
        }
        if (!KlodUtils.INSTANCE.is3DayLater() && !TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_id")) && !"0".equals(PreferencesUtils.getInstance().getString("user_id"))) {
            submitTime(1);
        }
        // initLocation must run first, because locationWithPermission and the permission callback
        // start mLocationClient only when it is non-null.
        initLocation();
        locationWithPermission();
        strokeWithPermission();

    }

    private void showUpdateDialog(String title, String content, String url, int isHot) {
        // isHot of 1 makes the update mandatory, hiding the cancel button and blocking dismissal;
        // any other value lets the user cancel.
        final boolean cancel;
        if (1 == isHot) {
            cancel = false;
        } else {
            cancel = true;
        }
        CustomDialog.build(ShortVideoActivity.this, R.layout.layout_update, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView btn_update = v.findViewById(R.id.update_btn);
                TextView update_cancel = v.findViewById(R.id.update_cancel);
                TextView update_title = v.findViewById(R.id.update_title);
                TextView update_content = v.findViewById(R.id.update_content);
                View line = v.findViewById(R.id.line);
                if (!cancel) {
                    line.setVisibility(View.GONE);
                    update_cancel.setVisibility(View.GONE);
                }
                update_title.setText("检测到新版本");
                String updateContent = content;
                update_content.setText(updateContent);
                // Update closes the dialog and hands the download URL to AppUpdater.
                btn_update.setOnClickListener(view -> {
                    dialog.doDismiss();
                    AppUpdater appUpdater = new AppUpdater(ShortVideoActivity.this, url);
                    appUpdater.start();
                });
                update_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancel) {
                            dialog.doDismiss();
                        } else {
                            return;
                        }
                    }
                });
            }
        }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(cancel).show();
    }

    public void setViewPagerIndex(int i) {
        binding.viewpager.setCurrentItem(i, true);
    }

    @Override
    public void onBackPressed() {
        // Back on page 1 returns to page 0 and posts a startVideo event with 1 instead of closing
        // the activity; on page 0 it behaves normally.
        if (binding.viewpager.getCurrentItem() == 1) {
            setViewPagerIndex(0);
            EventBus.getDefault().post(new EventBusEvent("startVideo", "1"));
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        ThreadManager.getManager().removeCallbacks(1, runnable);
        // Stops the location client and releases the listener registered in initLocation and the
        // EventBus registration from initView.
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(mBDLocationListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void locationWithPermission() {
        // With fine location already granted the client starts at once; otherwise applyPermission
        // asks and starts it from onGranted.
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (mLocationClient != null) {
                mLocationClient.start();
            }
        } else {
            applyPermission();

        }


    }

    private void initLocation() {

        // Built on the application context, registered with mBDLocationListener and configured,
        // but not started here.
        mLocationClient = new LocationClient(MyApplication.getMyApplication());
        mLocationClient.registerLocationListener(mBDLocationListener);
        initLocationParams();
    }

    private void initLocationParams() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，高精度
        option.setCoorType("gcj02");//设置返回的定位结果坐标系
        // 20 * 1000 ms gives one fix request every 20 seconds while the client runs.
        option.setScanSpan(20 * 1000);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(false);//设置是否当GPS有效时按固定频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//设置是否在stop的时候不杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否忽略CRASH信息收集
        option.setEnableSimulateGps(false);//设置是否允许GPS仿真结果
        mLocationClient.setLocOption(option);
    }

    public void applyPermission() {
        Log.e("AndPermission", "request --- Storage permission");
        XXPermissions.with(this)
                .permission(locations)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Starts the client even when only some of the requested permissions were
                        // granted, since all is not checked.
                        if (mLocationClient != null) {
                            mLocationClient.start();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });

    }

    private String[] storage = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public void strokeWithPermission() {
        // Both storage permissions must be granted; after a request the cover is copied only if
        // all were granted, and a denial leaves defaultRoomShareCover unchanged.
        if (XXPermissions.isGranted(this, storage)) {
            initDefultRoomShareCover();
        } else {
            XXPermissions.with(this)
                    .permission(storage)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all)
                                initDefultRoomShareCover();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                        }
                    });
        }


    }

    private void initDefultRoomShareCover() {
        // The asset copy runs on a new thread so file work stays off the main thread;
        // AppConstant.defaultRoomShareCover is written from that thread.
        new Thread() {
            @Override
            public void run() {
                File target = copyResurces("defult_live_cover.png", "live_cover.png", 0);
                if (target != null) {
                    AppConstant.defaultRoomShareCover = target.getAbsolutePath();
                }
                super.run();
            }
        }.start();
    }

    /**
     * 复制Assets中的资源到内存卡目录中
     *
     * @param name     文件名称
     * @param filename 复制到内存卡中的文件名称
     * @param type     0 复制到外部存储，失败时改为复制到应用私有目录
     */
    public File copyResurces(String name, String filename, int type) {
        // Returns the target file, filling it from the asset only when it does not already exist,
        // so an existing file is kept as it is.
        File target = null;
        try {
            // Type 0 writes under jmshijie in external storage, creating that folder if needed;
            // any other type writes into the app's files directory.
            if (type == 0) {
                target = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/jmshijie/" + filename);
                if (!target.getParentFile().exists()) {
                    File dirs = target.getParentFile();
                    dirs.mkdirs();
                }
            } else {
                target = new File(this.getFilesDir(), filename);
            }


            if (!target.exists()) {
                target.createNewFile();
                try (InputStream is = getAssets().open(name);
                     FileOutputStream os = new FileOutputStream(target)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
                    while ((length = is.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                } catch (IOException e) {
                    target.delete();
                    throw e;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException on the external path retries once with type 1, and the File built by
            // that retry is returned; a failure with type 1 returns its own File without retrying.
            if (type == 0) {
                target = copyResurces(name, filename, 1);
            }
        }
        return target;
    }

    @Override
    public void onViewClick(View view) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        // unable and able turn pager swiping off and on; other messages are ignored.
        switch (event.msg) {
            case "unable":
                ((ActivityShortVideoBinding) binding).viewpager.setScroll(false);
                break;
            case "able":
                ((ActivityShortVideoBinding) binding).viewpager.setScroll(true);
                break;
        }
    }


    @Override
    public float getSizeInDp() {
        // Screen adaptation treats the design width as 375 dp, scaled by width since isBaseOnWidth
        // returns true.
        return 375.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
