/*
 * The surface the anchor's camera preview is drawn on; the streaming SDK renders into it.
 */
package com.telvitro.jingmai.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraPreviewFrameView extends SurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
