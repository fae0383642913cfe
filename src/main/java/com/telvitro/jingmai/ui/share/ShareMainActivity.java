/*
 * Hosts a two-page pager (poster sharing and copy-text sharing) under one filter header whose
 * label follows the filter chosen on the selected page. Filter choices arrive as EventBus events
 * on the main thread and are stored per page, so switching tabs puts that page's own label back.
 * The header toggle shows or hides the filter on both fragments at once. Registration happens in
 * initView and unregistration in onDestroy, so events reach this activity only between those two
 * calls.
 */
package com.telvitro.jingmai.ui.share;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityShareMainBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.share.fragment.CopyWriteFragment;
import com.telvitro.jingmai.ui.share.fragment.PosterFragment;
import com.telvitro.jingmai.ui.share.model.ShareMainModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareMainActivity extends BaseBindingActivity<ShareMainModel, ActivityShareMainBinding> {
    /**
     * Titles and fragments are index-aligned lists: position 0 is the poster page and 1 the copy
     * page, and both the adapter and the tab listener rely on that order.
     */
    private List<String> tList = new ArrayList<>();
    private List<Fragment> fList = new ArrayList<>();
    private PosterFragment posterFragment = PosterFragment.getInstance();
    private CopyWriteFragment copyWriteFragment = CopyWriteFragment.getInstance();
    /**
     * One show/hide state shared by both pages; it starts false, meaning the filters are hidden.
     */
    private boolean showFilterTypeFlag = false;
    /**
     * Last filter label chosen on each page, both starting from the same default text; the tab
     * listener reads these to restore the header label.
     */
    private String posterType = "全部";
    private String cWType = "全部";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_main;
    }

    @Override
    public void initView(ActivityShareMainBinding binding) {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBarMarginTop(binding.titleBar)
                .statusBarDarkFont(true).init();
        // Called directly only to attach the click listeners; the view argument is not used.
        onViewClick(null);
        setViewPager();
    }

    private void setViewPager() {
        // Clearing first keeps each list at exactly two entries if this runs more than once.
        tList.clear();
        fList.clear();
        tList.add("海报分享");
        tList.add("文案分享");
        // After recreation the pager reuses the fragments the manager restored, so point the
        // fields at those instances.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof PosterFragment) {
                posterFragment = (PosterFragment) f;
            } else if (f instanceof CopyWriteFragment) {
                copyWriteFragment = (CopyWriteFragment) f;
            }
        }
        fList.add(posterFragment);
        fList.add(copyWriteFragment);
        // Only the visible page is resumed with this behavior, and the adapter hands out the two
        // fragment instances held in fields, so the filter toggle can call them directly.
        binding.sharePosterVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tList.get(position);
            }
        });
        // Tabs are built from the adapter's page titles, so their text comes from tList.
        binding.sharePosterTab.setupWithViewPager(binding.sharePosterVp);
        binding.sharePosterTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 maps to the poster page, matching the order in which the lists were
                // filled.
                if (tab.getPosition() == 0) {
                    binding.filterPosterTypeName.setText(posterType);
                } else {
                    binding.filterPosterTypeName.setText(cWType);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onViewClick(View view) {
        binding.filterPosterType.setOnClickListener(v -> {
            // The assignment flips the flag and then tests its new value: the first click turns
            // false into true, shows both filters and sets the arrow to 0 degrees; the second
            // click hides them and rotates it to 180.
            if (showFilterTypeFlag = !showFilterTypeFlag) {
                posterFragment.showFilter(View.VISIBLE);
                copyWriteFragment.showFilter(View.VISIBLE);
                binding.filterPosterTypeFlag.setRotation(0);
            } else {
                posterFragment.showFilter(View.GONE);
                copyWriteFragment.showFilter(View.GONE);
                binding.filterPosterTypeFlag.setRotation(180);
            }
        });
        binding.back.setOnClickListener(v -> finish());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        if (event != null) {
            // The message string decides which page's stored type is updated; the header label
            // changes at once, even when the other tab is the one showing.
            if ("cwFilterType".equals(event.msg)) {
                binding.filterPosterTypeName.setText(event.data.toString());
                cWType = event.data.toString();
            } else if ("posterFilterType".equals(event.msg)) {
                binding.filterPosterTypeName.setText(event.data.toString());
                posterType = event.data.toString();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
