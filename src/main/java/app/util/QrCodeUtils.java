/*
 * Renders text as a QR code Bitmap with ZXing. QRCodeWriter encodes the content into a BitMatrix,
 * each of the requested width × height cells is mapped to a foreground or background ARGB color,
 * and the packed pixel array is copied into an ARGB_8888 bitmap. createQrBitmapDefault fills in
 * omitted arguments from a bit mask and then delegates, so both entry points produce the same
 * output for the same effective arguments. The class holds no state; INSTANCE is the usual
 * receiver.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;

public final class QrCodeUtils {
    public static final QrCodeUtils INSTANCE;

    static {
        QrCodeUtils qrCodeUtils = new QrCodeUtils();
        INSTANCE = qrCodeUtils;
    }

    public QrCodeUtils() {
        super();
    }

    // Applies the default value of every argument whose bit is set in mask.
    public static Bitmap createQrBitmapDefault(final QrCodeUtils qrUtils, final String content, final int width, final int height, String characterSet, String errorCorrectionLevel, String margin, int foregroundColor, int backgroundColor, int mask, Object marker) {
        // Bits 8 to 128 cover characterSet through backgroundColor. Bits 1, 2 and 4 are not
        // checked, so content, width and height are always used as passed. For example, mask 72 (8
        // | 64) forces "utf-8" and black, and keeps the passed error level, margin and background.
        if ((mask & 8) != 0) {
            characterSet = "utf-8";
        }

        if ((mask & 16) != 0) {
            errorCorrectionLevel = "L";
        }

        if ((mask & 32) != 0) {
            margin = "0";
        }

        if ((mask & 64) != 0) {
            foregroundColor = Color.BLACK;
        }

        if ((mask & 128) != 0) {
            backgroundColor = Color.WHITE;
        }

        return qrUtils.createQrBitmap(content, width, height, characterSet, errorCorrectionLevel, margin, foregroundColor, backgroundColor);
    }

    /**
     * Returns null when width or height is not positive or encoding throws WriterException.
     */
    public final Bitmap createQrBitmap(final String content, final int width, final int height, final String character_set, final String error_correction_level, final String margin, final int foregroundColor, final int backgroundColor) {
        Bitmap bitmap;
        int x;
        int y;
        int[] pixels;
        BitMatrix bitMatrix;
        Map hints;
        bitmap = null;
        // A non-positive width or height skips encoding entirely, so no Bitmap is allocated and
        // null is returned.
        if (width > 0 && height > 0) {
            try {
                hints = new Hashtable();
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
                hints.put(EncodeHintType.MARGIN, margin);
                // QRCodeWriter throws IllegalArgumentException for empty content; the catch below
                // does not handle that exception, so it reaches the caller.
                bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
                // Row-major layout: the cell at (x, y) lands at index width * y + x, so with width
                // 200, cell (3, 2) goes to index 403.
                pixels = new int[width * height];
                y = 0;
                while (y < height) {
                    x = 0;
                    while (x < width) {
                        if (bitMatrix.get(x, y)) {
                            pixels[width * y + x] = foregroundColor;
                        }
                        else {
                            pixels[width * y + x] = backgroundColor;
                        }

                        ++x;
                    }

                    ++y;
                }
            }
            catch(WriterException e) {
                // Only a WriterException is turned into a printed stack trace and a null return.
                e.printStackTrace();
                return bitmap;
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the rows in pixels are packed with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        return bitmap;
    }
}
