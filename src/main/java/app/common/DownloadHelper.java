/*
 * Hands file downloads to the system DownloadManager. The manager is looked up once in the
 * constructor. Each call to enqueueDownload saves the file under its title in the public Downloads
 * folder and shows a notification that stays after the download completes.
 */
package app.common;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.util2.AppConstants;
import app.util2.LogHelper;

public class DownloadHelper {
    public final DownloadManager downloadManager;

    public DownloadHelper(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * The title is used both as the notification text and as the file name, so two downloads with
     * the same title target the same name in Downloads. An empty description is left unset.
     */
    public void enqueueDownload(String url, String title, String description) {
        try {
            DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(url));
            if (!description.isEmpty()) {
                downloadRequest.setDescription(description);
            }
            downloadRequest.setTitle(title);
            downloadRequest.allowScanningByMediaScanner();
            downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
            downloadManager.enqueue(downloadRequest);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.exceptionLogKey, e.getMessage());
        }
    }
}
