/*
 * Contract whose load takes a string parameter map and reports either an InternshipJobResponse or
 * a VolleyError to the given Callback.
 */
package torvidex;

import com.zalvinix.app.response.torviDex.InternshipJobResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface InternshipJobContract {

    interface Callback {
        void onSuccess(InternshipJobResponse response);

        void onError(VolleyError error);
    }

    void load(Map<String, String> params, Callback listener);
}
