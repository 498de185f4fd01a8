/*
 * Declares a parameterless request for school initial data; its callback declares only a success
 * method.
 */
package schooldetail;

import com.zalvinix.app.response.schoolDetail.GetSchoolInitialDataResponse;

public interface SchoolInitialDataRequest {
    void requestInitialData(SchoolInitialDataCallback callback);

    interface SchoolInitialDataCallback {
        void onSuccess(GetSchoolInitialDataResponse response);
    }
}
