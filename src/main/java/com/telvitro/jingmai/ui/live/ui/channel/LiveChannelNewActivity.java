/*
 * Hosts four tab fragments (VideoMainFragment, MallFragment, MessageFragment, MineChannelFragment)
 * in the activity's container, switched by a bottom radio group, plus a camera button that leads
 * to certification or streaming. The fragments and their tags sit in two parallel lists indexed 0
 * to 3. initContentView fills these lists, either fresh or from saved state, showContent walks
 * them to add, show and hide, and onSaveInstanceState writes them back. Every radio change goes
 * through onCheckedChanged, which first requires a stored user id, then restyles the bar and calls
 * showContent. currentFragment holds the shown index, and both showContent and the touch handler
 * that refreshes the video tab read it.
 */
package com.telvitro.jingmai.ui.live.ui.channel;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityLiveChannelNewBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.live.ui.certificationActivity.CertificationActivity;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MallFragment;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MessageFragment;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.VideoMainFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class LiveChannelNewActivity extends BaseBindingFragment<LiveChannelModel, ActivityLiveChannelNewBinding> implements RadioGroup.OnCheckedChangeListener, CustomAdapt, View.OnTouchListener {

    /**
     * Index i here always pairs with index i in mFragmentsTag, and the order 0 VideoMainFragment,
     * 1 MallFragment, 2 MessageFragment, 3 MineChannelFragment is what showContent,
     * onCheckedChanged and the restore code rely on.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mFragmentsTag = new ArrayList<>();
    private VideoMainFragment screenListMainFragment;
    private MallFragment mallFragment;
    private MessageFragment messageFragment;
    private MineChannelFragment mineChannelFragment;
    /**
     * These strings are the Bundle keys in onSaveInstanceState and initContentView and the
     * FragmentManager tags in showContent, so changing one changes all three uses.
     */
    private String screenListMainFragmentTag = "videoMainFragmentTag";
    private String messageFragmentTag = "messageFragmentTag";
    private String mineChannelFragmentTag = "mineChannelFragmentTag";
    private String mallFragmentTag = "mallFragmentTag";

    /**
     * Starts at 0 because initView adds VideoMainFragment directly, which also makes
     * showContent(0) a no-op until another tab has been shown.
     */
    private int currentFragment = 0;
    private boolean hasCameraPermission = false;
    private boolean hasAudioPermission = false;
    /**
     * Stays empty unless the "from" argument is given; "Message" opens on the message tab and
     * skips the initial video add.
     */
    private String from = "";

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // On recreation the fragments are read back from the saved bundle rather than created, so
        // instances the FragmentManager restored are reused instead of duplicated. A fragment that
        // was not attached at save time comes back null, and it is still recorded so positions
        // stay aligned; only the video fragment is then created anew, since initView and
        // showContent use it directly.
        if (savedInstanceState != null) {
            if (getActivity() != null) {
                mFragments.clear();
                mFragmentsTag.clear();
                screenListMainFragment = (VideoMainFragment) getActivity().getSupportFragmentManager().getFragment(savedInstanceState, screenListMainFragmentTag);
                if (screenListMainFragment == null) {
                    screenListMainFragment = new VideoMainFragment();
                }
                mallFragment = (MallFragment) getActivity().getSupportFragmentManager().getFragment(savedInstanceState, mallFragmentTag);
                messageFragment = (MessageFragment) getActivity().getSupportFragmentManager().getFragment(savedInstanceState, messageFragmentTag);
                mineChannelFragment = (MineChannelFragment) getActivity().getSupportFragmentManager().getFragment(savedInstanceState, mineChannelFragmentTag);
                addToList(screenListMainFragment, screenListMainFragmentTag);
                addToList(mallFragment, mallFragmentTag);
                addToList(messageFragment, messageFragmentTag);
                addToList(mineChannelFragment, mineChannelFragmentTag);
            }
        } else {
            initFragment();
        }
        return R.layout.activity_live_channel_new;
    }

    /**
     * Appends a fragment and its tag together so both lists keep the same length; a null fragment
     * is stored as is.
     */
    private void addToList(Fragment fragment, String fragmentTag) {
        mFragments.add(fragment);
        mFragmentsTag.add(fragmentTag);
    }

    @Override
    public void initView(ActivityLiveChannelNewBinding binding) {
        binding.setClickManager(this);
        int level = -1;
        // Case -1 falls through to case 0 in setButtonTextColor, so labels start in the video-tab
        // style.
        setButtonTextColor(-1);
        if (getArguments() != null) {
            from = getArguments().getString("from", "");
        }
        // The video fragment is added straight to the container only on a normal start: it is not
        // attached, no fragment with its tag exists in the activity, and no "from" argument was
        // given. Unlike showContent, this add passes no tag.
        if (!screenListMainFragment.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag(screenListMainFragmentTag) == null && from.isEmpty()) {
            setButtonTextColor(0);
            binding.viewBottom.setBackgroundColor(getResources().getColor(R.color.channel_gray_back));
            binding.startLive.setImageResource(R.mipmap.ic_camera);
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, screenListMainFragment).commit();
        }
        binding.radio.setOnCheckedChangeListener(this);
        // This touch listener runs alongside the radio listener; see onTouch.
        binding.vBottom1.setOnTouchListener(this);
        // With "Message", level becomes 0 and showMessage checks vBottom2, which goes through
        // onCheckedChanged and shows index 2; any other non-empty value leaves no tab added.
        switch (from) {
            case "Message":
                level = 0;
                break;
        }
        if (level == 0) {
            showMessage();
        }
        
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.liveView:
            case R.id.startLive:
                // Both the liveView and startLive ids start the same flow, which requests camera
                // and microphone together and moves on only when both are granted.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // 判断用户是否已认证
                                    String certification = PreferencesUtils.getInstance().getString("is_certification");
                                    // A stored is_certification of "0", or no value at all, opens
                                    // CertificationActivity; any other value opens
                                    // StreamTxActivity.
                                    if (TextUtils.equals("0", certification) || TextUtils.isEmpty(certification)) {
                                        startActivity(new Intent(getActivity(), CertificationActivity.class));
                                    } else {
                                        startActivity(new Intent(getActivity(), StreamTxActivity.class));
                                    }
                                } else {
                                    // Reached when only one of the two permissions was granted.
                                    ToastUtils.show("获取部分权限失败");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When never is true the system will no longer prompt, so the
                                // app's permission settings page is opened; otherwise only a toast
                                // appears and the next tap asks again.
                                if (never) {
                                    ToastUtils.show("被永久拒绝授权，请手动授予权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(LiveChannelNewActivity.this, permissions);
                                } else {
                                    ToastUtils.show("获取权限失败");
                                }
                            }
                        });
                break;
        }

    }


    /**
     * These helpers only check a radio button, so the switch itself, including the login check,
     * happens in onCheckedChanged: vBottom3 leads to index 3 and vBottom2 to index 2.
     */
    public void showMine() {
        binding.vBottom3.setChecked(true);
    }

    public void showMessage() {
        binding.vBottom2.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Every tab change first requires a stored user_id; without one the login screen is
        // started, the host activity is finished, and no tab is switched.
        if (TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_id"))) {
            Intent intent = new Intent(getActivity(), LoginMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
            return;
        }
        // Radio ids map to list indices out of button order: v_bottom1 to 0, v_bottom4 to 1,
        // v_bottom2 to 2, v_bottom3 to 3. Index 0 gets the gray bar with ic_camera; the other
        // three get a white bar with ic_camera_black.
        if (i == R.id.v_bottom1) {
            setButtonTextColor(0);
            showContent(0);
            binding.viewBottom.setBackgroundColor(getResources().getColor(R.color.channel_gray_back));
            binding.startLive.setImageResource(R.mipmap.ic_camera);
        } else if (i == R.id.v_bottom4) {
            setButtonTextColor(1);
            showContent(1);
            binding.viewBottom.setBackgroundColor(getResources().getColor(R.color.white));
            binding.startLive.setImageResource(R.mipmap.ic_camera_black);
        } else if (i == R.id.v_bottom2) {
            setButtonTextColor(2);
            showContent(2);
            binding.viewBottom.setBackgroundColor(getResources().getColor(R.color.white));
            binding.startLive.setImageResource(R.mipmap.ic_camera_black);
        } else if (i == R.id.v_bottom3) {
            setButtonTextColor(3);
            showContent(3);
            binding.viewBottom.setBackgroundColor(getResources().getColor(R.color.white));
            binding.startLive.setImageResource(R.mipmap.ic_camera_black);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Creates the four fragments in the fixed index order; used only when there is no saved state.
     */
    private void initFragment() {
        screenListMainFragment = new VideoMainFragment();
        mallFragment = new MallFragment();
        messageFragment = new MessageFragment();
        mineChannelFragment = new MineChannelFragment();
        mFragments.add(screenListMainFragment);
        mFragments.add(mallFragment);
        mFragments.add(messageFragment);
        mFragments.add(mineChannelFragment);
        mFragmentsTag.add(screenListMainFragmentTag);
        mFragmentsTag.add(mallFragmentTag);
        mFragmentsTag.add(messageFragmentTag);
        mFragmentsTag.add(mineChannelFragmentTag);
    }

    /**
     * Shows tab position (0 to 3) in one transaction on the activity's FragmentManager. The host
     * must be a ShortVideoActivity, because its viewpager is cast and reached here; scrolling is
     * on only for index 0.
     */
    public void showContent(int position) {
        // The early return also skips the viewpager toggle, so reselecting the current tab changes
        // nothing.
        if (currentFragment == position) {
            return;
        }
        if (position == 0) {
            screenListMainFragment.show();
            ((ShortVideoActivity) getActivity()).binding.viewpager.setScroll(true);
        } else {
            screenListMainFragment.hide();
            ((ShortVideoActivity) getActivity()).binding.viewpager.setScroll(false);
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (mFragments.get(i) == null) {
                // 恢复状态时未保存的页面重新创建
                switch (i) {
                    case 0:
                        screenListMainFragment = new VideoMainFragment();
                        mFragments.set(i, screenListMainFragment);
                        break;
                    case 1:
                        mallFragment = new MallFragment();
                        mFragments.set(i, mallFragment);
                        break;
                    case 2:
                        messageFragment = new MessageFragment();
                        mFragments.set(i, messageFragment);
                        break;
                    case 3:
                        mineChannelFragment = new MineChannelFragment();
                        mFragments.set(i, mineChannelFragment);
                        break;
                }
            }
            // The target is added with its tag the first time and shown on later visits, and every
            // other attached, visible fragment is hidden. Example: going from 0 to 2 when 2 was
            // never shown adds MessageFragment under messageFragmentTag and hides
            // VideoMainFragment, leaving indices 1 and 3 untouched.
            if (i == position) {
                if (!mFragments.get(i).isAdded()) {
                    fragmentTransaction.add(R.id.container, mFragments.get(i), mFragmentsTag.get(i));
                } else {
                    fragmentTransaction.show(mFragments.get(position));
                }
            } else if (mFragments.get(i).isAdded() && !mFragments.get(i).isHidden()) {
                fragmentTransaction.hide(mFragments.get(i));
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, and
        // then the change is not recorded in that saved state; currentFragment is updated either
        // way.
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = position;
    }


    /**
     * Colours the labels for position: 0, and -1 by fall-through, give white to vBottom1 and
     * whiteAlpha30 to the rest. 1, 2 and 3 give color_33 to vBottom4, vBottom2 and vBottom3
     * respectively and channel_normal_text to the others. Any other value leaves the colours
     * unchanged.
     */
    private void setButtonTextColor(int position) {
        switch (position) {
            case -1:
                    /*更换底部按钮样式*/
            case 0:
                binding.vBottom1.setTextColor(getResources().getColor(R.color.white));
                binding.vBottom2.setTextColor(getResources().getColor(R.color.whiteAlpha30));
                binding.vBottom3.setTextColor(getResources().getColor(R.color.whiteAlpha30));
                binding.vBottom4.setTextColor(getResources().getColor(R.color.whiteAlpha30));
                break;
            case 1:
                binding.vBottom1.setTextColor(getResources().getColor(R.color.channel_normal_text));
                binding.vBottom2.setTextColor(getResources().getColor(R.color.channel_normal_text));
                binding.vBottom3.setTextColor(getResources().getColor(R.color.channel_normal_text));
                binding.vBottom4.setTextColor(getResources().getColor(R.color.color_33));
                break;
            case 2:
                binding.vBottom1.setTextColor(getResources().getColor(R.color.channel_normal_text));
                binding.vBottom2.setTextColor(getResources().getColor(R.color.color_33));
                binding.vBottom3.setTextColor(getResources().getColor(R.color.channel_normal_text));
                binding.vBottom4.setTextColor(getResources().getColor(R.color.channel_normal_text));
                break;
            case 3:
                binding.vBottom1.setTextColor(getResources().getColor(R.color.channel_normal_text));
                binding.vBottom2.setTextColor(getResources().getColor(R.color.channel_normal_text));
                binding.vBottom3.setTextColor(getResources().getColor(R.color.color_33));
                binding.vBottom4.setTextColor(getResources().getColor(R.color.channel_normal_text));
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only attached fragments are saved, each under its tag; unattached or null entries are
        // skipped, which is why initContentView can read back nulls.
        for (int i = 0; i < mFragments.size(); i++) {
            if (getActivity() != null && mFragments.get(i) != null) {
                if (mFragments.get(i).isAdded()) {
                    getActivity().getSupportFragmentManager().putFragment(outState, mFragmentsTag.get(i), mFragments.get(i));
                }

            }
        }
        super.onSaveInstanceState(outState);


    }

    @Override
    public float getSizeInDp() {
        // For AutoSize this screen is scaled against a 375dp design width, since isBaseOnWidth
        // returns true.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.v_bottom1:
                // On ACTION_UP over vBottom1 the video tab refreshes only if index 0 is already
                // current. The touch listener runs before the button handles the tap, so when
                // arriving from another tab currentFragment still holds the old index and nothing
                // refreshes. Returning false lets the radio button still process the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (currentFragment == 0) {
                        screenListMainFragment.refresh();
                    }
                }
                break;
        }
        return false;
    }
}
