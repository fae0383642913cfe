/*
 * QR code bitmaps with ZXing: content, size, character set, error-correction level ("L"/"M"/"Q"/"H"),
 * quiet-zone margin in modules, the two colours, an optional logo in the middle (logoPercent of the width)
 * and an optional picture that fills the dark modules instead of colorBlack.
 */
package com.telvitro.jingmai.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * Returns null for empty content, a non-positive size or an encoding failure; otherwise
     * returns a new width x height ARGB_8888 bitmap.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, float logoPercent, Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Each hint is added only when it is given, so ZXing falls back to its own default for any
        // hint left empty.
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            // The level is passed as text such as "H", and the margin as a number in text; ZXing
            // converts both, and a value it can't convert ends in the IllegalArgumentException
            // caught below.
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            // The matrix comes back at the requested width and height, so the loops below can
            // index it with the same x and y as the output pixels.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            Log.e("QRCodeUtil", "encode: " + e);
            return null;
        }
        // The pattern is stretched to the full code size, so its pixel (x, y) lines up with matrix
        // cell (x, y) and a dark module takes that pixel's colour.
        Bitmap pattern = bitmapBlack == null ? null : Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row at y * width + x; for example, with width 300 the
                // point (5, 2) lands at index 605.
                pixels[y * width + x] = matrix.get(x, y) ? (pattern == null ? colorBlack : pattern.getPixel(x, y)) : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The logo is drawn only when 0 < logoPercent < 1; for example, a 400x400 code with 0.2
        // gets an 80x80 logo drawn at (160, 160).
        if (logoBitmap != null && logoPercent > 0 && logoPercent < 1) {
            int logoW = (int) (width * logoPercent), logoH = (int) (height * logoPercent);
            Bitmap logo = Bitmap.createScaledBitmap(logoBitmap, logoW, logoH, true);
            new Canvas(bitmap).drawBitmap(logo, (width - logoW) / 2f, (height - logoH) / 2f, null);
        }
        return bitmap;
    }
}
