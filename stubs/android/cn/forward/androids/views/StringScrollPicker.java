// Stand-in for the Androids ScrollPicker library: a scroll picker of text items.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class StringScrollPicker extends ScrollPickerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> data = new ArrayList<>();

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<? extends CharSequence> list) {
        data.clear();
        data.addAll(list);
        setSelectedPosition(getSelectedPosition());
    }

    @Override
    protected int getItemCount() {
        return data.size();
    }

    @Override
    protected void drawItem(Canvas canvas, int position, float centerX, float centerY, boolean selected) {
        float density = getResources().getDisplayMetrics().density;
        // Text size and colour are fixed here, at 16 or 14 dp and white or faded white, while the
        // library's picker takes them from attributes and setters.
        paint.setTextSize((selected ? 16 : 14) * density);
        paint.setColor(selected ? 0xFFFFFFFF : 0x99FFFFFF);
        paint.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        String text = data.get(position).toString();
        canvas.drawText(text, centerX, centerY - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
