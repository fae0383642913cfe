/*
 * Quantity picker with decrease and increase buttons around an editable number, kept between
 * minNum and goods_storage. The buttons change amount and write it into the EditText. Every text
 * change then goes through afterTextChanged, which parses the text, clamps it by rewriting the
 * text, and reports only an in-range value to the listener. Because clamping calls setText inside
 * afterTextChanged, the watcher runs again on the corrected text, and that second pass is the one
 * that notifies.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

/**
 * @describe 选择数量控件
 */
public class CountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Mirrors the parsed text; the buttons change it first and afterTextChanged overwrites it with
     * whatever the text parses to.
     */
    private int amount = 1;//当前数量
    private int goods_storage = 1;//最多购买数量
    private int minNum = 1;//最少购买数量

    private EditText etAmount;
    private SuperTextView btnDecrease;
    private SuperTextView btnIncrease;
    private OnAmountChangeListener mListener;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // Attributes are read by index within the AmountView styleable; the defaults are pixel
        // widths used when an attribute is absent, and a text size of 0 keeps the layout's own
        // size.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = typedArray.getDimensionPixelSize(1, 100);
        int tvWidth = typedArray.getDimensionPixelSize(3, 120);
        int tvTextSize = typedArray.getDimensionPixelSize(2, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();

        // Both buttons share one params object with the configured width and full height.
        LayoutParams btnParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        LayoutParams etParams = new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        etParams.leftMargin = 0;
        etParams.rightMargin = 0;
        etAmount.setLayoutParams(etParams);
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * Lowering the cap below the current text rewrites the text, and afterTextChanged then resets
     * amount and notifies the listener; raising it changes nothing visible.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        if (!TextUtils.isEmpty(etAmount.getText().toString().trim()) && Integer.valueOf(etAmount.getText().toString().trim()) > goods_storage) {
            etAmount.setText("" + goods_storage);
        }
    }

    /**
     * Works like setGoods_storage for the lower bound: a current value below minNum is rewritten
     * and flows through afterTextChanged.
     */
    public void setMinNum(int minNum) {
        this.minNum = minNum;
        if (!TextUtils.isEmpty(etAmount.getText().toString().trim()) && Integer.valueOf(etAmount.getText().toString().trim()) < minNum) {
            etAmount.setText("" + minNum);
        }
    }

    @Override
    public void onClick(View v) {
        // Example: with minNum 1 and amount 2, decrease sets the text to 1 and the watcher parses
        // and reports 1; at amount 1 the click changes nothing.
        if (v.getId() == R.id.btnDecrease) {
            if (amount > minNum) {
                etAmount.setText("" + (--amount));
            }
        } else if (v.getId() == R.id.btnIncrease) {
            if (amount < goods_storage) {
                etAmount.setText("" + (++amount));
            }
        }
        // Focus is cleared after every click, including one that changed nothing.
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is ignored, leaving amount at its last value and notifying nobody.
        if (s.toString().isEmpty()) return;
        try {
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            amount = Integer.MAX_VALUE;
        }
        // Example: with goods_storage 5 the user types 8, the text becomes 5, this method runs
        // again with 5, and the listener receives 5.
        if (amount > goods_storage) {
            etAmount.setText("" + goods_storage);
            return;
        }
        if (amount < minNum && minNum <= goods_storage) {
            etAmount.setText("" + minNum);
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }


    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

}
