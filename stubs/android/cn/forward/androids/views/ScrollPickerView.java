// Stand-in for the Androids ScrollPicker library: a picker drawn as a row (or column, when taller than wide) of items; dragging or tapping changes the selection.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ScrollPickerView extends View {
    private int selectedPosition;
    private float downPos;
    private float offset;
    private OnSelectedListener listener;

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView view, int position);
    }

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int getItemCount();

    protected abstract void drawItem(Canvas canvas, int position, float centerX, float centerY, boolean selected);

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, getItemCount() - 1));
        offset = 0;
        invalidate();
    }

    protected boolean isHorizontal() {
        return getWidth() >= getHeight();
    }

    private float itemSize() {
        return isHorizontal() ? getWidth() / 3f : getHeight() / 3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = itemSize();
        for (int i = 0; i < getItemCount(); i++) {
            float shift = (i - selectedPosition) * size + offset;
            float cx = getWidth() / 2f + (isHorizontal() ? shift : 0);
            float cy = getHeight() / 2f + (isHorizontal() ? 0 : shift);
            drawItem(canvas, i, cx, cy, i == selectedPosition);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pos = isHorizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = pos;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = pos - downPos;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float size = itemSize();
                int target;
                // On release the selection jumps straight to the target item and stops at the
                // first or last item, with no fling or settling scroll, unlike the library's
                // picker, which scrolls there.
                if (Math.abs(pos - downPos) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    float center = isHorizontal() ? getWidth() / 2f : getHeight() / 2f;
                    target = selectedPosition + Math.round((pos - center) / size);
                } else {
                    target = selectedPosition - Math.round((pos - downPos) / size);
                }
                int old = selectedPosition;
                setSelectedPosition(target);
                if (old != selectedPosition && listener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    listener.onSelected(this, selectedPosition);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
