// Stand-in for the SVGAPlayer library: reads an SVGA file and checks its container (zip or zlib); frames are not decoded.
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads the whole stream on the calling thread and only checks its container; cacheKey, alias and
 * playCallback are ignored and the entity holds no frames, unlike SVGAPlayer, which decodes the
 * movie on a worker thread.
 */
public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = inputStream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            data = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        SVGAVideoEntity entity = data != null && isContainer(data) ? new SVGAVideoEntity() : null;
        if (callback != null) {
            main.post(() -> {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            });
        }
    }

    // SVGA 1.x files are zip archives, 2.x files a zlib-deflated movie.
    private static boolean isContainer(byte[] data) {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return true;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        try {
            return inflater.inflate(new byte[64]) > 0;
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.end();
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<java.io.File> files);
    }
}
