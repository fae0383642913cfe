/*
 * Badges for the live chat: text drawn onto a copy of a badge bitmap near its right edge (sizes and
 * paddings in dp), and the fans-team badge background drawn for a level.
 */
package com.telvitro.jingmai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

public class ImageDrawTextUtils {

    /**
     * The text at the top right, paddingRight from the right edge and paddingTop from the top.
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int size, int color,
                                            int paddingRight, int paddingTop) {
        Paint paint = textPaint(context, size, color);
        Bitmap out = mutableCopy(context, bitmap, paint, text);
        float x = out.getWidth() - dp(context, paddingRight) - paint.measureText(text);
        float y = dp(context, paddingTop) - paint.getFontMetrics().ascent;
        new Canvas(out).drawText(text, x, y, paint);
        return out;
    }

    /**
     * The text right-aligned paddingRight from the right edge and centred vertically (paddingTop lowers it).
     */
    public static Bitmap drawTextToRightTop1(Context context, Bitmap bitmap, String text, int size, int color,
                                             int paddingRight, int paddingTop) {
        if (text == null) {
            text = "";
        }
        Paint paint = textPaint(context, size, color);
        Bitmap out = mutableCopy(context, bitmap, paint, text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = out.getWidth() - dp(context, paddingRight) - paint.measureText(text);
        float y = out.getHeight() / 2f - (fm.ascent + fm.descent) / 2 + dp(context, paddingTop) / 2f;
        new Canvas(out).drawText(text, x, y, paint);
        return out;
    }

    /**
     * A 60x16 dp pill coloured by fans level, the level number in a circle on its left and room for the
     * team name on the right. A level that is not a number counts as 1.
     */
    public static Bitmap getBgWithLevel(Context context, String level) {
        int lv = 1;
        if (!TextUtils.isEmpty(level) && TextUtils.isDigitsOnly(level)) {
            lv = Integer.parseInt(level);
        }
        int w = (int) dp(context, 60), h = (int) dp(context, 16);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DrawableUtils.levelColor(lv));
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2f, h / 2f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(h / 2f, h / 2f, h / 2f - dp(context, 2), paint);
        Paint num = textPaint(context, 9, DrawableUtils.levelColor(lv));
        num.setTextAlign(Paint.Align.CENTER);
        num.setFakeBoldText(true);
        Paint.FontMetrics fm = num.getFontMetrics();
        canvas.drawText(String.valueOf(lv), h / 2f, h / 2f - (fm.ascent + fm.descent) / 2, num);
        return out;
    }

    private static Bitmap mutableCopy(Context context, Bitmap bitmap, Paint paint, String text) {
        if (bitmap == null) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            return Bitmap.createBitmap((int) Math.ceil(paint.measureText(text) + dp(context, 8)),
                    (int) Math.ceil(fm.descent - fm.ascent + dp(context, 4)), Bitmap.Config.ARGB_8888);
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    private static Paint textPaint(Context context, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp(context, size));
        return paint;
    }

    private static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
