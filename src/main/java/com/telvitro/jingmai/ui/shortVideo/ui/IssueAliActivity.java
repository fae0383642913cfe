/*
 * Publishes a short video with a cover, caption, visibility level and area code, in one of two
 * modes chosen by the "type" extra: a recorded clip (0) or a local file (any other value). Server
 * calls go through the view model and come back on one LiveData stream, and its funcType picks the
 * next step, so the steps form a chain. For a recording, the captured frame is uploaded as the
 * cover at start. Publishing then fetches a token, the uploader sends the file and reports a key,
 * and a trends id gets the caption and settings. A local file is posted directly and its returned
 * id is updated the same way.
 */
package com.telvitro.jingmai.ui.shortVideo.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.databinding.ActivityIsssueAliBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.shortVideo.model.ShortVideoModel;
import com.telvitro.jingmai.utils.GlideUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BaseLazyPopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * Acts as its own upload listener, so progress and result callbacks from the uploader built in
 * initLoader write straight into this instance's fields.
 */
public class IssueAliActivity extends BaseBindingActivity<ShortVideoModel, ActivityIsssueAliBinding> implements PLUploadProgressListener, PLUploadResultListener {
    /**
     * Links chooseImage to the result handled in onActivityResult.
     */
    private final int REQUEST_CODE = 100;

    private PLShortVideoUploader mVideoUploadManager;
    /**
     * Key reported by the uploader on success, sent with the caption for recordings; the
     * local-file path sends an empty key instead.
     */
    private String uploadKey;
    /**
     * Set only by the UpImg response; for a local file it stays null unless the user picks a cover
     * before publishing.
     */
    private String coverUrl;
    /**
     * Id returned by AddVideoInfo or UploadVideo, to which caption, cover and visibility are
     * attached.
     */
    private String trendsid;
    private String mMp4path;
    /**
     * Filled by the getUploadSign response and read once by uploadVideos.
     */
    private String upLoadToken;
    private int type = 0;//0 录制  1选择本地视频
    private String localVideoPath;
    /**
     * Area code from the location fix; it stays 0 if publishing happens before the fix arrives or
     * if the fix carries no ad code.
     */
    private int areaId;
    /**
     * Visibility chosen in the popup: 0 public (default), 10 friends, -1 only me.
     */
    int permissionTypeId = 0;
    private LocationClient mLocationClient;

    @Override
    public void initView(ActivityIsssueAliBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout,true);
        binding.title.commonTitleBack.setOnClickListener(v -> {finish();});
        binding.title.commonTitleTitle.setText("发布作品");
        binding.setClicManager(this);
        type = getIntent().getIntExtra("type", 0);
        initLoader();
        // Every view model response arrives here, and funcType names the request that finished.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData o) {
                switch (o.funcType) {
                    // Reached only after getQNToken from the publish button: storing the token
                    // immediately starts the upload of the recorded file.
                    case ApiConstant.URL_GET_QN_TOKEN:
                        BaseLiveDataBean baseBean = (BaseLiveDataBean) o.data;
                        upLoadToken = (String) baseBean.info;
                        uploadVideos();
                        break;
                    case ApiConstant.URL_LOAD_VIDEO_KEY:
                        BaseLiveDataBean bean1 = (BaseLiveDataBean) o.data;
                        // For recordings the new id gets the trimmed caption, uploader key, cover
                        // URL, visibility and area code as text, so an area of 0 is sent as "0".
                        trendsid = (String) bean1.info;
                        String con = binding.videoCon.getText().toString().trim();
                        viewModel.updateTrendsInfo(trendsid, con, uploadKey, coverUrl, permissionTypeId, areaId + "");
                        break;
                    // The cover upload puts the image URL directly in data, not wrapped in a
                    // BaseLiveDataBean.
                    case ApiConstant.URL_UPLOAD_IMAGE:
                        coverUrl = (String) o.data;
                        setCover();
                        break;
                    case ApiConstant.URL_UPDATE_VIDEO_INFO:
                        // Final step of both modes: the spinner from the publish button is hidden,
                        // and on success an event with code 108 is posted before the screen
                        // closes; on false the screen stays open.
                        hideLoading();
                        BaseLiveDataBean bean = (BaseLiveDataBean) o.data;
                        Boolean isSuccess = (Boolean) bean.info;
                        if (isSuccess) {
                            ToastUtils.show("发布成功");
                            EventBus.getDefault().post(new MessageEventBean(108));
                            finish();
                        }
                        break;
                    // Local-file path: the server returns the id directly and there is no uploader
                    // key, so an empty key is sent.
                    case ApiConstant.URL_UPLOAD_LOCAL_VIDEO:
                        hideLoading();
                        Log.e("cccc", "URL_UPLOAD_LOCAL_VIDEO");
                        BaseLiveDataBean baseLiveDataBean = (BaseLiveDataBean) o.data;
                        trendsid = (String) baseLiveDataBean.info;
                        String con1 = binding.videoCon.getText().toString().trim();
                        viewModel.updateTrendsInfo(trendsid, con1, "", coverUrl, permissionTypeId, areaId + "");
                        break;
                    default:
                        break;
                }
            }
        });
        // A recording needs its cover up front, so the frame saved at the fixed capture path is
        // uploaded at once and shown by the UpImg case.
        if (type == 0) {
            mMp4path = getIntent().getStringExtra("mMp4path");
            File file = new File(AppConstant.CAPTURED_FRAME_FILE_PATH);
            viewModel.upLoadImage(file);
        } else {//选择本地视频
            localVideoPath = getIntent().getStringExtra("localPath");
        }

        // Built on the application context; the listener stops the client after its first fix, so
        // the area is read once per screen.
        mLocationClient = new LocationClient(MyApplication.getMyApplication());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null ad code maps to 0; otherwise the code string is parsed as an int.
                areaId = location.getAdCode() == null ? 0 : Integer.parseInt(location.getAdCode());
                binding.tvAddress.setText(location.getAddress().district);
                mLocationClient.stop();
            }
        });
        LocationClientOption option = new LocationClientOption();
        // Address data is requested so the fix carries a district name and ad code.
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void setCover() {
        // Corner radius comes from the px30 dimension, truncated to whole pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(this, coverUrl, binding.coverImg, options);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.changeCoverRl:
                chooseImage();
                break;
            case R.id.issueTv:
                // This spinner is hidden only by the UploadVideo or UpdateTrendsInfo responses.
                showLoading();
                if (type == 0) {
                    viewModel.getQNToken();
                } else {//选择的本地视频
                    File file = FileUtils.getFileByPath(localVideoPath);
                    Log.e("上传视频", file.getName() + " 大小 = " + file.length());
                    viewModel.uploadLocalVideo(file);
                }
                break;
            case R.id.v_power:
                // Bottom sheet for visibility; each option updates label, icon and tint together
                // and sets permissionTypeId, which the next publish reads.
                new BaseLazyPopupWindow(this) {
                    @Override
                    public View onCreateContentView() {
                        setPopupGravity(Gravity.BOTTOM);
                        return createPopupById(R.layout.layout_video_power);
                    }

                    @Override
                    public void onViewCreated(View view) {
                        super.onViewCreated(view);
                        findViewById(R.id.tv_open).setOnClickListener(v -> {
                            binding.tvPower.setText("公开·所有人可见");
                            dismiss();
                            binding.ivPower.setImageResource(R.mipmap.ic_suo_open);
                            binding.tvPower.setTextColor(Color.parseColor("#ff333333"));
                            binding.ivPower.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ff333333")));
                            permissionTypeId = 0;
                        });
                        findViewById(R.id.tv_friend).setOnClickListener(v -> {
                            binding.tvPower.setText("朋友·互相关注朋友可见");
                            dismiss();
                            binding.ivPower.setImageResource(R.mipmap.ic_friends);
                            binding.tvPower.setTextColor(Color.parseColor("#ffFF395E"));
                            binding.ivPower.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffFF395E")));
                            permissionTypeId = 10;
                        });
                        findViewById(R.id.tv_me).setOnClickListener(v -> {
                            binding.tvPower.setText("秘密·仅自己可见");
                            dismiss();
                            binding.ivPower.setImageResource(R.mipmap.ic_suo1);
                            binding.tvPower.setTextColor(Color.parseColor("#ffFF395E"));
                            binding.ivPower.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffFF395E")));
                            permissionTypeId = -1;
                        });
                        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
                    }

                    @Override
                    protected Animation onCreateShowAnimation() {
                        return AnimationHelper.asAnimation()
                                .withTranslation(TranslationConfig.FROM_BOTTOM)
                                .toShow();
                    }

                    @Override
                    protected Animation onCreateDismissAnimation() {
                        return AnimationHelper.asAnimation()
                                .withTranslation(TranslationConfig.TO_BOTTOM)
                                .toDismiss();
                    }
                }.showPopupWindow();
                break;
        }
    }

    private void chooseImage() {
        // Single cropped image with camera allowed; the path comes back through onActivityResult
        // under REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setCrop(true)  // 设置是否使用图片剪切功能
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(IssueAliActivity.this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null intent with this request code is handled; the first selected path is
        // uploaded, and the UpImg case then replaces coverUrl and the preview.
        if (requestCode == REQUEST_CODE && data != null) {
            //获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            File file = new File(images.get(0));
            viewModel.upLoadImage(file);
        }
    }

    private void initLoader() {
        // Default upload settings; the uploader is created once in initView, before any publish
        // click can call startUpload.
        PLUploadSetting setting = new PLUploadSetting();
        mVideoUploadManager = new PLShortVideoUploader(getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);
    }

    @Override
    public void onUploadProgress(String filePath, double percent) {
        binding.progress.setVisibility(View.VISIBLE);
        // percent is scaled as a fraction: 0.374 becomes 37.4, shown as 37 after the cast.
        double d = percent * 100;
        binding.progress.setProgress((int) d);
    }

    @Override
    public void onUploadVideoSuccess(final JSONObject result) {
        try {

            // The key is read from the result JSON; if it is missing, the JSONException is only
            // printed and the flow goes no further.
            uploadKey = result.getString("key");
            runOnUiThread(() -> ToastUtils.show("文件上传成功"));
            // Hands the key to the view model; for recordings the caption update happens later in
            // the AddVideoInfo case.
            viewModel.loadVideoKey(uploadKey);
            binding.progress.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int code, String error) {
        // Toast and hiding the progress bar are posted to the UI thread.
        runOnUiThread(() -> {
            ToastUtils.show("视频上传失败： " + error);
            binding.progress.setVisibility(View.GONE);
            hideLoading();
        });
    }

    private void getQnTokne() {
        mVideoUploadManager.cancelUpload();
    }

    private void uploadVideos() {
        // Uses the recording path from the intent and the token stored by the getUploadSign case.
        mVideoUploadManager.startUpload(mMp4path, upLoadToken);
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_isssue_ali;
    }

}
