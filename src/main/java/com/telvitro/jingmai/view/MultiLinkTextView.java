/*
 * Agreement text with two tappable links: the first and second 《...》 parts of its text (a
 * default consent line when the layout gives none) call the first and second listener.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class MultiLinkTextView extends AppCompatTextView {
    private OnLink1ClickListener onLink1ClickListener;
    private OnLink2ClickListener onLink2ClickListener;

    public MultiLinkTextView(Context context) {
        this(context, null);
    }

    public MultiLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default consent line is used only when the layout sets no text.
        String text = TextUtils.isEmpty(getText()) ? "我已阅读并同意《隐私政策》和《用户协议》" : getText().toString();
        SpannableString spannable = new SpannableString(text);
        // end is where the search for the next '《' starts. After each link it points one past that
        // link's '》', so the second link is looked for after the first.
        int end = 0;
        for (int link = 1; link <= 2; link++) {
            int start = text.indexOf('《', end);
            // A missing '《', or a '《' without a closing '》', ends the loop and leaves the rest
            // plain. A text with a single pair therefore gets only link 1.
            end = start < 0 ? -1 : text.indexOf('》', start);
            if (end < 0) {
                break;
            }
            // The ++end makes the span include '》' and moves the next search past it. In the
            // default line, '《' sits at 7 and '》' at 12, giving span 7..13; the search then
            // resumes at 13 and finds span 14..20.
            spannable.setSpan(new Link(link), start, ++end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnLink1ClickListener(OnLink1ClickListener listener) {
        onLink1ClickListener = listener;
    }

    public void setOnLink2ClickListener(OnLink2ClickListener listener) {
        onLink2ClickListener = listener;
    }

    /**
     * Each span carries its number, 1 or 2, and onClick picks the matching listener. A tap on a
     * link whose listener is unset does nothing.
     */
    private class Link extends ClickableSpan {
        private final int link;

        Link(int link) {
            this.link = link;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (link == 1 && onLink1ClickListener != null) {
                onLink1ClickListener.onLink1Click();
            } else if (link == 2 && onLink2ClickListener != null) {
                onLink2ClickListener.onLink2Click();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Only the colour is set; without super there is no default underline.
            ds.setColor(Color.parseColor("#FF1B4C"));
        }
    }

    public interface OnLink1ClickListener {
        void onLink1Click();
    }

    public interface OnLink2ClickListener {
        void onLink2Click();
    }
}
