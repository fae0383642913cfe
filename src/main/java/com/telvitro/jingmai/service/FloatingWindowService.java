/*
 * Plays a live stream in a small overlay window drawn over other apps, near the top right of the
 * screen. onCreate sizes and places the window. The first start command that finds overlay
 * permission reads the stream and room extras, adds the view and starts playback. The touch
 * listener drags the window by changing layoutParams and tells drags from taps by press time; a
 * double tap opens the live room and stops the service, whose onDestroy ends playback and removes
 * the window.
 */
package com.telvitro.jingmai.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomAliActivity;
import com.telvitro.jingmai.utils.ScreenUtil;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class FloatingWindowService extends Service {
    private View display;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    protected PLVideoTextureView mVideoView;
    protected ImageView close;
    /**
     * Stays true until the window has been added, so later start commands keep the first extras
     * and never add a second view.
     */
    private boolean show = true;
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Returned from onTouch: true consumes the event, false lets it pass on to child views.
     */
    private boolean isclick = false;
    private String pullString = "";
    private String roomId = "";
    private String roomCover = "";
    private int windowW = 0;
    private int windowH = 0;

    private static final long CLICK_INTERVAL_TIME = 300;
    /**
     * Static, so the last tap time carries over to a new instance of this service; it starts at 0,
     * so the first tap never counts as a double tap.
     */
    private static long lastClickTime;


    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        layoutParams.format = PixelFormat.RGB_565;

        Log.e("悬浮窗", "Build.VERSION.SDK_INT" + Build.VERSION.SDK_INT);

        layoutParams.type = (Build.VERSION.SDK_INT >= 26) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;//设置window type
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON//保持屏幕常亮
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不获取焦点

        // Example: a 1080 x 2340 screen gives a 237 x 468 window, since the int cast drops the
        // fraction of 237.6.
        windowW = (int) (ScreenUtil.getScreenWidth(this) * 0.22);
        windowH =   (int) (ScreenUtil.getScreenHeight(this) * 0.2);

        layoutParams.width = windowW;
        layoutParams.height =windowH;

        // With START|TOP gravity, x and y are offsets from the top-left corner; on a 1080-wide
        // screen x is 756.
        layoutParams.x = (int) (ScreenUtil.getScreenWidth(this) * 0.7);
        layoutParams.y = 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (show && intent != null) {
            pullString = intent.getStringExtra("pullString");
            roomId = intent.getStringExtra("roomId");
            roomCover = intent.getStringExtra("roomCover");
            showFloatingWindow();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Without the permission nothing is added and show stays true, so a later start command
        // tries again.
        if (Settings.canDrawOverlays(this)) {
            display = LayoutInflater.from(this).inflate(R.layout.floating_window_video, null);

            mVideoView = (PLVideoTextureView) display.findViewById(R.id.floatingWindowVideo);

            close = (ImageView) display.findViewById(R.id.floatingWindowClose);
            windowManager.addView(display, layoutParams);

            mVideoView.setDisplayAspectRatio(2);

            mVideoView.setVideoPath(pullString);

            mVideoView.start();


            display.setOnTouchListener(new FloatingWindowService.FloatingOnTouchListener());

            close.setOnClickListener(v -> {
                stopSelf();
            });

            show = false;
        }
    }

    @Override
    public void onDestroy() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
        if (windowManager != null && display != null) {
            windowManager.removeView(display);
        }
        super.onDestroy();
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * Last raw pointer position, moved forward on every move so each step adds only the change
         * since the previous event.
         */
        private int x;

        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    isclick = false;
                    startTime = System.currentTimeMillis();//获取按下时间

                    break;
                case MotionEvent.ACTION_MOVE:
                    isclick = true;
                    // Calculate the X and Y coordinates of the view.
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    // Example: pressed at raw x 500, a move to 520 gives movedX 20, layoutParams.x
                    // goes from 756 to 776 and x becomes 520.
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;

                    // Update the layout with new X & Y coordinates
                    windowManager.updateViewLayout(view, layoutParams);

                    break;
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();//获取松开时间
                    //两者差值小于等于一定时间判断为点击-可根据需求自行设置
                    if ((endTime - startTime) > 100.0) {//此处获取的是毫秒
                        isclick = true;
                        Log.e("tag", "拖动");
                    } else {
                        isclick = false;
                        Log.e("tag", "点击");
                        // 两次点击间隔小于设定时间则进入直播间
                        long clickTime = System.currentTimeMillis();
                        // Example: taps ending at 1000 and 1250 ms give offTime 250, under the 300
                        // ms limit, so the room opens; a next tap at 1600 gives 350 and does not.
                        long offTime = clickTime - lastClickTime;
                        if (offTime < CLICK_INTERVAL_TIME) {
                            Intent intent = new Intent(FloatingWindowService.this, LiveRoomAliActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("roomId", roomId);
                            intent.putExtra("roomCover", roomCover);
                            startActivity(intent);
                            // Stopping the service runs onDestroy, which stops playback and
                            // removes the overlay.
                            stopSelf();
                        }
                        lastClickTime = clickTime;
                    }
                    break;
            }
            return isclick ? true : false;
        }

    }



}
