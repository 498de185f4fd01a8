package autocomplete;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.collegeDetail.AutoCompleteCollegesResponse;

/** Looks up colleges (also courses and streams, same response) at the given autocomplete URL. The answer reaches the callback on the main thread. */
public interface CollegeAutocomplete {
    void fetchColleges(String url, CollegeCallback callback);

    interface CollegeCallback {
        void onSuccess(AutoCompleteCollegesResponse response);

        void onFailure(VolleyError error);
    }
}
