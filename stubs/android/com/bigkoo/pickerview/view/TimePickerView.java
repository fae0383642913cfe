// Stand-in for the Android-PickerView library: a date/time picker with one wheel per field chosen by type, kept inside the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start, Calendar end) {
        super(context);
        this.listener = listener;
        this.start = start != null ? start : of(1900, 0, 1, 0, 0, 0);
        this.end = end != null ? end : of(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                final String unit = UNITS[i];
                pickers[i] = addColumn();
                pickers[i].setFormatter(value -> (value < 10 && !"年".equals(unit) ? "0" : "") + value + unit);
                pickers[i].setOnValueChangedListener((picker, oldValue, newValue) -> update(true));
            }
        }
        update(false);
    }

    private static Calendar of(int... v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(v[0], v[1], v[2], v[3], v[4], v[5]);
        return calendar;
    }

    private int get(int i) {
        return pickers[i] == null ? date.get(FIELDS[i]) : pickers[i].getValue() - (i == 1 ? 1 : 0);
    }

    private void update(boolean fromWheels) {
        if (fromWheels) {
            date = of(get(0), get(1), 1, get(3), get(4), get(5));
            date.set(Calendar.DAY_OF_MONTH, Math.min(get(2), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start.get(FIELDS[i]) : date.getActualMinimum(FIELDS[i]);
            int max = atEnd ? end.get(FIELDS[i]) : date.getActualMaximum(FIELDS[i]);
            int value = date.get(FIELDS[i]);
            atStart &= value == start.get(FIELDS[i]);
            atEnd &= value == end.get(FIELDS[i]);
            if (pickers[i] != null) {
                int shift = i == 1 ? 1 : 0;
                pickers[i].setMinValue(min + shift);
                pickers[i].setMaxValue(max + shift);
                pickers[i].setValue(value + shift);
                pickers[i].setWrapSelectorWheel(false);
            }
        }
    }

    @Override
    protected void onConfirm() {
        // Passes a null view; the library passes the clicked confirm button.
        listener.onTimeSelect(date.getTime(), null);
    }
}
