/*
 * Contract for saving personal details together with attached files. The caller passes the URL, a
 * map of keyed File objects and a map of string fields, and receives a SavePersonalDetailsResponse
 * or a VolleyError through the callback, the same response type as the plain save.
 */
package app.personaldetails;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.personalDetails.SavePersonalDetailsResponse;

import java.io.File;
import java.util.Map;

public interface SavePersonalDetailsWithFilesLoader {

    void savePersonalDetailsWithFiles(
            String requestUrl,
            Map<String, File> files,
            Map<String, String> body,
            SavePersonalDetailsWithFilesLoader.SavePersonalDetailsWithFilesCallback callback
    );

    interface SavePersonalDetailsWithFilesCallback {
        void onSuccess(SavePersonalDetailsResponse savePersonalDetailsResponse);
        void onError(VolleyError error);
    }
}
