/*
 * Bid amount picker of the auction detail: minus and plus step the amount by the lot's bid step,
 * never below the lowest valid bid (latest price plus one step). A newer latest price raises the
 * floor, and the amount with it when it falls below. Every change is reported to the listener.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvitro.jingmai.R;

import java.math.BigDecimal;

//竞拍加价控件
public class AuctionCountView extends LinearLayout implements View.OnClickListener {
    private BigDecimal amount = BigDecimal.ZERO;
    private BigDecimal minAmount = BigDecimal.ZERO;
    private BigDecimal step = BigDecimal.ONE;

    private final TextView tvAmount;
    private final TextView btnDecrease;
    private final TextView btnIncrease;
    private OnAmountChangeListener mListener;

    public AuctionCountView(Context context) {
        this(context, null);
    }

    public AuctionCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_auction_count, this);
        tvAmount = findViewById(R.id.tvAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        show();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * The first amount offered, which is also the lowest valid bid, and the bid step.
     */
    public void setDefaultTextValue(String value, double addStep) {
        step = BigDecimal.valueOf(addStep);
        minAmount = new BigDecimal(value);
        setAmount(minAmount);
    }

    /**
     * A new latest price: the lowest valid bid becomes that price plus one step.
     */
    public void setTextValueAddStep(String latestPrice) {
        minAmount = new BigDecimal(latestPrice).add(step);
        if (amount.compareTo(minAmount) < 0) {
            setAmount(minAmount);
        } else {
            show();
        }
    }

    public String getAmount() {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        btnIncrease.setEnabled(enabled);
        show();
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        if (v.getId() == R.id.btnDecrease) {
            if (amount.subtract(step).compareTo(minAmount) >= 0) {
                setAmount(amount.subtract(step));
            }
        } else if (v.getId() == R.id.btnIncrease) {
            setAmount(amount.add(step));
        }
    }

    private void setAmount(BigDecimal value) {
        amount = value;
        show();
        if (mListener != null) {
            mListener.onAmountChange(this, amount.doubleValue());
        }
    }

    private void show() {
        tvAmount.setText(getAmount());
        btnDecrease.setEnabled(isEnabled() && amount.subtract(step).compareTo(minAmount) >= 0);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, double amount);
    }
}
