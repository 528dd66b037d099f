/*
 * Turns a Request into a DownloadManager request and queues it with the system, which downloads in
 * the background and shows a notification that stays after completion. Each getInstance call
 * builds a new Downloader, and the instances share no state.
 */
package sdk.web.support.core.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Hands file downloads to Android's DownloadManager. */
public final class Downloader {
    private final Context context;

    private Downloader(Context context) {
        // Keeps only the application context, so a Downloader never holds on to a passed Activity.
        this.context = context.getApplicationContext();
    }

    public static Downloader getInstance(Context context) {
        return new Downloader(context);
    }

    /** Queues the request; returns the DownloadManager's id for it. */
    public final long enqueue(Request request) {
        DownloadManager.Request download = new DownloadManager.Request(Uri.parse(request.url));
        download.setTitle(request.title);
        download.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes under the app's external files directory in Downloads, with fileName as
        // the path below it. Set fileName before calling enqueue.
        download.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, request.fileName);
        return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(download);
    }

    /**
     * The url is fixed when the Request is constructed. The title and file name are filled in
     * afterwards through the setters and read when enqueue runs.
     */
    public static final class Request {
        public final String url;
        public String title;
        public String fileName;

        public Request(String url) {
            this.url = url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
