/*
 * Styled texts: prices with a small "￥" and decimals beside a large whole part, points prices, a struck-out
 * market price, and rule texts whose heading (up to the first colon) is highlighted.
 */
package com.telvitro.jingmai.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvitro.jingmai.R;

import java.math.BigDecimal;

public class TextViewSpanUtils {

    private static final float SMALL = 0.7f;

    /**
     * "Deposit rule: ..." gets "Deposit rule:" bold in the theme colour; a text without a colon is left as it is.
     */
    public static void setExplainTextView(Context context, TextView textView) {
        CharSequence text = textView.getText();
        int end = TextUtils.indexOf(text, '：');
        if (end < 0) {
            end = TextUtils.indexOf(text, ':');
        }
        if (end < 0) {
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * "￥12.50" with "￥" and ".50" at 70 % of the text size.
     */
    public static void setDoublePriceTv(TextView textView, String price) {
        SpannableString span = new SpannableString("￥" + StrUtils.formatPrice(price));
        int dot = span.toString().indexOf('.');
        span.setSpan(new RelativeSizeSpan(SMALL), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (dot > 0) {
            span.setSpan(new RelativeSizeSpan(SMALL), dot, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * As above with explicit pixel sizes: smallSize for "￥" and the decimals, bigSize for the whole part.
     */
    public static void setDoublePriceTv(TextView textView, String price, int smallSize, int bigSize) {
        SpannableString span = new SpannableString("￥" + StrUtils.formatPrice(price));
        int dot = span.toString().indexOf('.');
        int wholeEnd = dot > 0 ? dot : span.length();
        span.setSpan(new AbsoluteSizeSpan(smallSize), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(bigSize), 1, wholeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (dot > 0) {
            span.setSpan(new AbsoluteSizeSpan(smallSize), dot, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * A points price: price times rate points per yuan, "1200积分" with the unit small.
     */
    public static void setDoubleIntegralPriceTv1(TextView textView, String price, int rate) {
        setUnitPrice(textView, points(price, rate), "积分");
    }

    /**
     * A gold-voucher price: "88金券" with the unit small.
     */
    public static void setDoubleIntegralPriceTv2(TextView textView, String price) {
        setUnitPrice(textView, points(price, 1), "金券");
    }

    public static void setMarketPriceTv(TextView textView, String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new StrikethroughSpan(), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    private static String points(String price, int rate) {
        try {
            return new BigDecimal(StrUtils.formatPrice(price)).multiply(BigDecimal.valueOf(rate)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    private static void setUnitPrice(TextView textView, String amount, String unit) {
        SpannableString span = new SpannableString(amount + unit);
        span.setSpan(new RelativeSizeSpan(SMALL), amount.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
