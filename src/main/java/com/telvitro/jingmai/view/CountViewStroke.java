/*
 * Variant of the quantity picker with a stroked layout, cursor handling and extra click callbacks.
 * A button click first reports the old amount through onSubClick or onAddClick, then writes the
 * new value. That write flows through afterTextChanged, which clamps the text between minNum and
 * goods_storage, keeps the cursor at the end and reports in-range values through onAmountChange.
 * Typed edits record the text present when keyboard editing began into the shared
 * AppConstant.initValue. The cursor appears only after a touch and is hidden again when focus
 * leaves.
 */
package com.telvitro.jingmai.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.utils.KeyBoardUtils;

/**
 * @describe 选择数量控件
 */
public class CountViewStroke extends LinearLayout implements View.OnClickListener, TextWatcher {

    private int amount = 1;//当前数量
    private int goods_storage = 1;//可购买数量
    private int minNum = 1;//最小购买数量
    /**
     * Kept for the Activity cast in beforeTextChanged, so the view has to be created with an
     * Activity context.
     */
    private Context context;
    private EditText etAmount;
    private TextView btnDecrease;
    private TextView btnIncrease;
    private LinearLayout layout;
    private OnAmountChangeListener mListener;

    public CountViewStroke(Context context) {
        this(context, null);
        this.context = context;
    }

    public CountViewStroke(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_count_stroke, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        layout = findViewById(R.id.layout);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // Uses the same styleable indices as CountView but with an 80 px default button width; the
        // edit field keeps the width from its layout.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = typedArray.getDimensionPixelSize(1, 80);
        typedArray.getDimensionPixelSize(3, 100);
        int tvTextSize = typedArray.getDimensionPixelSize(2, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();

        LayoutParams btnParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

        // Returning false lets the EditText still handle the touch itself, so it gains focus while
        // the cursor is shown and moved to the end of the text.
        etAmount.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etAmount.setCursorVisible(true);
                etAmount.setSelection(etAmount.getText().length());
                return false;
            }
        });
        // The cursor starts hidden and is hidden again whenever focus is lost, including through
        // the clearFocus at the end of onClick.
        etAmount.setCursorVisible(false);
        etAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    etAmount.setCursorVisible(false);
                }
            }
        });
    }

    /**
     * The three- and four-argument constructors inflate nothing, so the child views stay null.
     */
    public CountViewStroke(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountViewStroke(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        if (!TextUtils.isEmpty(etAmount.getText().toString().trim()) && Integer.valueOf(etAmount.getText().toString().trim()) > goods_storage) {
            etAmount.setText("" + goods_storage);
        }
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
        if (!TextUtils.isEmpty(etAmount.getText().toString().trim()) && Integer.valueOf(etAmount.getText().toString().trim()) < minNum) {
            etAmount.setText("" + minNum);
        }
    }

    public LinearLayout getLayout() {
        return layout;
    }

    @Override
    public void onClick(View v) {
        // onSubClick and onAddClick receive the amount before the change. Example: at amount 3,
        // increase calls onAddClick(3), sets the text to 4, and afterTextChanged then reports
        // onAmountChange(4). mListener has to be set before any click that changes the amount.
        if (v.getId() == R.id.btnDecrease) {
            if (amount > minNum) {
                mListener.onSubClick(amount);
                etAmount.setText("" + (--amount));
            }
        } else if (v.getId() == R.id.btnIncrease) {
            if (amount < goods_storage) {
                mListener.onAddClick(amount);
                etAmount.setText("" + (++amount));
            } else {
                // Shown whenever increase is pressed with amount already at or above
                // goods_storage.
                ToastUtils.show("库存不足或超过限购数量");
            }
        }
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the text as it was before the first change made while the keyboard is open; once
        // initValue holds a value, later edits leave it alone until it is empty again.
        if (KeyBoardUtils.isOpen((Activity) context, etAmount) && TextUtils.isEmpty(AppConstant.initValue)) {
            AppConstant.initValue = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) return;
        // Example: with goods_storage 10 and minNum 2, the user clears the field and types 0; the
        // text becomes 2 with the cursor after it, and the rerun reports 2.
        try {
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            amount = Integer.MAX_VALUE;
        }
        if (amount > goods_storage) {
            etAmount.setText("" + goods_storage);
            // Places the cursor after the corrected digits, so further typing continues at the
            // end.
            etAmount.setSelection(etAmount.getText().toString().length());
            return;
        }
        if (amount < minNum && minNum <= goods_storage) {
            etAmount.setText("" + minNum);
            etAmount.setSelection(etAmount.getText().toString().length());
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    /**
     * Returns the live EditText, so text set on it from outside still passes through the watcher
     * and the clamping above.
     */
    public EditText getEtAmount() {
        return etAmount;
    }

    public interface OnAmountChangeListener {

        void onSubClick(int amount);

        void onAddClick(int amount);

        void onAmountChange(View view, int amount);
    }
}
