/*
 * Reads the first clipboard item and reports whether its HTML or normalized plain text contains
 * ClipMarker.MARKER. It can also clear the clipboard two seconds later. A single lazily created
 * instance holds the clipboard service and a Handler bound to the thread that first created it.
 * getClipboardInfo may block its caller for up to two seconds on Android 10 and later before
 * reading.
 */
package com.pelnotec.xinstall.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.pelnotec.xinstall.internal.model.ClipInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ClipboardHelper {
    private static volatile ClipboardHelper instance;
    private ClipboardManager clipboardManager;
    /**
     * A count of one means await returns only after a countDown or when the two-second timeout
     * runs out.
     */
    private CountDownLatch latch = new CountDownLatch(1);
    private Handler handler;
    private Runnable clearTask = new ClearTask();

    /**
     * Text is checked after HTML, so if both hold the marker both fields are set and the type ends
     * as 1. With no match, an empty ClipInfo is returned.
     */
    private static ClipInfo buildInfo(String html, String text) {
        ClipInfo info = new ClipInfo();
        if (html != null && html.contains(ClipMarker.MARKER)) {
            info.htmlText = html;
            info.setType(2);
        }

        if (text != null && TextProcessor.normalize(text).contains(ClipMarker.MARKER)) {
            info.plainText = text;
            info.setType(1);
        }
        return info;
    }

    private ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The no-argument Handler binds to the current thread's Looper, so the first getInstance
        // call must come from a thread that has one, and clears run on that thread.
        handler = new Handler();
    }

    public static ClipboardHelper getInstance(Context context) {
        // Double-checked creation: only the first caller's context is used, and later ones are
        // ignored.
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper(context);
                }
            }
        }

        return instance;
    }

    private ClipData readPrimaryClip() {
        try {
            // On Android 10 and later, wait up to 2 seconds before reading the clipboard
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A timeout is not treated as an error; the read goes ahead afterwards either way.
                this.latch.await(2L, TimeUnit.SECONDS);
            }

            return this.clipboardManager.getPrimaryClip();
        } catch (Exception e) {
            return null;
        }
    }


    public final ClipInfo getClipboardInfo() {
        ClipInfo info = new ClipInfo();
        ClipData clip = this.readPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clip.getItemAt(0);
            if (item != null) {
                String html = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    html = item.getHtmlText();
                }

                String text = item.getText() != null ? item.getText().toString() : null;
                info = buildInfo(html, text);
            }
        }

        return info;
    }

    public final void scheduleClear() {
        this.handler.postDelayed(this.clearTask, 2000L);
    }

    // Replaces the primary clip with an empty one
    final class ClearTask implements Runnable {
        @Override
        public final void run() {
            ClipData emptyClip;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                emptyClip = ClipData.newHtmlText(null, null, null);
            } else {
                emptyClip = ClipData.newPlainText(null, null);
            }

            // Clipboard errors are swallowed, so a failed clear does not throw on the Handler
            // thread.
            try {
                ClipboardHelper.this.clipboardManager.setPrimaryClip(emptyClip);
            } catch (Exception ignore) {
            }

        }
    }
}
