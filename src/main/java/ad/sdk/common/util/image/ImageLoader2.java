/*
 * Fetches an image from a URL on a shared cached thread pool and decodes it to a Bitmap. It hands
 * the bitmap or an error text to an ImageLoadCallback on the main thread. Each call starts its own
 * task and nothing is cached, so loading the same URL twice fetches it twice.
 */
package ad.sdk.common.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads an image URL (http, https or file) into a Bitmap off the main thread; calls back on it. */
public class ImageLoader2 {
    public static final ImageLoader2 INSTANCE = new ImageLoader2();
    /**
     * A cached pool reuses idle threads and starts a new one whenever all are busy, so concurrent
     * loads are not queued.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public void load(Context context, final String url, final ImageLoadCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // Kept when decodeStream returns null without throwing, as it does for data that
                // is not a decodable image.
                String error = "not an image";
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                final Bitmap result = bitmap;
                final String message = error;
                // A Handler on the main looper, so both callbacks run on the UI thread whichever
                // worker finished.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onLoadSuccess(url, result);
                        } else {
                            callback.onLoadFail(url, message);
                        }
                    }
                });
            }
        });
    }

    public interface ImageLoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String errorMsg);
    }
}
