/*
 * Files of the app's own (blankj's FileUtils is used beside it): a downloaded video copied into the
 * gallery's Movies, a picture compressed to at most 100 KB of JPEG, and a bitmap written to a cache file
 * for upload.
 */
package com.telvitro.jingmai.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The limit for compressImage, in bytes of JPEG data.
     */
    private static final int MAX_IMAGE_BYTES = 100 * 1024;

    /**
     * Does nothing when the context or file is missing or is not a regular file, and it logs I/O
     * errors instead of throwing them.
     */
    public static void saveVideo(Context context, File file) {
        if (context == null || file == null || !file.isFile()) {
            return;
        }
        // The MIME type comes from the file extension and is null when the extension is unknown;
        // the Q branch then falls back to video/mp4.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StrUtils.getFileForm(file.getName()));
        try {
            // From Android 10 the copy goes through MediaStore with RELATIVE_PATH; older versions
            // write straight into the public Movies folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Video.Media.MIME_TYPE, mime == null ? "video/mp4" : mime);
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // insert can return null, and in that case nothing is written.
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        copy(file, out);
                    }
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                File dest = new File(dir, file.getName());
                // Writes only once the folder exists or could be created; a file of the same name
                // there is overwritten.
                if (dir.isDirectory() || dir.mkdirs()) {
                    try (OutputStream out = new FileOutputStream(dest)) {
                        copy(file, out);
                    }
                    // Without the scan, a file written straight to disk would not reach the media
                    // store, and the gallery would not list it.
                    MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, new String[]{mime}, null);
                }
            }
        } catch (IOException e) {
            Log.e("FileUtils", "saveVideo: " + e);
        }
    }

    /**
     * Re-encodes as JPEG, lowering the quality in steps of 10 until the data fit in 100 KB.
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        // Encodes at most ten times, from quality 100 down to 10. Quality 10 is the floor, so a
        // large image can still end above 100 KB.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > MAX_IMAGE_BYTES && quality > 10) {
            // reset empties the buffer before each retry, so size() measures only the newest
            // encoding.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] data = baos.toByteArray();
        // Decoding the JPEG bytes gives the same dimensions with the compression applied to the
        // pixels; if decoding fails, the original bitmap is returned.
        Bitmap out = BitmapFactory.decodeByteArray(data, 0, data.length);
        return out == null ? image : out;
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache folder and returns that file.
     */
    public static File getFiles(Bitmap bitmap) {
        // The name comes from the current milliseconds, so two calls in the same millisecond write
        // to the same file.
        File file = new File(Utils.getApp().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // A null bitmap still yields an empty file rather than null.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            Log.e("FileUtils", "getFiles: " + e);
            // A failed write removes the partial file, and the method returns null.
            file.delete();
            return null;
        }
        return file;
    }

    private static void copy(File from, OutputStream out) throws IOException {
        // A null stream, as the openOutputStream call above may give, makes the copy a no-op.
        if (out == null) {
            return;
        }
        try (InputStream in = new FileInputStream(from)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the file, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
