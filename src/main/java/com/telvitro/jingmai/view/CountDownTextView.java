/*
 * Shows a countdown as two-digit hour, minute and second fields, driven by a Handler bound to the
 * thread that builds the view. startCountDown stores the remaining milliseconds and schedules
 * runnable one second later. Each run subtracts 1000, splits the result of formatLongToTimeStr,
 * pads each part to two digits and writes it into the matching field. It reschedules itself while
 * time remains; when time reaches zero it tells the listener and resets the fields to 00. The time
 * field is shared by startCountDown and the runnable, so every tick reads and lowers the same
 * value.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvitro.jingmai.R;

/**
 * @describe 倒计时控件
 */
public class CountDownTextView extends LinearLayout {

    /**
     * Views looked up from the inflated layout; point1 and point2 are separator texts, and point1
     * is hidden together with hourTv.
     */
    private TextView hourTv, minuteTv, secondTv, point1, point2;
    private Handler handler = new Handler();
    /**
     * Remaining time in milliseconds, set by startCountDown and lowered by 1000 on each tick.
     */
    private long time;
    private CountDownTvListener countDownTvListener;

    /**
     * This constructor inflates nothing, so the child views stay null and the other methods need a
     * view built with the two-argument constructor.
     */
    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root makes the layout's views children of this LinearLayout,
        // which the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_count_down, this);
        hourTv = findViewById(R.id.hourTv);
        minuteTv = findViewById(R.id.minuteTv);
        secondTv = findViewById(R.id.secondTv);
        point1 = findViewById(R.id.point1);
        point2 = findViewById(R.id.point2);
    }

    /**
     * Hides only the views; the runnable still writes hour text into the hidden field.
     */
    public void hideHourTv() {
        hourTv.setVisibility(GONE);
        point1.setVisibility(GONE);
    }

    public void initTime() {
        hourTv.setText("00");
        minuteTv.setText("00");
        secondTv.setText("00");
    }

    /**
     * 0 selects color_ee backgrounds with color_99 digits and separators; 1 uses the parsed hex
     * color for backgrounds and separators with white digits; any other value keeps those
     * backgrounds but makes the separators white too.
     */
    public void updateTextBackground(int type) {
        if (0 == type) {
            hourTv.setBackgroundColor(getResources().getColor(R.color.color_ee));
            minuteTv.setBackgroundColor(getResources().getColor(R.color.color_ee));
            secondTv.setBackgroundColor(getResources().getColor(R.color.color_ee));
            hourTv.setTextColor(getResources().getColor(R.color.color_99));
            minuteTv.setTextColor(getResources().getColor(R.color.color_99));
            secondTv.setTextColor(getResources().getColor(R.color.color_99));
            point1.setTextColor(getResources().getColor(R.color.color_99));
            point2.setTextColor(getResources().getColor(R.color.color_99));
        } else if (1 == type) {
            hourTv.setBackgroundColor(Color.parseColor("#FF7593"));
            minuteTv.setBackgroundColor(Color.parseColor("#FF7593"));
            secondTv.setBackgroundColor(Color.parseColor("#FF7593"));
            hourTv.setTextColor(getResources().getColor(R.color.white));
            minuteTv.setTextColor(getResources().getColor(R.color.white));
            secondTv.setTextColor(getResources().getColor(R.color.white));
            point1.setTextColor(Color.parseColor("#FF7593"));
            point2.setTextColor(Color.parseColor("#FF7593"));
        } else {
            hourTv.setBackgroundColor(Color.parseColor("#FF7593"));
            minuteTv.setBackgroundColor(Color.parseColor("#FF7593"));
            secondTv.setBackgroundColor(Color.parseColor("#FF7593"));
            hourTv.setTextColor(getResources().getColor(R.color.white));
            minuteTv.setTextColor(getResources().getColor(R.color.white));
            secondTv.setTextColor(getResources().getColor(R.color.white));
            point1.setTextColor(getResources().getColor(R.color.white));
            point2.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * A non-positive time only stores the value and schedules nothing, so the fields keep their
     * current text; otherwise the first tick runs one second after the call.
     */
    public void startCountDown(long time) {
        handler.removeCallbacks(runnable);
        this.time = time;
        if (this.time > 0) {
            handler.postDelayed(runnable, 1000);
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: startCountDown(3000) shows 00:00:02, then 00:00:01, and on the third tick
            // time is 0, so it stops and notifies.
            time -= 1000;
            if (time <= 0) {
                // Removing callbacks here only clears other pending posts; this run continues,
                // writes the fields, and then the else branch below resets them to 00.
                stopCountDown();
                if (countDownTvListener != null) {
                    countDownTvListener.onCountDownFinish();
                }
            }
            // Example: time 3,725,000 formats as "1:2:5", which the loop pads to 01, 02 and 05.
            String[] timeStr = formatLongToTimeStr(time).split(":");
            String hour = "";
            for (int i = 0; i < timeStr.length; i++) {
                if (i == 0) {
                    hour = timeStr[0];
                    if (timeStr[0].length() < 2) {
                        hour = "0" + timeStr[0];
                    }
                    hourTv.setText(hour);
                }
                if (i == 1) {
                    hour = timeStr[1];
                    if (timeStr[1].length() < 2) {
                        hour = "0" + timeStr[1];
                    }
                    minuteTv.setText(hour);
                }
                if (i == 2) {
                    hour = timeStr[2];
                    if (timeStr[2].length() < 2) {
                        hour = "0" + timeStr[2];
                    }
                    secondTv.setText(hour);
                }
            }
            // The run reschedules itself only while time remains; otherwise it clears pending
            // posts and shows 00 in every field.
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                handler.removeCallbacks(runnable);
                initTime();
            }
        }
    };

    /**
     * The value is first rounded to whole seconds, then split into hours, minutes and seconds by
     * integer division; no part is zero-padded here.
     */
    public static String formatLongToTimeStr(long l) {
        l = Math.round(l / 1000.0) * 1000;
        long hour = l / 3600000;
        long minute = (l - hour * 3600000) / 60000;
        long second = l % 60000 / 1000;
        return hour + ":" + minute + ":" + second;
    }

    public void stopCountDown() {
        handler.removeCallbacks(runnable);
    }

    public void setCountDownTvListener(CountDownTvListener countDownTvListener) {
        this.countDownTvListener = countDownTvListener;
    }

    /**
     * onCountDownFinish is delivered on the Handler's thread once time falls to zero or below.
     */
    public interface CountDownTvListener {

        void onCountDown();

        void onCountDownFinish();
    }
}
