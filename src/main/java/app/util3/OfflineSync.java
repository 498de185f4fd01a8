/*
 * Stores work done offline and sends it to the server later. A pending application is saved as a
 * serialized map and a resume as text, both under a "local" folder in the app's files directory.
 * submitPendingApplication reads the saved map back, marks it as offline and posts it through the
 * shared Volley queue. The file is deleted only when the request succeeds, so after a failure the
 * same application is sent again on the next call. syncBookmarks works the same way with bookmark
 * ids from the local repository, removing each row only once the server has accepted it. All file
 * paths are built from the dirName and file-name fields.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.network3.ApiRequest;

public class OfflineSync {

    public String dirName = "local";
    public String applicationFile = "application.ser";
    public String resumeFile = "resume.txt";

    /**
     * Errors are dropped on purpose, so the pending file stays on disk for a later attempt.
     */
    public static void ignoreError(VolleyError error) {}

    /**
     * The response body is not read. Any successful response removes the local bookmark, so it is
     * not sent again.
     */
    public static void onBookmarkSynced(BookmarkRepository bookmarkRepository, int internshipID, String response) {
        bookmarkRepository.deleteBookmark(internshipID);
    }

    public static void ignoreBookmarkError(VolleyError error) {}

    /**
     * Does nothing when no application file exists or it cannot be read back. The activity is used
     * only for the analytics event, and the file operations use appContext.
     */
    public void submitPendingApplication(Activity context, Context appContext) {
        boolean pendingApplication = fileExists(appContext, applicationFile);
        if (pendingApplication) {
            AnalyticsHelper.logEvent(context, "application_submit_offline");

            Map map = readApplicationData(appContext);
            if (map != null) {
                // Adds an extra field to the saved data, marking the submission as made offline.
                map.put("is_offline", "1");
                String internshipUrl = (String) map.get("offline_internship_url");
                // The target URL is the submit URL from resources with the saved
                // "offline_internship_url" value appended to it.
                String applicationUrl = appContext.getResources().getString(R.string.internship_application_submit_url) + internshipUrl;
                ApiRequest request = new ApiRequest(Request.Method.POST, applicationUrl, map, response -> clearApplicationFile(appContext, response), error -> ignoreError(error));
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
            }
        }
    }

    public final void clearApplicationFile(Context appContext, String response) {
        deleteFile(appContext, applicationFile);
    }

    /**
     * Resolves the name inside the "local" folder. A file that is not there is silently ignored.
     */
    public void deleteFile(Context appContext, String fileName) {
        try {
            File resumeFile = new File(appContext.getFilesDir() + "/" + dirName, fileName);
            if (resumeFile.exists()) resumeFile.delete();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Creates the folder if needed and overwrites any earlier resume. The text is written in the
     * platform's default charset, and readResume decodes it the same way.
     */
    public void saveResume(Context appContext, String stringResume) {
        try {
            File file = new File(appContext.getFilesDir(), dirName);
            if (!file.exists()) {
                file.mkdir();
            }
            File resumeFile = new File(file, this.resumeFile);
            FileOutputStream fos = new FileOutputStream(resumeFile);
            fos.write(stringResume.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the file is missing or cannot be read, because FileNotFoundException is an
     * IOException.
     */
    public String readResume(Context appContext) {
        String resumeContent = "";
        try {
            File resumeFile = new File(appContext.getFilesDir()+"/"+dirName, this.resumeFile);
            byte[] bytes = new byte[(int) resumeFile.length()];
            FileInputStream fis = new FileInputStream(resumeFile);
            fis.read(bytes);
            fis.close();
            resumeContent = new String(bytes);
        } catch (IOException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return resumeContent;
    }

    /**
     * Overwrites any pending application, so only the last saved one is kept. The map must be
     * Serializable for writeObject to succeed.
     */
    public void saveApplicationData(Context appContext, Map<String, String> map) {
        try {
            File file = new File(appContext.getFilesDir(), dirName);
            if (!file.exists()) {
                file.mkdir();
            }
            File applicationFile = new File(file, this.applicationFile);
            FileOutputStream fos = new FileOutputStream(applicationFile);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(map);
            oos.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the folder or file is missing or the data cannot be deserialized. The
     * stored object must be a HashMap, since it is cast without a check.
     */
    public HashMap<String, String> readApplicationData(Context appContext) {
        HashMap<String, String> map = null;
        try {
            File file = new File(appContext.getFilesDir(), dirName);
            if (!file.exists()) {
                return null;
            }
            File applicationFile = new File(file, this.applicationFile);
            try (FileInputStream fis = new FileInputStream(applicationFile);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                map = (HashMap<String, String>) ois.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return map;
    }

    /**
     * Returns false both when the file is absent and when checking throws.
     */
    public boolean fileExists(Context appContext, String fileName) {
        try {
            File file = new File(appContext.getFilesDir(), dirName);
            if (!file.exists()) {
                return false;
            }
            file = new File(file, fileName);
            return file.exists();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            return false;
        }
    }

    /**
     * Sends one request per stored id. Each callback captures its own id, so each success deletes
     * only the matching row. An empty list sends nothing.
     */
    public void syncBookmarks(Context context) {
        BookmarkRepository bookmarkRepository = new BookmarkRepository(context);
        List<Integer> internshipIds = bookmarkRepository.getInternshipIds();

        if (!internshipIds.isEmpty()) {
            for (int internshipID: internshipIds) {
                Map<String, String> params = new HashMap<>();
                params.put("id", String.valueOf(internshipID));

                String URL = context.getResources().getString(R.string.add_bookmark_url);
                ApiRequest request = new ApiRequest(Request.Method.POST, URL, params, response -> onBookmarkSynced(bookmarkRepository, internshipID, response), error -> ignoreBookmarkError(error));
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
            }
        }
    }
}
