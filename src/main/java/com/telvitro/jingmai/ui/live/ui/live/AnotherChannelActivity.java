/*
 * Hosts another user's profile page. It reads the anchor id from the launching intent, gives it to
 * a new AnotherChannelFragment and adds that fragment to the v_group container, which then does
 * all loading and interaction.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityAnotherChannelBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;

import me.jessyan.autosize.internal.CustomAdapt;

public class AnotherChannelActivity extends BaseBindingActivity<LiveChannelModel, ActivityAnotherChannelBinding>
        implements CustomAdapt {

    @Override
    public void initView(ActivityAnotherChannelBinding binding) {
        // A missing "anchor_id" extra yields 0, and the fragment then sends 0 as the user id in
        // every request.
        int anchorId = getIntent().getIntExtra("anchor_id", 0);
        AnotherChannelFragment anotherChannelFragment = new AnotherChannelFragment();
        // The id must be set before the fragment resumes, because its onResume sends anchorId
        // straight to the model.
        anotherChannelFragment.setAnchorId(anchorId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.v_group, anotherChannelFragment);
        fragmentTransaction.commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_another_channel;
    }

    @Override
    public void onViewClick(View view) {

    }

    /**
     * Screen adaptation scales layouts by width, against a 375 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
