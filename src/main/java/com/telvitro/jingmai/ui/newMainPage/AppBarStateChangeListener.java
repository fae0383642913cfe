/*
 * Turns AppBarLayout offset callbacks into three states and calls onStateChanged only when the
 * state actually changes. The offset is 0 when the bar is fully open and grows more negative as it
 * scrolls up.
 */
package com.telvitro.jingmai.ui.newMainPage;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE     // 介于两者之间
    }

    /**
     * Starts as IDLE, so a first offset in the middle of the range fires no callback.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) { // 展开状态
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) { // 折叠状态
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,i);
            }
            mCurrentState = State.COLLAPSED;
        } else { // 中间状态
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE,i);
            }
            mCurrentState = State.IDLE;
        }

    }

    /**
     * Subclasses receive the new state and the raw offset that caused it.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state,int i);
}
