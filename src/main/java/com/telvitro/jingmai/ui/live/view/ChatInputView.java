/*
 * Inflates the chat input layout into this LinearLayout and exposes its message container, text
 * field and send icon, so callers can attach their own behavior; this class adds no listeners.
 */
package com.telvitro.jingmai.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvitro.jingmai.R;

public class ChatInputView extends LinearLayout {

    private View messageView;
    private EditText messageEt;
    private ImageView sendTv;

    public ChatInputView(Context context) {
        super(context);
        init();
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this method. Inflating with attachToRoot true adds the layout's
     * children to this view and returns it, so the lookups search those children.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_input, this, true);
        messageView = view.findViewById(R.id.messageView);
        messageEt = view.findViewById(R.id.messageEt);
        sendTv = view.findViewById(R.id.send);

    }

    public View getMessageView() {
        return messageView;
    }

    public EditText getMessageEt() {
        return messageEt;
    }

    public ImageView getSendTv() {
        return sendTv;
    }
}
