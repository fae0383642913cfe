/*
 * Copies a bitmap with some of its corners rounded. corners is a mask of CORNER_* flags (15 rounds all four).
 */
package com.telvitro.jingmai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

public class BitmapFillet {

    /**
     * Single-bit flags that combine with OR: CORNER_TOP_LEFT | CORNER_BOTTOM_RIGHT is 9 and rounds
     * only those two corners.
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 1 << 1;
    public static final int CORNER_BOTTOM_LEFT = 1 << 2;
    public static final int CORNER_BOTTOM_RIGHT = 1 << 3;

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves the input untouched; a null input
     * gives null.
     */
    public static Bitmap fillet(Bitmap bitmap, int radius, int corners) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints each source pixel at its own position, so the path only cuts
        // away the corners, which stay transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // A corner gets the radius only when its bit is set, otherwise 0 keeps it square: corners
        // 3 with radius 20 gives tl = tr = 20 and bl = br = 0.
        float tl = (corners & CORNER_TOP_LEFT) != 0 ? r : 0;
        float tr = (corners & CORNER_TOP_RIGHT) != 0 ? r : 0;
        float bl = (corners & CORNER_BOTTOM_LEFT) != 0 ? r : 0;
        float br = (corners & CORNER_BOTTOM_RIGHT) != 0 ? r : 0;
        Path path = new Path();
        // addRoundRect takes x,y radius pairs clockwise from top-left, so bottom-right comes
        // before bottom-left.
        path.addRoundRect(new RectF(0, 0, w, h), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return out;
    }
}
