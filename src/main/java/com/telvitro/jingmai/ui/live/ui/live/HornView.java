/*
 * The room's roll banner: queued messages slide in from the right one at a time, stay for a
 * moment and slide out; an arrival (type 1) reads "<name> 来了". Hidden while the queue is empty.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvitro.jingmai.bean.LiveRollMessageBean;

import java.util.LinkedList;
import java.util.Queue;

public class HornView extends AppCompatTextView {
    private final Queue<LiveRollMessageBean> queue = new LinkedList<>();
    private boolean showing;

    public HornView(Context context) {
        this(context, null);
    }

    public HornView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setVisibility(INVISIBLE);
    }

    public void addQueue(LiveRollMessageBean bean) {
        if (bean == null) {
            return;
        }
        queue.add(bean);
        if (!showing) {
            showNext();
        }
    }

    public void clearAll() {
        queue.clear();
        animate().cancel();
        showing = false;
        setVisibility(INVISIBLE);
    }

    private void showNext() {
        LiveRollMessageBean bean = queue.poll();
        showing = bean != null;
        if (bean == null) {
            setVisibility(INVISIBLE);
            return;
        }
        setText(bean.getTypeId() == 1 ? bean.getMsg() + " 来了" : bean.getMsg());
        setVisibility(VISIBLE);
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        setTranslationX(width);
        animate().translationX(0).setStartDelay(0).setDuration(400).withEndAction(() ->
                animate().translationX(-width).setStartDelay(2000).setDuration(400).withEndAction(this::showNext));
    }
}
