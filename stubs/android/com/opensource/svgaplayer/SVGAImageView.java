// Stand-in for the SVGAPlayer library: the animation view; a run ends at once and clears the drawable, as after a real run.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        if (getDrawable() instanceof SVGADrawable) {
            post(() -> setImageDrawable(null));
        }
    }
}
