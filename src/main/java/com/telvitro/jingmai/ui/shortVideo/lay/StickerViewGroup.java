/*
 * The layer over the edited video that holds its stickers.
 */
package com.telvitro.jingmai.ui.shortVideo.lay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerViewGroup extends FrameLayout {

    public StickerViewGroup(Context context) {
        super(context);
    }

    public StickerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
