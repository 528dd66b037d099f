/*
 * Checks that DateUtils.isDifferentDay compares a timestamp with today. It also checks that
 * QrCodeUtils.createQrBitmapDefault renders a bitmap of the requested size in pure black and white
 * and returns null for a non-positive width or height.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Test
    public void isDifferentDayComparesWithToday() {
        long now = System.currentTimeMillis();
        assertFalse(DateUtils.INSTANCE.isDifferentDay(now));
        // Two days back gives a different date at any hour, even across a daylight-saving shift.
        assertTrue(DateUtils.INSTANCE.isDifferentDay(now - 2L * 24 * 60 * 60 * 1000));
        // A null timestamp counts as the same day.
        assertFalse(DateUtils.INSTANCE.isDifferentDay(null));
    }

    @Test
    public void qrBitmapHoldsOnlyBlackAndWhite() {
        Bitmap bitmap = QrCodeUtils.createQrBitmapDefault(QrCodeUtils.INSTANCE, "hello", 64, 64, null, null, null, 0, 0, 8 | 16 | 32 | 64 | 128, null);
        assertEquals(64, bitmap.getWidth());
        assertEquals(64, bitmap.getHeight());
        Set<Integer> colors = new HashSet<>();
        // All 4096 pixels are collected, and the set must be exactly black and white, with no
        // intermediate shade.
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                colors.add(bitmap.getPixel(x, y));
            }
        }
        assertEquals(Set.of(Color.BLACK, Color.WHITE), colors);
        // A width of -1 and, next, a height of 0 each give null instead of a bitmap.
        assertNull(QrCodeUtils.createQrBitmapDefault(QrCodeUtils.INSTANCE, "hello", -1, 64, null, null, null, 0, 0, 8 | 16 | 32 | 64 | 128, null));
        assertNull(QrCodeUtils.createQrBitmapDefault(QrCodeUtils.INSTANCE, "hello", 64, 0, null, null, null, 0, 0, 8 | 16 | 32 | 64 | 128, null));
    }
}
