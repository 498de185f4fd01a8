/*
 * Declares two ways to send a complaint: with string fields alone, or with a map of String keys to
 * File objects alongside the fields. Each reports a ReportComplaintResponse or a VolleyError
 * through ComplaintUploaderCallback.
 */
package app.complaint;

import com.zalvinix.app.response.quaroNia.ReportComplaintResponse;

import java.io.File;
import java.util.Map;

import com.android.volley.VolleyError;

public interface ComplaintUploader {
    interface ComplaintUploaderCallback{
        void onSuccess(ReportComplaintResponse response);
        void onError(VolleyError error);
    }

    void submitComplaintFields(Map<String, String> params, ComplaintUploaderCallback callback);

    void uploadComplaintWithFiles(Map<String, File> files, Map<String, String> params, ComplaintUploaderCallback callback);
}
