// Stand-in for the SiliCompressor library: there is no video encoder here, so the video is returned uncompressed.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.net.URISyntaxException;

public class SiliCompressor {
    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate) throws URISyntaxException {
        if (videoFilePath == null || !new File(videoFilePath).isFile()) {
            throw new URISyntaxException(String.valueOf(videoFilePath), "no such video file");
        }
        Log.w("SiliCompressor", "no video encoder available; returning the original file " + videoFilePath);
        return videoFilePath;
    }
}
