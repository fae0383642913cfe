// Stand-in for the RewardLayout gift library: stacks gift rows (layout "item_reward_gift"), merges combos, removes a row 3 s after its last gift.
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RewardLayout extends LinearLayout {
    private static final int MAX_ROWS = 3;
    private static final long SHOW_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Row> rows = new ArrayList<>();
    private GiftAdapter adapter;
    private boolean paused;

    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        View onUpdate(View view, T old, T now);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T a, T b);

        T generateBean(T bean);

        void onComboEnd(T bean);

        void onKickEnd(T bean);
    }

    private class Row implements Runnable {
        View view;
        Object bean;

        @Override
        public void run() {
            remove(this);
            adapter.onComboEnd(bean);
        }
    }

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public <T> void setGiftAdapter(GiftAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void put(Object bean) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> put(bean));
            return;
        }
        if (adapter == null || bean == null) {
            return;
        }
        for (Row row : rows) {
            if (adapter.checkUnique(row.bean, bean)) {
                row.view = adapter.onUpdate(row.view, row.bean, bean);
                schedule(row);
                return;
            }
        }
        int layout = getResources().getIdentifier("item_reward_gift", "layout", getContext().getPackageName());
        if (layout == 0) {
            Log.w("RewardLayout", "no layout item_reward_gift; gift not shown");
            return;
        }
        if (rows.size() >= MAX_ROWS) {
            Row oldest = rows.get(0);
            remove(oldest);
            adapter.onKickEnd(oldest.bean);
        }
        Row row = new Row();
        Object copy = adapter.generateBean(bean);
        row.bean = copy != null ? copy : bean;
        row.view = adapter.onInit(LayoutInflater.from(getContext()).inflate(layout, this, false), row.bean);
        rows.add(row);
        addView(row.view);
        adapter.addAnim(row.view);
        schedule(row);
    }

    private void schedule(Row row) {
        handler.removeCallbacks(row);
        if (!paused) {
            handler.postDelayed(row, SHOW_MILLIS);
        }
    }

    private void remove(Row row) {
        rows.remove(row);
        handler.removeCallbacks(row);
        AnimationSet out = adapter.outAnim();
        long duration = 0;
        if (out != null) {
            row.view.startAnimation(out);
            duration = out.computeDurationHint();
        }
        handler.postDelayed(() -> removeView(row.view), duration);
    }

    public void onPause() {
        paused = true;
        for (Row row : rows) {
            handler.removeCallbacks(row);
        }
    }

    public void onResume() {
        paused = false;
        for (Row row : rows) {
            schedule(row);
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        rows.clear();
        removeAllViews();
    }
}
