/*
 * Floating hearts over the live room: each addFavor adds one of the images given to
 * addLikeImages at the bottom centre and lets it drift up a random curve, fading out, until it
 * is removed.
 */
package com.telvitro.jingmai.ui.live.view.liveHeart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class KsgLikeView extends RelativeLayout {
    private final List<Integer> images = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImages(Integer[] resIds) {
        images.addAll(Arrays.asList(resIds));
    }

    public void addFavor() {
        if (images.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(images.get(random.nextInt(images.size())));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_HORIZONTAL);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(heart, params);
        // A cubic curve from the bottom centre to a random point at the top, bent by two random
        // control points in the lower and upper half.
        final float w = getWidth() / 2f;
        final float h = getHeight();
        final float c1 = (random.nextFloat() - 0.5f) * w * 2;
        final float c2 = (random.nextFloat() - 0.5f) * w * 2;
        final float end = (random.nextFloat() - 0.5f) * w;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            heart.setTranslationX(3 * u * u * t * c1 + 3 * u * t * t * c2 + t * t * t * end);
            heart.setTranslationY(-h * t);
            heart.setAlpha(1 - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        animator.start();
    }
}
