package app.helpcenter4;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

/**
 * Source of the help-center categories (help.HelpCenterPresenter loads them from
 * R.string.help_center_categories). fetchCategories starts the request; the callback gets the
 * parsed answer or the Volley error on the main thread.
 */
public interface HelpCenterContract {

    void fetchCategories(HelpCenterCallback callback);

    interface HelpCenterCallback {
        void onSuccess(HelpCenterResponse helpCenterResponse);

        void onError(VolleyError error);
    }
}
