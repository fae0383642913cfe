/*
 * Pager adapter over a fixed list of fragments with their tab titles.
 */
package com.telvitro.jingmai.utils.widght;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class NormalFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public NormalFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behaviour, the adapter passes visibility to its fragments through
        // setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never calls getItem.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing list or a position past its end gives a null title instead of throwing.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
