// Stand-in for the hjq ShapeView library: a TextView whose background is the shape its attributes describe.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeLinearLayout.applyShape(this, attrs);
    }
}
