package app.share;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.base.RequestQueueManager;
import app.network3.ApiRequest;
import app.ui.MainContentFragment;
import app.util2.AppConstants;

/**
 * Loads the family members saved for a certificate (share_certificate_with_family_url + id/key) and
 * sends the invites (certificate_share_with_family_submit_url), as the legacy FamilyMembersFragment does.
 */
public class ShareWithFamilyPresenterImpl implements ShareWithFamilyContract {
    private final Context context;
    private ShareWithFamilyView view;
    private String applicationId;
    private String applicationUniqueKey;
    private String shareMessage = "";
    private final HashMap<String, String> junkEmailDomains = new HashMap<>();

    public ShareWithFamilyPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(ShareWithFamilyView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            applicationId = arguments.getString("application_id");
            applicationUniqueKey = arguments.getString("application_unique_key");
        }
        if (view != null) {
            view.showLoading();
        }
        String url = context.getResources().getString(R.string.share_certificate_with_family_url) + applicationId + "/" + applicationUniqueKey;
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(
                new ApiRequest(Request.Method.GET, url, null, this::onFamilyDetails, this::onError));
    }

    @Override
    public String getShareMessage() {
        return shareMessage;
    }

    @Override
    public HashMap<String, String> getJunkEmailDomains() {
        return junkEmailDomains;
    }

    @Override
    public void sendFamilyInvites(ArrayList<String> firstNames, ArrayList<String> lastNames, ArrayList<String> emails) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < firstNames.size(); i++) {
            params.put("first_name[" + i + "]", firstNames.get(i));
        }
        for (int i = 0; i < lastNames.size(); i++) {
            params.put("last_name[" + i + "]", lastNames.get(i));
        }
        for (int i = 0; i < emails.size(); i++) {
            params.put("email[" + i + "]", emails.get(i));
        }
        params.put("application_id", String.valueOf(applicationId));
        params.put("application_unique_key", String.valueOf(applicationUniqueKey));
        if (view != null) {
            view.showLoading();
        }
        String url = context.getResources().getString(R.string.certificate_share_with_family_submit_url);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(
                new ApiRequest(Request.Method.POST, url, params, this::onSubmitted, this::onError));
    }

    private void onFamilyDetails(String response) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        try {
            JSONObject json = new JSONObject(response);
            if (!json.optBoolean("success")) {
                view.showError(errorText(json));
                return;
            }
            shareMessage = json.optString("share_message", "");
            junkEmailDomains.clear();
            JSONArray junk = json.optJSONArray("junk_email_domain_names");
            for (int i = 0; junk != null && i < junk.length(); i++) {
                JSONObject d = junk.getJSONObject(i);
                junkEmailDomains.put(d.optString("junk_domain_name"), d.optString("approved_domain_name"));
            }
            JSONArray family = json.optJSONArray("family_details");
            int members = family == null ? 0 : family.length();
            // One row per saved member (at least one blank row), then the saved values are filled in.
            for (int i = 0; i < Math.max(1, members); i++) {
                view.showFamilyMemberRow();
            }
            if (members > 0) {
                ArrayList<String> first = new ArrayList<>();
                ArrayList<String> last = new ArrayList<>();
                ArrayList<String> mails = new ArrayList<>();
                for (int i = 0; i < members; i++) {
                    JSONObject m = family.getJSONObject(i);
                    first.add(m.optString("first_name"));
                    last.add(m.optString("last_name"));
                    mails.add(m.optString("email"));
                }
                HashMap<String, ArrayList<String>> details = new HashMap<>();
                details.put("first_name_list", first);
                details.put("last_name_list", last);
                details.put("email_list", mails);
                view.showFamilyDetails(details);
            }
            view.showInviteForm();
        } catch (Exception e) {
            view.showError(e.getMessage());
        }
    }

    private void onSubmitted(String response) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optBoolean("success")) {
                // The certificate screen shows its "shared with family" modal when it comes back.
                AppConstants.showSharedWithFamilyModal = true;
                view.showMessage(json.optString("message", ""));
                MainContentFragment.popAllFragments(MainActivity.getActivity());
            } else {
                view.showError(errorText(json));
            }
        } catch (Exception e) {
            view.showError(e.getMessage());
        }
    }

    private void onError(VolleyError error) {
        if (view != null) {
            view.hideLoading();
            view.showRetry();
        }
    }

    /** "ERROR:" and each validation error on its own line, as the legacy screen shows them. */
    private static String errorText(JSONObject json) {
        JSONObject thrown = json.optJSONObject("errorThrown");
        JSONArray errors = thrown == null ? null : thrown.optJSONArray("validationError");
        if (errors == null || errors.length() == 0) {
            return json.optString("errorMessage", "");
        }
        StringBuilder sb = new StringBuilder("ERROR:");
        for (int i = 0; i < errors.length(); i++) {
            sb.append('\n').append(errors.optString(i));
        }
        return sb.toString();
    }
}
