/*
 * A text with one tappable link, its 《...》 part (the whole text when it has none), which calls
 * the listener.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class LinkTextView extends AppCompatTextView {
    private OnLinkClickListener onLinkClickListener;

    public LinkTextView(Context context) {
        this(context, null);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The link is built only from the text the layout gives at construction, so text set later
        // with setText gets no link.
        String text = getText().toString();
        int start = text.indexOf('《');
        // end is one past '》'. It is -1 when there is no '《', and 0 when a '《' has no closing '》'
        // (-1 + 1), and both cases fall back to the whole text. For "读《协议》", start is 1 and end is
        // 5.
        int end = start < 0 ? -1 : text.indexOf('》', start) + 1;
        if (end <= 0) {
            start = 0;
            end = text.length();
        }
        // Empty text leaves end at 0, and no span is set.
        if (end == 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The listener is read at tap time, so it can be set after construction.
                if (onLinkClickListener != null) {
                    onLinkClickListener.onLinkClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super keeps only the link colour, without the default underline.
                ds.setColor(Color.parseColor("#FF1B4C"));
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
        // LinkMovementMethod lets taps reach the ClickableSpan, and the transparent highlight
        // hides the pressed background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        onLinkClickListener = listener;
    }

    public interface OnLinkClickListener {
        void onLinkClick();
    }
}
