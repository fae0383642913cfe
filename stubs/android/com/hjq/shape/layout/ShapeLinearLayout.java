// Stand-in for the hjq ShapeView library: a LinearLayout whose background is the shape its attributes describe.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Unlike the library, which ships its own shape attributes and many more options such as
 * gradients, this stub draws only solid colour, radius and stroke, read from attributes the app
 * itself declares.
 */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShape(this, attrs);
    }

    // Reads shape_solidColor, shape_radius, shape_strokeColor and shape_strokeWidth, when the app declares them.
    public static void applyShape(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        String[] names = {"shape_solidColor", "shape_radius", "shape_strokeColor", "shape_strokeWidth"};
        TypedArray[] values = new TypedArray[names.length];
        boolean any = false;
        for (int i = 0; i < names.length; i++) {
            int id = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id != 0) {
                values[i] = context.obtainStyledAttributes(attrs, new int[]{id});
                any |= values[i].hasValue(0);
            }
        }
        if (any) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(values[0] != null ? values[0].getColor(0, 0) : 0);
            shape.setCornerRadius(values[1] != null ? values[1].getDimension(0, 0) : 0);
            int strokeWidth = values[3] != null ? values[3].getDimensionPixelSize(0, 0) : 0;
            if (strokeWidth > 0) {
                shape.setStroke(strokeWidth, values[2] != null ? values[2].getColor(0, 0) : 0);
            }
            view.setBackground(shape);
        }
        for (TypedArray value : values) {
            if (value != null) {
                value.recycle();
            }
        }
    }
}
