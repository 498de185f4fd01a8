/*
 * Declares an asynchronous load of help-center FAQ data from a URL the caller supplies; the
 * callback receives the parsed response or a Volley error.
 */
package app.help.faq;

import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;

import com.android.volley.VolleyError;

public interface HelpFaqContract {

    interface HelpFaqCallback {
        void deliverResponse(GetHelpCenterFaqResponse response);
        void notifyError(VolleyError error);
    }

    void load(String url, HelpFaqCallback callback);
}
