/*
 * Serves a fixed list of fragment instances to a ViewPager2. Page count is the list size, and each
 * page is the instance stored at that index. The list is held by reference from the caller.
 */
package com.telvitro.jingmai.ui.newMainPage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class NewMainPageAdapter  extends FragmentStateAdapter {
    private List<Fragment> mFragments;
    public NewMainPageAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.mFragments = fragments;
    }
    public NewMainPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
         // Returns the existing instance rather than building a new fragment, so every position
         // must already have an entry in the list.
         return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
