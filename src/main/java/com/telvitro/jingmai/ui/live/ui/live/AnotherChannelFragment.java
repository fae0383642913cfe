/*
 * Shows another user's profile page. On each resume it asks AnotherChannelModel for the profile.
 * Every result comes back through one LiveData observer, which switches on the request name to
 * fill the header, swap the follow buttons, refetch after a block change or open a web page. Three
 * child list fragments (works, collects, likes) sit under a tab bar, and requestData points the
 * first two at the current anchorId. Clicks run through onViewClick, and most actions wait for a
 * loaded anchorBean; an EventBus subscription, registered from initView to onDestroy, lets another
 * screen swap the shown user in place.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentChannelAnotherBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.ImageActivity;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.CollectFragment;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.WebUrlBean;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.LikesFragment;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.WorksFragment;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.message.PrivateChatActivity;
import com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.FansActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.FavActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 其他用户的个人主页
 */
public class AnotherChannelFragment extends BaseBindingFragment<AnotherChannelModel, FragmentChannelAnotherBinding> {

    private static final int REQUEST_CODE = 0x0005;
    /**
     * Child pages in tab order. Index 0 must stay WorksFragment, 1 CollectFragment and 2
     * LikesFragment, because requestData and onEvent cast by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last profile returned by the model. It is null until the first response, so the click
     * handlers that read it return early while it is null.
     */
    private AnchorBean anchorBean;
    /**
     * Kept in its own field so requestData can pass it the user id without a cast.
     */
    private CollectFragment collectFragment;
    /**
     * Id of the user being shown. The host sets it before attaching the fragment, and an
     * "anotherInfo" event can replace it; every request for this page uses it.
     */
    private int anchorId;

    @Override
    public void initView(FragmentChannelAnotherBinding binding) {
        // Pairs with the unregister in onDestroy; without this registration onEvent never runs.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).init();
        binding.setClickManager(this);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getResources().getString(R.string.works)));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.collects)));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.like)));
        // The false passed to each child factory is forwarded unchanged; what it selects is
        // decided inside those classes.
        collectFragment = CollectFragment.getInstance(false);
        mFragments.add(WorksFragment.getInstance(false));
        mFragments.add(collectFragment);
        mFragments.add(LikesFragment.getInstance(false));
        // Tab titles and fragments are matched by position, so both lists need the same length and
        // order.
        binding.tab.setTabData(mTabEntities, getActivity(), R.id.fragments, mFragments);
        binding.favLl.setOnClickListener(this::onViewClick);
        binding.fansLl.setOnClickListener(this::onViewClick);
        binding.ivBack.setOnClickListener(this::onViewClick);
        binding.vShowWindow.setOnClickListener(this::onViewClick);
        binding.vLivePublish.setOnClickListener(this::onViewClick);
        binding.tvFav.setOnClickListener(this::onViewClick);
        binding.tvCancel.setOnClickListener(this::onViewClick);
        binding.shopMall.setOnClickListener(this::onViewClick);
        binding.avatar.setOnClickListener(this::onViewClick);
        binding.vShowWindow.setOnClickListener(this::onViewClick);
        binding.privateChat.setOnClickListener(this::onViewClick);

        // Every model result arrives here, keyed by the same request string the model received as
        // funcName. Names that match no case are ignored.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_ANCHOR_INFO:
                        // The cast holds because the model requests this endpoint with AnchorBean
                        // as the result type.
                        anchorBean = (AnchorBean) baseBindingLiveData.data;
                        iniView();
                        break;
                    // A successful follow only swaps the two buttons locally; the profile is not
                    // refetched, so the fan count stays as it was until the next resume.
                    case ApiConstant.URL_ADD_FAV:
                        ToastUtils.show("关注成功");
                        binding.tvFav.setVisibility(View.INVISIBLE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        break;
                    case ApiConstant.URL_DELETE_FAV:
                        ToastUtils.show("取消关注");
                        binding.tvFav.setVisibility(View.VISIBLE);
                        binding.tvCancel.setVisibility(View.INVISIBLE);
                        break;
                    case ApiConstant.URL_PULL_BLACK:
                        ToastUtils.show("操作成功");
                        // Refetching redraws the blocked overlay, and updates the flags that the
                        // popup uses for its block label.
                        requestData();
                        break;
                    case ApiConstant.URL_JP_WEB:
                        WebUrlBean webUrlBean = (WebUrlBean) baseBindingLiveData.data;
                        openBrowser(webUrlBean.webUrl);
                        break;
                }
            }
        });
    }

    /**
     * Hands the address to whatever app handles ACTION_VIEW. No check is made for a handler before
     * starting the activity.
     */
    private void openBrowser(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    /**
     * Redraws the whole header from anchorBean, so it must only be called after a profile has
     * arrived.
     */
    private void iniView() {

        // Either block direction hides the video area and the tabs and shows the notice. When both
        // flags are set, the second setText runs last, so the notice states that the viewer
        // blocked the other user.
        if (anchorBean.isBlackUser || anchorBean.isBlackUserToMe) {
            binding.vBlack.setVisibility(View.VISIBLE);
            binding.vVideo.setVisibility(View.GONE);
            binding.tab.setVisibility(View.GONE);

            if (anchorBean.isBlackUser) {
                binding.tvBlack.setText("你已经被对方拉黑,无法查看其作品");
            }
            if (anchorBean.isBlackUserToMe) {
                binding.tvBlack.setText("你已经拉黑对方,无法查看其作品");
            }

        } else {
            binding.vBlack.setVisibility(View.GONE);
            binding.vVideo.setVisibility(View.VISIBLE);
            binding.tab.setVisibility(View.VISIBLE);
        }

        GlideUtils.getInstance().loadImage(getActivity(), anchorBean.backgroundImage, binding.ivBackground);
        Glide.with(getContext()).load(anchorBean.headimg)
                .error(R.mipmap.guide_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.avatar);
        binding.NameTv.setText(anchorBean.nickname);
        binding.idTv.setText("鲸买号：" + anchorBean.userid);
        String fansnum = anchorBean.fansnum == 0 ? "0" : String.valueOf(anchorBean.fansnum);
        binding.fansNumTv.setText(fansnum);

        String supportnumText = anchorBean.supportnum == 0 ? "0" : String.valueOf(anchorBean.supportnum);
        binding.tvSupportNum.setText(supportnumText);

        // Concatenating with an empty string turns the number into text for setText.
        binding.zanNum.setText("" + anchorBean.getpraisenum);
        if (!TextUtils.isEmpty(anchorBean.personalizedLabel)) {
            binding.signTv.setText(anchorBean.personalizedLabel);
        } else {
            binding.signTv.setText("❀ 欢迎来到我的朋友圈");
        }

        // The buttons use INVISIBLE rather than GONE, so the hidden one keeps its space and the
        // layout does not shift when they swap.
        if (anchorBean.isfollow) {
            binding.tvFav.setVisibility(View.INVISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            binding.tvFav.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.INVISIBLE);
        }

        // A usertype of 1 shows the showcase entry and highlights its label. Any other value hides
        // it and highlights the mall label instead.
        if (1 == anchorBean.usertype) {
            binding.vShowWindow.setVisibility(View.VISIBLE);
            binding.windowTv.setTextColor(getResources().getColor(R.color.red_b4c));
            binding.mallTv.setTextColor(getResources().getColor(R.color.color_33));
        } else {
            binding.vShowWindow.setVisibility(View.GONE);
            binding.mallTv.setTextColor(getResources().getColor(R.color.red_b4c));
        }

        // The sex label shows when sex is at least 0 or age is positive. A sex of 0 gives the
        // female icon and text; any other value gives the male ones. A positive age then replaces
        // the text but keeps the icon: for example, sex 0 and age 24 shows the female icon with
        // "24岁". If neither condition holds, the label keeps its layout visibility.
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
    }

    /**
     * Refetches every time the page comes back to the foreground, so changes made elsewhere to
     * follows, blocks or counts show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Starts the profile request and points the works and collect pages at anchorId; the likes
     * page is not given the id here. It also records in preferences that this page has been
     * entered.
     */
    private void requestData() {
        viewModel.getAnchorInfo(String.valueOf(anchorId));
        ((WorksFragment) mFragments.get(0)).getData(anchorId + "");
        collectFragment.setUserId(String.valueOf(anchorId));
        PreferencesUtils.getInstance().putBoolean("isIntoAnotherChannelFragment", true);
    }

    /**
     * Branches that return act at once. Branches that break fall through to the final check, and
     * only the shop mall branch leaves an intent to start.
     */
    @Override
    public void onViewClick(View view) {
        Intent intent = null;

        switch (view.getId()) {
            case R.id.h5Ll:
                viewModel.getH5Url();
                return;
            case R.id.iv_back:
                // Inside ShortVideoActivity this page is one pager slot. There, back scrolls to
                // slot 0 and posts "startVideo" instead of closing the activity.
                if (getActivity() instanceof ShortVideoActivity) {
                    ((ShortVideoActivity) getActivity()).setViewPagerIndex(0);
                    EventBus.getDefault().post(new EventBusEvent("startVideo", "1"));
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.iv_copy:
                //获取剪贴板管理器：
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText(null, anchorId + "");
                // 将ClipData内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.show("复制成功");
                break;

            case R.id.avatar:
                if (anchorBean == null) {
                    return;
                }
                ImageActivity.goAction(getActivity(), binding.avatar, anchorBean.headimg);
                return;

            case R.id.iv_more:
                showMorePop();
                break;

            case R.id.shopMall:
                // Sets the same preference flag that requestData sets, before leaving for the
                // mall.
                PreferencesUtils.getInstance().putBoolean("isIntoAnotherChannelFragment", true);
                intent = new Intent(getActivity(), ShopMallActivity.class);
                break;

            case R.id.tv_fav:
                // The follower is the logged-in user id read from preferences. The observer swaps
                // the buttons once the request succeeds.
                viewModel.addFav(PreferencesUtils.getInstance().getString("user_id"), anchorId);
                break;

            case R.id.tv_cancel:
                viewModel.cancelFav(PreferencesUtils.getInstance().getString("user_id"), anchorId);
                break;

            case R.id.privateChat:
                if (anchorBean == null) {
                    return;
                }
                PrivateChatActivity.goAction(getActivity(), anchorBean.nickname, anchorBean.backgroundImage, "" + anchorBean.userid);
                return;

            case R.id.v_live_publish:
                if (anchorBean == null) {
                    return;
                }
                LiveTrendActivity.goAction(getActivity(), anchorBean.userid, anchorBean.headimg, anchorBean.nickname);
                return;

            case R.id.fansLl:
                if (anchorBean == null) {
                    return;
                }
                FansActivity.goAction(getActivity(), anchorBean.userid);
                return;

            // Uses anchorId rather than anchorBean, so this works before the profile has loaded.
            case R.id.favLl:
                FavActivity.goAction(getActivity(), anchorId);
                return;

            case R.id.v_show_window:
                // Passes the fragment itself, not its activity, along with anchorId.
                HisShowWindowActivity.goAction(this, anchorId);
                return;

            default:

        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Builds a bottom sheet with report, block toggle and cancel. It opens only once a profile has
     * loaded, because the sheet reads anchorBean for its labels and actions.
     */
    private void showMorePop() {

        if (anchorBean == null) {
            return;
        }

        BasePopupWindow basePopupWindow = new BasePopupWindow(getActivity()) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_live_another_more);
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

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                TextView textView = (TextView) findViewById(R.id.tv_userId);
                TextView textView2 = (TextView) findViewById(R.id.tv_name);
                // Copies the header's id and name text as displayed, so the sheet matches what the
                // page shows right now.
                textView.setText(binding.idTv.getText());
                textView2.setText(binding.NameTv.getText());
                findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // The value 20 is passed unchanged to ReportActivity, together with the
                        // user id.
                        ReportActivity.goAction(AnotherChannelFragment.this.getActivity(), 20, anchorBean.userid);
                    }
                });
                findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
                TextView tv_block = (TextView) findViewById(R.id.tv_block);
                // The label and the request both follow isBlackUserToMe: typeId 10 when the viewer
                // has already blocked this user, 0 otherwise. The observer then refetches the
                // profile so the flag is refreshed.
                if (anchorBean.isBlackUserToMe) {
                    tv_block.setText("取消拉黑");
                } else {
                    tv_block.setText("拉黑");
                }
                tv_block.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (anchorBean.isBlackUserToMe) {
                            viewModel.pullBlack(anchorBean.userid, 10);
                        } else {
                            viewModel.pullBlack(anchorBean.userid, 0);
                        }

                    }
                });
            }
        };
        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
        basePopupWindow.showPopupWindow();
    }

    /**
     * Must be called before the fragment resumes, since onResume sends anchorId straight to the
     * model.
     */
    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_channel_another;
    }

    /**
     * 接收其他用户主页消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEvent event) {
        // Only "anotherInfo" events are handled, and for those event.data must be a
        // ShortVideoBean.
        if (TextUtils.equals(event.msg, "anotherInfo")) {
            WorksFragment worksFragment = (WorksFragment) mFragments.get(0);
            CollectFragment collectFragment = (CollectFragment) mFragments.get(1);
            LikesFragment likesFragment = (LikesFragment) mFragments.get(2);
            // The children are reset first, so the previous user's lists do not stay on screen.
            worksFragment.resetFragment();
            collectFragment.resetFragment();
            likesFragment.resetFragment();
            ShortVideoBean bean = (ShortVideoBean) event.data;
            // anchorId and the header's avatar, name, id and follow buttons change here. anchorBean
            // is cleared and the counts keep the previous user's values until the refetch returns.
            anchorId = bean.getUserid();
            anchorBean = null;
            Glide.with(getContext()).load(bean.getHeadimg())
                    .error(R.mipmap.guide_bg)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.avatar);
            binding.NameTv.setText(bean.getNickname());
            binding.idTv.setText("鲸买号：" + bean.getUserid());
            if (bean.getIsFollow() == 1) {
                binding.tvFav.setVisibility(View.INVISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                binding.tvFav.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.INVISIBLE);
            }
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
