// Stand-in for the SuperTextView library: a TextView that draws a rounded solid/stroke background and a state drawable.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class SuperTextView extends TextView {
    // Drawable modes, as the optional stv_state_drawable_mode attribute gives them.
    private static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3, CENTER = 4, FILL = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    private float corner;
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private Drawable drawable;
    private int drawableMode = CENTER;
    private float drawableWidth;
    private float drawableHeight;
    private boolean drawableAsBackground;
    private int drawableTint;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        // Only the attributes below are read; the library's others, such as a second state
        // drawable or a text stroke, have no effect in this stub.
        TypedArray a = styled(attrs, "stv_corner");
        if (a != null) {
            corner = a.getDimension(0, 0);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_solid")) != null) {
            solid = a.getColor(0, 0);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_stroke_color")) != null) {
            strokeColor = a.getColor(0, 0);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_stroke_width")) != null) {
            strokeWidth = a.getDimension(0, 0);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_state_drawable")) != null) {
            drawable = a.getDrawable(0);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_state_drawable_mode")) != null) {
            drawableMode = a.getInt(0, CENTER);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_state_drawable_width")) != null) {
            drawableWidth = a.getDimension(0, 0);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_state_drawable_height")) != null) {
            drawableHeight = a.getDimension(0, 0);
            a.recycle();
        }
        if ((a = styled(attrs, "stv_drawableAsBackground")) != null) {
            drawableAsBackground = a.getBoolean(0, false);
            a.recycle();
        }
    }

    // Reads one attribute by name, when the app declares it; null otherwise.
    private TypedArray styled(AttributeSet attrs, String name) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
        return this;
    }

    public SuperTextView setDrawable(int drawableRes) {
        return setDrawable(getContext().getDrawable(drawableRes));
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
        return this;
    }

    public SuperTextView setDrawableTint(int color) {
        drawableTint = color;
        invalidate();
        return this;
    }

    public SuperTextView setUrlImage(String url) {
        drawableAsBackground = true;
        Glide.with(this).load(url).into(new CustomViewTarget<SuperTextView, Drawable>(this) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                setDrawable(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                setDrawable((Drawable) null);
            }
        });
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float half = strokeWidth / 2;
        rect.set(half, half, w - half, h - half);
        // All four corners get the same radius here, whereas the library can round only chosen
        // corners through flags such as stv_left_top_corner.
        float r = Math.min(corner, Math.min(w, h) / 2f);
        if (solid != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        if (drawable != null) {
            drawable.setColorFilter(drawableTint != 0 ? new PorterDuffColorFilter(drawableTint, PorterDuff.Mode.SRC_IN) : null);
            if (drawableAsBackground) {
                canvas.save();
                path.reset();
                path.addRoundRect(rect, r, r, Path.Direction.CW);
                canvas.clipPath(path);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                placeDrawable(w, h);
                drawable.draw(canvas);
            }
        }
        if (strokeWidth > 0 && strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        super.onDraw(canvas);
    }

    private void placeDrawable(int w, int h) {
        if (drawableMode == FILL) {
            drawable.setBounds(0, 0, w, h);
            return;
        }
        int dw = (int) (drawableWidth > 0 ? drawableWidth : drawable.getIntrinsicWidth() > 0 ? Math.min(drawable.getIntrinsicWidth(), w) : w / 2);
        int dh = (int) (drawableHeight > 0 ? drawableHeight : drawable.getIntrinsicHeight() > 0 ? Math.min(drawable.getIntrinsicHeight(), h) : h / 2);
        int left = (w - dw) / 2, top = (h - dh) / 2;
        // As in the library, a side mode puts the drawable at that edge of the view; the view's
        // padding on that side makes room for it beside the text.
        if (drawableMode == LEFT) {
            left = 0;
        } else if (drawableMode == RIGHT) {
            left = w - dw;
        } else if (drawableMode == TOP) {
            top = 0;
        } else if (drawableMode == BOTTOM) {
            top = h - dh;
        }
        drawable.setBounds(left, top, left + dw, top + dh);
    }
}
