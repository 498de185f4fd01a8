package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.util2.AppConstants;
import app.util2.LogHelper;

/**
 * Picks files for upload and keeps a copy of each picked file in the app's cache folder, where
 * the upload reads it from and deleteFile removes it again.
 */
public class FileHelper {

    /** Request code of the pickers opened without one. */
    public static final int PICK_FILE_REQUEST = 100;

    private static final String[] DOCUMENT_TYPES = {"application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    private static final String[] IMAGE_TYPES = {"image/jpeg", "image/png"};

    public FileHelper() {
    }

    /**
     * Opens the system picker from fragment; the result comes to its onActivityResult.
     * documents and images choose the types offered (neither: any file).
     */
    public void openFilePicker(Fragment fragment, boolean allowMultiple, Context context, boolean documents, boolean images) {
        ArrayList<String> types = new ArrayList<>();
        if (documents) {
            for (String type : DOCUMENT_TYPES) types.add(type);
        }
        if (images) {
            for (String type : IMAGE_TYPES) types.add(type);
        }
        Intent intent = pickerIntent(types.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        AppConstants.isExternalActivityOpen = true;
        fragment.startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    public void openFilePicker(Fragment fragment, String[] mimeTypes, int requestCode) {
        AppConstants.isExternalActivityOpen = true;
        fragment.startActivityForResult(pickerIntent(mimeTypes), requestCode);
    }

    public void pickFile(Fragment fragment, boolean allowMultiple, Context context, boolean documents, boolean images) {
        openFilePicker(fragment, allowMultiple, context, documents, images);
    }

    public void pickFile(Fragment fragment, String[] mimeTypes, int requestCode) {
        openFilePicker(fragment, mimeTypes, requestCode);
    }

    public void pickImage(Fragment fragment) {
        openFilePicker(fragment, IMAGE_TYPES, PICK_FILE_REQUEST);
    }

    private static Intent pickerIntent(String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        if (mimeTypes != null && mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        return intent;
    }

    /**
     * Copies the picked content into the cache folder under its display name and returns the
     * copy's path; "" when it cannot be read.
     */
    public String getPathFromUri(Uri uri, Context context) {
        if (uri == null || context == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(context.getCacheDir(), displayName(uri, context));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            return "";
        }
        return copy.getAbsolutePath();
    }

    public String getFilePath(Uri uri, Context context) {
        return getPathFromUri(uri, context);
    }

    public String getFilePathFromUri(Uri uri, Context context) {
        return getPathFromUri(uri, context);
    }

    public String getPath(Uri uri, Context context) {
        return getPathFromUri(uri, context);
    }

    private static String displayName(Uri uri, Context context) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() == null ? "attachment" : uri.getLastPathSegment();
        }
        return name.replace('/', '_');
    }

    /** Deletes the cached copy with this file name (or the file at this path). */
    public boolean deleteFile(String fileName, Context context) {
        if (fileName == null || fileName.isEmpty() || context == null) {
            return false;
        }
        File file = fileName.startsWith("/") ? new File(fileName) : new File(context.getCacheDir(), fileName);
        return file.exists() && file.delete();
    }

    public boolean deleteCachedFile(String fileName, Context context) {
        return deleteFile(fileName, context);
    }
}
