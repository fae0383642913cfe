/*
 * Counts down whole seconds into a TextView, with each tick posted one second apart on a Handler.
 * startCountDown schedules update_thread, which lowers leftTime by one and writes formatTime's
 * text while time remains. When the count reaches zero it sends message 1 to handlerStop, which
 * zeroes leftTime and removes pending ticks. destroyCountDown performs the same cleanup directly.
 */
package com.telvitro.jingmai.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

public class CountTime {
    private long leftTime = 0;
    private TextView timeTv;
    Handler handler = new Handler();

    public CountTime(long leftTime, TextView timeTv) {
        this.leftTime = leftTime;
        this.timeTv = timeTv;
    }

    public void startCountDown(){
        handler.postDelayed(update_thread, 1000);
    }

    public void destroyCountDown(){
        if (handler != null) {
            leftTime = 0;
            handler.removeCallbacks(update_thread);
        }
    }

    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            // The value is decremented before display, so the starting value is never shown; after
            // the tick that shows 1 second, the next tick ends the count without writing 0.
            leftTime--;
            Log.i("time", "leftTime = " + leftTime);
            if (leftTime > 0) {
                String time = formatTime(leftTime);
                timeTv.setText(time);
                handler.postDelayed(this, 1000);
            } else {
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }

        }
    };

    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Example: 3725 seconds becomes 62 minutes and 5 seconds, then 1 hour and 2 minutes, giving
     * the prefix followed by 1:2:05; only the seconds are zero-padded.
     */
    public String formatTime(Long time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = (int) time.intValue();
        if (second >= 60) {
            minute = second / 60; // 取整
            second = second % 60; // 取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        timeStr =  "支付剩余：" + hour + ":" + minute + ":" + (second < 10 ? "0" + second : second+"");
        return timeStr;
    }
}
