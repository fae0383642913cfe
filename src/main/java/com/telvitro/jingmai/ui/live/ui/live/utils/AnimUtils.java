/*
 * Gift banner animations: sliding in from the left edge, and sliding up while fading out.
 */
package com.telvitro.jingmai.ui.live.ui.live.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimUtils {

    public static Animation getInAnimation(Context context) {
        // The horizontal start is -1 of the parent's width, just off the left edge. The view ends
        // at its own spot and never moves vertically.
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(500);
        in.setInterpolator(new DecelerateInterpolator());
        return in;
    }

    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet out = new AnimationSet(true);
        // Moves up by the view's own height (-1 relative to self) while the alpha child fades from
        // 1 to 0, both over the set's 500 ms.
        out.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        out.addAnimation(new AlphaAnimation(1f, 0f));
        out.setDuration(500);
        // Keeps the end state, so the view stays hidden and shifted instead of reappearing.
        out.setFillAfter(true);
        return out;
    }
}
