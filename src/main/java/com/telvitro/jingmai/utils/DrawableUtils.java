/*
 * Level art drawn in code: the ring around the anchor's avatar on the "mine" channel page, coloured by level,
 * and the member-level badge ("VIP3"; level 99 is the ordinary member, "会员").
 */
package com.telvitro.jingmai.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    /**
     * Indexed by levelColor: slot 0 for level 0 or below, then one slot for each five levels, with
     * the last slot for all higher levels.
     */
    private static final int[] LEVEL_COLORS = {
            Color.parseColor("#9E9E9E"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"),
            Color.parseColor("#9C27B0"), Color.parseColor("#FF9800"), Color.parseColor("#F44336")};

    /**
     * A transparent oval with only a 3 dp stroke, so it draws a ring in the level colour and takes
     * its size from the view it is set on.
     */
    public static Drawable getChannelLevelDrawable(Context context, int level) {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.TRANSPARENT);
        ring.setStroke(dp(context, 3), levelColor(level));
        return ring;
    }

    /**
     * Level 99 is coloured as level 0; any other level shows "VIP" plus the number, so 3 gives
     * "VIP3".
     */
    public static Drawable getLevelDrawable(Context context, int level) {
        return new BadgeDrawable(level == 99 ? "会员" : "VIP" + level, levelColor(level == 99 ? 0 : level),
                context.getResources().getDisplayMetrics().density);
    }

    /**
     * Package-private so ImageDrawTextUtils colours fans badges on the same scale. Levels 1–5 map
     * to slot 1 and 6–10 to slot 2, and 21 or more stay at slot 5: level 12 gives 1 + 11/5 = 3.
     */
    static int levelColor(int level) {
        if (level <= 0) {
            return LEVEL_COLORS[0];
        }
        return LEVEL_COLORS[Math.min(LEVEL_COLORS.length - 1, 1 + (level - 1) / 5)];
    }

    private static int dp(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 2.75 is 8.25 +
        // 0.5, giving 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class BadgeDrawable extends Drawable {
        private final String text;
        private final float density;
        private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fg = new Paint(Paint.ANTI_ALIAS_FLAG);

        BadgeDrawable(String text, int color, float density) {
            this.text = text;
            this.density = density;
            bg.setColor(color);
            fg.setColor(Color.WHITE);
            fg.setTextAlign(Paint.Align.CENTER);
            fg.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // A corner radius of half the height makes both ends full semicircles, so the badge is
            // a pill at any width.
            float r = b.height() / 2f;
            canvas.drawRoundRect(new RectF(b), r, r, bg);
            // The text size is 60% of the bounds' height, so it follows the size the badge is
            // given, not its intrinsic size.
            fg.setTextSize(b.height() * 0.6f);
            Paint.FontMetrics fm = fg.getFontMetrics();
            // Moving the baseline down by half of -(ascent + descent) centres the glyphs
            // vertically in the bounds.
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (fm.ascent + fm.descent) / 2, fg);
        }

        @Override
        public int getIntrinsicWidth() {
            // The 48x18 dp default size, used when the holder does not set bounds itself.
            return (int) (48 * density);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (18 * density);
        }

        @Override
        public void setAlpha(int alpha) {
            // Both paints get the alpha, and below the filter, so the background and the text fade
            // or tint together.
            bg.setAlpha(alpha);
            fg.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bg.setColorFilter(colorFilter);
            fg.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
