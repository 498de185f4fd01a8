/*
 * Backend stand-in part (not the real service): the app shell's endpoints. Force-update and
 * maintenance answers follow flags in state "shell"; drawer extras come from the seeded
 * "shell.drawer_extras" plus the signed-in user's header data; start-up data is
 * "shell.initial_data"; list impressions are recorded in "shell.impressions"; the static pages
 * (terms, privacy, safety tips) are plain HTML. Server-driven requests (a push names one for
 * MakeRequestFragment) are the seeded "shell.server_requests": each is answered once, with the
 * screen to open next, and marked done.
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public final class ShellEndpoints implements Backend.Part {
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.on("force_update_check_url", this::forceUpdateCheck);
        backend.on("app_maintenance_check_url", this::maintenanceCheck);
        backend.on("get_drawer_extras_url", this::drawerExtras);
        backend.on("get_ap_initial_data_url", this::initialData);
        backend.on("track_impressions", this::trackImpressions);
        backend.on("get_personal_notification_data", this::personalNotificationData);
        backend.on("notification_count_details", this::notificationCount);
        backend.onPath("/json/app/server_request/", this::serverRequest);
        backend.on("terms_url", req -> page("Terms and conditions"));
        backend.on("privacy_policy_url", req -> page("Privacy policy"));
        backend.on("safety_tips_url", req -> page("Safety tips"));
    }

    private JSONObject shell() {
        return backend.state.section("shell");
    }

    /** POST: success with the supported version, or the force-update message while forced. */
    private Object forceUpdateCheck(Backend.Request req) throws JSONException {
        if (shell().optBoolean("force_update")) {
            return new JSONObject().put("success", false)
                    .put("force_message_update", shell().optString("force_message_update"));
        }
        return new JSONObject().put("success", true).put("supportedVersion", shell().optString("supported_version"));
    }

    /** POST: success once maintenance is over, else the maintenance message. */
    private Object maintenanceCheck(Backend.Request req) throws JSONException {
        if (shell().optBoolean("maintenance")) {
            return new JSONObject().put("success", false)
                    .put("maintenance_message", shell().optString("maintenance_message"));
        }
        return new JSONObject().put("success", true);
    }

    /** GET: the seeded drawer extras with the chat badge and the header of the signed-in user. */
    private Object drawerExtras(Backend.Request req) throws JSONException {
        // While forced or under maintenance the server answers the app's calls with that error code.
        if (shell().optBoolean("force_update")) {
            return new JSONObject().put("success", false).put("errorCode", "ForceUpdateRequired")
                    .put("supportedVersion", shell().optString("supported_version"));
        }
        if (shell().optBoolean("maintenance")) {
            return new JSONObject().put("success", false).put("errorCode", "Maintenance");
        }
        JSONObject out = new JSONObject(shell().optJSONObject("drawer_extras").toString());
        out.put("success", true);
        JSONObject user = req.user();
        JSONObject login = new JSONObject().put("isLoggedIn", user != null);
        int unread = 0;
        if (user != null) {
            login.put("studentName", (user.optString("first_name") + " " + user.optString("last_name")).trim())
                    .put("studentEmail", user.optString("email"))
                    .put("ratingText", String.valueOf(MiscEndpoints.current.score(user)))
                    .put("toShowVerifiedBadge", user.optBoolean("email_verified", true));
            unread = ChatEndpoints.unread(backend, user.optString("email"));
        }
        out.put("loginDetailsData", login);
        out.put("chatDetailsData", new JSONObject().put("notificationCount", unread));
        return out;
    }

    /** POST gcmKey: the app's start-up configuration. */
    private Object initialData(Backend.Request req) throws JSONException {
        JSONObject out = new JSONObject(shell().optJSONObject("initial_data").toString());
        return out.put("success", true);
    }

    /** POST: one batch of list impressions, kept as sent. */
    private Object trackImpressions(Backend.Request req) throws JSONException {
        if (req.params.isEmpty()) {
            return AccountEndpoints.error("No impressions sent");
        }
        JSONObject batch = new JSONObject();
        for (Map.Entry<String, String> e : req.params.entrySet()) batch.put(e.getKey(), e.getValue());
        JSONArray impressions = shell().optJSONArray("impressions");
        if (impressions == null) {
            impressions = new JSONArray();
            shell().put("impressions", impressions);
        }
        impressions.put(batch);
        return new JSONObject().put("success", true);
    }

    /**
     * GET: the signed-in user's notification token ("ala"). The app appends it to site links as
     * alp=..., and the auto-login endpoint signs that user in with it.
     */
    private Object personalNotificationData(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        // The app asks at every start, signed in or not; a visitor has no personal data.
        if (user == null) return new JSONObject().put("success", true).put("notificationData", new JSONObject());
        String email = user.optString("email");
        JSONObject tokens = backend.state.section("account").getJSONObject("auto_login_tokens");
        String token = null;
        for (Iterator<String> it = tokens.keys(); it.hasNext(); ) {
            String t = it.next();
            if (tokens.optString(t).equalsIgnoreCase(email)) token = t;
        }
        if (token == null) {
            token = "alp-" + Long.toHexString(new java.security.SecureRandom().nextLong());
            tokens.put(token, email);
        }
        return new JSONObject().put("success", true)
                .put("notificationData", new JSONObject().put("ala", token));
    }

    /** POST internship_id (after a chat message about that listing): the user's unread chat count. */
    private Object notificationCount(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) return AccountEndpoints.loginRequired();
        int unread = ChatEndpoints.unread(backend, user.optString("email"));
        return new JSONObject().put("success", true).put("notification_count", unread);
    }

    /** GET or POST /json/app/server_request/<id>: carries out a pending request once. */
    private Object serverRequest(Backend.Request req) throws JSONException {
        String id = req.rest.replaceAll("^/+|/+$", "");
        JSONObject pending = shell().getJSONObject("server_requests").optJSONObject(id);
        if (pending == null || pending.optBoolean("done")) return AccountEndpoints.error("This request has expired");
        pending.put("done", true).put("method", req.method);
        return new JSONObject().put("success", true).put("fragmentToStart", pending.optString("fragmentToStart"))
                .put("bundleData", pending.optJSONObject("bundleData") == null ? new JSONObject() : pending.getJSONObject("bundleData"))
                .put("addToBackStack", false);
    }

    private static String page(String title) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    }
}
