// Stand-in for the GSYVideoPlayer library: the standard player with back and full-screen buttons; a tap pauses or resumes.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Adds only a back and a full-screen text button over the base player; full-screen just flips the
 * activity between portrait and landscape, and a tap resumes, starts or pauses by state.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private final TextView backButton;
    private final TextView fullscreenButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = button("‹", Gravity.TOP | Gravity.START);
        // getIdentifier gives 0 when the app defines no "back" id.
        backButton.setId(getResources().getIdentifier("back", "id", context.getPackageName()));
        fullscreenButton = button("⤢", Gravity.BOTTOM | Gravity.END);
        fullscreenButton.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR) {
                startPlayLogic();
            } else {
                onVideoPause();
            }
        });
    }

    private TextView button(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setMinWidth(pad * 5);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public void setIsTouchWiget(boolean isTouchWiget) {
        super.setIsTouchWiget(isTouchWiget);
        setClickable(isTouchWiget);
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }
}
