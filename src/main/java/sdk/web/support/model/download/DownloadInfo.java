package sdk.web.support.model.download;

/** One file download as the web pages ask for it. */
public class DownloadInfo {
    public int downloadType;
    public int priority;
    public int notificationVisibility;
    public String title;
    public String url;
    public int status;
}
