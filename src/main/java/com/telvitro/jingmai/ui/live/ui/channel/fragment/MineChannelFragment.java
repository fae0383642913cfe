/*
 * Shows the signed-in user's own profile page: a header filled from the server, four content tabs,
 * and shortcuts to other screens. initView reads the user id and three icon flags from
 * preferences, builds the tabs, binds the click handlers and registers one observer on the view
 * model's live data. onResume asks for the profile and the icon flags each time the page becomes
 * visible. Results come back through that observer, which tells them apart by funcType and sends
 * them to iniView, setIcons, the background image or the browser. A background change runs
 * picImage, then onActivityResult uploads the file, then the observer shows the returned url and
 * saves it.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.databinding.FragmentChannelMineNewBinding;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.ImageActivity;
import com.telvitro.jingmai.ui.acy.MineIntegralActivity;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.ui.acy.SettingActivity;
import com.telvitro.jingmai.ui.cardManager.activity.WalletActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.WebUrlBean;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.LikesFragment;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.PrivateFragment;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.WorksFragment;
import com.telvitro.jingmai.ui.live.ui.live.EditAnchorInfoActivity;
import com.telvitro.jingmai.ui.live.ui.live.EditPersonLabelActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveTrendActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleListActivity;
import com.telvitro.jingmai.ui.share.ShareMainActivity;
import com.telvitro.jingmai.ui.shopmall.activity.JoinShareActivity;
import com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity;
import com.telvitro.jingmai.ui.shopmall.activity.MyTeamActivity;
import com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity;
import com.telvitro.jingmai.ui.shopmall.bean.FlushIconsBean;
import com.telvitro.jingmai.ui.shortVideo.ui.FansActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.FavActivity;
import com.telvitro.jingmai.utils.DrawableUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * Implementing CustomAdapt with getSizeInDp and isBaseOnWidth makes the layout scale against a 375
 * dp design width.
 */
public class MineChannelFragment extends BaseBindingFragment<LiveChannelModel, FragmentChannelMineNewBinding> implements CustomAdapt {
    /**
     * Order must match the tab titles built in initView, because tab i shows fragment i: works,
     * private, collects, likes.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Stays null until the first profile response arrives, so the click handlers that need profile
     * data check it first.
     */
    private AnchorBean anchorBean;


    /**
     * Read once in initView and sent with every profile request in onResume.
     */
    private String userId;


    /**
     * Holds an empty string when the user has no label, so the edit screen gets "" rather than the
     * placeholder text shown in signTv.
     */
    private String userLabel;

    /**
     * These three flags start from cached preferences and are overwritten by each icon refresh
     * response; setIcons reads only these fields, so assign them before calling it.
     */
    private int jpIsPartner;
    private int jpIsLiveHall;
    private int jpUserLevel;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_channel_mine_new;
    }

    @Override
    public void initView(FragmentChannelMineNewBinding binding) {
        binding.setClickManager(this);
        // Any user id change in preferences is seen only after the fragment rebuilds its view.
        userId = PreferencesUtils.getInstance().getString("user_id");

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        // The titles are added in the same order as mFragments below; the library pairs them by
        // index.
        mTabEntities.add(new TabEntity(getResources().getString(R.string.works)));
        mTabEntities.add(new TabEntity("私密"));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.collects)));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.like)));

        WorksFragment fragment1 = WorksFragment.getInstance(true);
        LikesFragment fragment2 = LikesFragment.getInstance(true);
        CollectFragment fragment3 = CollectFragment.getInstance(true);
        PrivateFragment fragment4 = PrivateFragment.getInstance();//私密视频

        // Clearing first keeps the list at exactly four entries even if initView runs again on the
        // same instance.
        mFragments.clear();
        mFragments.add(fragment1);
        mFragments.add(fragment4);//私密视频
        mFragments.add(fragment3);
        mFragments.add(fragment2);

        // All views share onViewClick, which tells them apart by view id.
        binding.favLl.setOnClickListener(this::onViewClick);
        binding.fansLl.setOnClickListener(this::onViewClick);


        binding.vShowWindow.setOnClickListener(this::onViewClick);
        binding.vLivePublish.setOnClickListener(this::onViewClick);
        binding.ivMore.setOnClickListener(this::onViewClick);
        binding.myVip.setOnClickListener(this::onViewClick);


        binding.joinShareTv.setOnClickListener(this::onViewClick);
        binding.hbShareTv.setOnClickListener(this::onViewClick);
        binding.avatar.setOnClickListener(this::onViewClick);
        binding.avatar1.setOnClickListener(this::onViewClick);
        binding.idTv.setOnClickListener(this::onViewClick);
        binding.NameTv.setOnClickListener(this::onViewClick);
        binding.mineTools.setOnClickListener(this::onViewClick);

        jpIsPartner = PreferencesUtils.getInstance().getInt("jpIsPartner");
        jpIsLiveHall = PreferencesUtils.getInstance().getInt("jpIsLiveHall");
        jpUserLevel = PreferencesUtils.getInstance().getInt("jpUserLevel");

        // Called before any server response, so the icons first reflect the cached flags and are
        // corrected when the refresh arrives.
        setIcons();
        // The tab bar swaps the listed fragments into the R.id.fragments container as tabs are
        // selected.
        binding.tab.setTabData(mTabEntities, getActivity(), R.id.fragments, mFragments);
        // Only the works and likes fragments receive the user id here; the private and collect
        // fragments are created without it.
        fragment1.setUserId(PreferencesUtils.getInstance().getString("user_id"));
        fragment2.setUserId(PreferencesUtils.getInstance().getString("user_id"));
        // The fragment is the lifecycle owner, so results are delivered only while it is started,
        // and any funcType not listed is ignored.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                String funcType = baseBindingLiveData.funcType;
                switch (funcType) {
                    case ApiConstant.URL_GET_ANCHOR_INFO:

                        // The cast assumes the view model puts an AnchorBean in data for this
                        // funcType; iniView then reads it.
                        anchorBean = (AnchorBean) baseBindingLiveData.data;
                        iniView();

                        break;
                    case ApiConstant.URL_UPLOAD_IMAGE:
                        String url = (String) baseBindingLiveData.data;
                        // The uploaded image is shown at once, then saveImg stores the url on the
                        // profile; its confirmation arrives as the ModifyUserInfo case, which
                        // shows the toast.
                        GlideUtils.getInstance().loadImage(getContext(), url, binding.ivBackground);
                        viewModel.saveImg(url);
                        break;

                    case ApiConstant.URL_EDITANCHORINFO://更换背景成功
                        ToastUtils.show("更换成功");
                        break;
                    case ApiConstant.URL_JP_WEB://获取到了会员弹出页
                        WebUrlBean webUrlBean = (WebUrlBean) baseBindingLiveData.data;
                        // The url is opened outside the app with an ACTION_VIEW intent.
                        openBrowser(webUrlBean.webUrl);
                        break;

                    case ApiConstant.URL_FLUSH_ICONS://刷新图标
                        // A failed cast or null data throws before any flag is assigned, so the
                        // old flags and icons stay as they were.
                        try {
                            FlushIconsBean data = (FlushIconsBean) baseBindingLiveData.data;
                            MineChannelFragment.this.jpIsPartner = data.jpIsPartner;
                            MineChannelFragment.this.jpIsLiveHall = data.jpIsLiveHall;
                            MineChannelFragment.this.jpUserLevel = data.jpUserLevel;
                            setIcons();

                        } catch (Exception e) {
                            Logger.e("", "");
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        // Requesting on every resume means edits made on other screens show up when the user
        // returns here.
        super.onResume();
        viewModel.getAnchorInfo(userId);
        //调用刷新图标
        viewModel.flushIcons();
    }

    private void iniView() {
        // Fills the header from anchorBean and stores the nickname under two preference keys and
        // the numeric id under "user_id1".
        Glide.with(getContext()).load(anchorBean.backgroundImage).transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivBackground);
        Glide.with(getContext()).load(anchorBean.headimg).error(R.mipmap.guide_bg).transition(DrawableTransitionOptions.withCrossFade()).into(binding.avatar);
        Glide.with(getContext()).load(anchorBean.headimg).error(R.mipmap.guide_bg).transition(DrawableTransitionOptions.withCrossFade()).into(binding.avatar1);
        binding.NameTv.setText(anchorBean.nickname);
        PreferencesUtils.getInstance().putString("user_nick_name_live", anchorBean.nickname);//用户昵称
        PreferencesUtils.getInstance().putString("user_nick_name_live_room", anchorBean.nickname);//用户昵称
        PreferencesUtils.getInstance().putInt("user_id1", anchorBean.id);
        binding.idTv.setText("鲸买号：" + anchorBean.userid);
        String fansBum = anchorBean.fansnum == 0 ? "0" : String.valueOf(anchorBean.fansnum);
        binding.fansNumTv.setText(fansBum);
        String supportBum = anchorBean.supportnum == 0 ? "0" : String.valueOf(anchorBean.supportnum);
        binding.tvSupportNum.setText(supportBum);

        // Appending "" turns the praise count into a string for setText.
        binding.zanNum.setText(anchorBean.getpraisenum + "");
        binding.signTv.setOnClickListener(this::onViewClick);
        // An empty or null label shows the prompt text, while userLabel stays empty so the prompt
        // is never sent to the editor as existing text.
        if (!TextUtils.isEmpty(anchorBean.personalizedLabel)) {
            binding.signTv.setText(anchorBean.personalizedLabel);
            userLabel = anchorBean.personalizedLabel;
        } else {
            binding.signTv.setText("点击添加个人简介更容易获得关注~");
            userLabel = "";
        }

        // The badge shows when sex is above -1 or age is above 0; sex 0 gives the female icon and
        // any other value the male one, and a positive age then replaces the text. Example: sex 1,
        // age 25 gives the male icon with "25岁"; sex -1, age 30 also takes the else branch and
        // gives the male icon with "30岁".
        if (anchorBean.sex > -1 || anchorBean.age > 0) {
            binding.tvSex.setVisibility(View.VISIBLE);
            if (anchorBean.sex == 0) {
                binding.tvSex.setDrawable(R.mipmap.ic_sex2);
                binding.tvSex.setText("女");
            } else {
                binding.tvSex.setDrawable(R.mipmap.ic_sex1);
                binding.tvSex.setText("男");
            }
            if (anchorBean.age > 0) {
                binding.tvSex.setText(anchorBean.age + "岁");
            }
        }

        // The membership entry shows only when the cached "isSynchronize" value is exactly 1.
        if (1 == PreferencesUtils.getInstance().getInt("isSynchronize")) {
            binding.myVip.setVisibility(View.VISIBLE);//显示开通会员
        } else {
            binding.myVip.setVisibility(View.GONE);
        }

        // "is_certification" is stored as a string, so it is compared with "1" as text; certified
        // users also get the tools entry and a different title colour.
        if (TextUtils.equals("1", PreferencesUtils.getInstance().getString("is_certification"))) {
            binding.mineTools.setVisibility(View.VISIBLE);
            binding.toolTitle.setTextColor(getResources().getColor(R.color.red_b4c));
            binding.titTv.setTextColor(getResources().getColor(R.color.color_33));

        } else {
            //视频下面标题
            binding.mineTools.setVisibility(View.GONE);
            binding.titTv.setTextColor(getResources().getColor(R.color.red_b4c));
        }
        //继续绑定需要点击的控件
        binding.titTv.setText("鲸买商场");

        // The background listeners are bound only after profile data has loaded, so taps before
        // that do nothing.
        binding.ivBackground.setOnClickListener(this::onViewClick);
        binding.ivBackground1.setOnClickListener(this::onViewClick);

        binding.vZan.setOnClickListener(this::onViewClick);
        binding.myVip.setOnClickListener(this::onViewClick);
    }

    /**
     * 设置动态图标
     */
    private void setIcons() {
        // A zero flag hides its badge and any other value shows it.
        if (jpIsPartner == 0) {
            binding.hhrImg.setVisibility(View.GONE);
        } else {
            binding.hhrImg.setVisibility(View.VISIBLE);
        }

        if (jpIsLiveHall == 0) {
            binding.shgImg.setVisibility(View.GONE);
        } else {
            binding.shgImg.setVisibility(View.VISIBLE);
        }

        // Level 0 shows avatar1 with no frame; any other level shows avatar with a level frame
        // from DrawableUtils. INVISIBLE instead of GONE keeps the header from shifting when the
        // two swap.
        if (jpUserLevel == 0) {
            binding.avatar1.setVisibility(View.VISIBLE);
            binding.avatar.setVisibility(View.INVISIBLE);

            binding.avatarBackImg.setVisibility(View.INVISIBLE);
        } else {
            binding.avatar1.setVisibility(View.INVISIBLE);
            binding.avatar.setVisibility(View.VISIBLE);

            binding.avatarBackImg.setVisibility(View.VISIBLE);
            Drawable drawable = DrawableUtils.getChannelLevelDrawable(getActivity(), jpUserLevel);
            Glide.with(getActivity()).load(drawable).into(binding.avatarBackImg);
        }
    }

    @Override
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.NameTv://编辑资料
                if (anchorBean != null) {
                    EditAnchorInfoActivity.goAction(getActivity(), anchorBean);
                }
                break;
            case R.id.my_vip://点击开通会员
                //请求接口获取ICON的网址
                viewModel.getH5Url();
                break;
            case R.id.v_zan://展示获赞数
                // Builds a centred dialog with a transparent background that shows the nickname
                // and praise count; its confirm button only dismisses it.
                DialogPlus dialog = DialogPlus.newDialog(getContext())
                        .setContentHolder(new ViewHolder(R.layout.layout_dialog_zan))
                        .setGravity(Gravity.CENTER)
                        .setBackgroundColorResId(R.color.transparent)//点外部透明
                        .create();

                TextView textView = (TextView) dialog.findViewById(R.id.tv_content);
                textView.setText("“" + anchorBean.nickname + "”" + "共获得" + anchorBean.getpraisenum + "个赞");
                dialog.findViewById(R.id.v_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.signTv:
                // userLabel is sent as set by iniView, or null if the profile has not loaded yet.
                EditPersonLabelActivity.goAction(getActivity(), userLabel);
                break;
            case R.id.fansLl://粉丝
                if (anchorBean != null) {
                    FansActivity.goAction(getActivity(), anchorBean.userid);
                }
                break;
            case R.id.favLl://关注
                if (anchorBean != null) {
                    FavActivity.goAction(getActivity(), anchorBean.userid);
                }
                break;
            case R.id.joinShareTv://加入分享创客
                startActivity(new Intent(getActivity(), JoinShareActivity.class));
                break;
            case R.id.hbShareTv://分享优惠活动
                Intent sharetent = new Intent(getFragmentContext(), ShareMainActivity.class);

                startActivity(sharetent);
                break;
            case R.id.toShareLl://升级创客
                startActivity(new Intent(getActivity(), JoinShareActivity.class));
                break;
            case R.id.avatar://头像
            case R.id.avatar1:
                if (anchorBean != null) {
                    ImageActivity.goAction(getActivity(), binding.avatar, anchorBean.headimg);
                }
                break;
            case R.id.idTv://复制鲸买号
                if (anchorBean != null) {
                    // Copies the account number as plain text with a null label and confirms with
                    // a toast.
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getContext().CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, anchorBean.userid + ""));
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.iv_more://更多设置
                // Opens the bottom menu built in showSettingDialog.
                showSettingDialog();
                break;
            case R.id.v_live_publish:
                if (anchorBean != null) {
                    LiveTrendActivity.goAction(getActivity(), anchorBean.userid, anchorBean.headimg, anchorBean.nickname);
                }
                break;
            case R.id.v_show_window://分享管理
                startActivity(new Intent(getActivity(), ShopMallActivity.class));
                break;

            case R.id.mineTools://工具
                startActivity(new Intent(getActivity(), ShopWindowActivity.class));
                break;
            case R.id.iv_background:
            // Both background views start the same image picker.
            case R.id.iv_background1:
                //更换背景
                picImage();
                break;
        }
    }

    //打开浏览器
    private void openBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Marks the picker request so onActivityResult can tell its result from other results.
     */
    private static final int REQUEST_CODE = 5;

    /**
     * Lets the user take or pick one image, with preview and cropping, and returns the result to
     * this fragment under REQUEST_CODE.
     */
    private void picImage() {
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(true)
                .canPreview(true)
                .setCrop(true)  // 是否裁剪
                .start(MineChannelFragment.this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(getClass().getName(), "onActivityResult");
        // Only the request code and a non-null intent are checked; the first path in the
        // "select_result" list is uploaded, with the loading view shown until the reply arrives.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            File file = new File(paths.get(0));
            showLoading();
            viewModel.upLoadBackgroudImg(file);
        }
    }

    /**
     * 全部bottomDialog
     */
    private void showSettingDialog() {
        // These are static fields, so the style and theme set here also stay in effect for dialogs
        // shown later elsewhere.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        // The callback wires the bottom-menu entries: orders, wallet, after-sale list, settings,
        // the bean, red-packet and coin ledgers, level and team, each starting its own activity.
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_bottom_setting, (dialog, v) -> {
            v.findViewById(R.id.mineOrderTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), MyOrderActivity.class)));
            v.findViewById(R.id.mineWalletTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), WalletActivity.class)));
            v.findViewById(R.id.minePostSaleTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), PostSaleListActivity.class)));
            v.findViewById(R.id.settingTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), SettingActivity.class)));
            v.findViewById(R.id.mineBeanTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), MineIntegralActivity.class).putExtra("atype", 1)));
            v.findViewById(R.id.mineRedPacketTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), MineIntegralActivity.class).putExtra("atype", 2)));
            v.findViewById(R.id.mineCoinTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), MineIntegralActivity.class).putExtra("atype", 3)));
            v.findViewById(R.id.mineLevelTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), MyLevelActivity.class)));
            v.findViewById(R.id.mineTeamTv).setOnClickListener(view -> startActivity(new Intent(getActivity(), MyTeamActivity.class)));

        }).setAlign(BaseDialog.ALIGN.BOTTOM)
                .setCancelable(true)
                .show();
    }

    /**
     * Design width in dp that AutoSize scales against, used because isBaseOnWidth returns true.
     */
    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
