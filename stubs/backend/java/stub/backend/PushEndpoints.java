/*
 * Backend stand-in part for push and background work (not the real service): push-token
 * registration, notification polling, notification settings, the autocomplete sync and ACRA's
 * crash reports. State lives in backend.state under "push" (seeded from seed.json).
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class PushEndpoints implements Backend.Part {

    @Override
    public void register(Backend backend) {
        // Stores the token for the signed-in user (or "guest"); old_gcm_key is dropped.
        backend.on("gcm_registration_url", req -> {
            String key = req.param("gcm_key");
            if (key == null || key.isEmpty()) {
                return new JSONObject().put("success", false).put("errorMessage", "gcm_key missing");
            }
            JSONObject tokens = section(backend, "tokens");
            String old = req.param("old_gcm_key");
            if (old != null) {
                tokens.remove(old);
            }
            JSONObject user = req.user();
            tokens.put(key, new JSONObject()
                    .put("user", user == null ? "guest" : user.optString("email"))
                    .put("app_version", req.param("app_version") == null ? "" : req.param("app_version")));
            return new JSONObject().put("success", true);
        });

        // The polling worker's absolute URL: the notifications seeded for this gcm_key.
        backend.onPath("/json/polling/fetch_notifications", req -> {
            JSONArray seeded = section(backend, "polling").optJSONArray(String.valueOf(req.param("gcm_key")));
            JSONArray notifications = new JSONArray();
            for (int i = 0; seeded != null && i < seeded.length(); i++) {
                notifications.put(new JSONObject().put("message", seeded.getJSONObject(i)));
            }
            return new JSONObject().put("success", true).put("count", notifications.length())
                    .put("notifications", notifications);
        });

        backend.on("post_notification_settings", req -> {
            String key = req.param("gcm_key");
            if (key == null || key.isEmpty()) {
                return new JSONObject().put("success", false).put("errorMessage", "gcm_key missing");
            }
            section(backend, "settings").put(key, new JSONObject(req.params));
            return new JSONObject().put("success", true);
        });

        // GET autocomplete_sync_url[/<lastSyncOn>]: every active list (the date is not used).
        backend.on("autocomplete_sync_url", req -> {
            JSONObject lists = section(backend, "autocomplete");
            return new JSONObject().put("success", true)
                    .put("skillsData", new JSONObject().put("activeSkills", lists.optJSONArray("skills")))
                    .put("degreesData", new JSONObject().put("activeDegrees", lists.optJSONArray("degrees")))
                    .put("streamsData", new JSONObject().put("activeStreams", lists.optJSONArray("streams")))
                    .put("profilesData", new JSONObject().put("activeProfiles", lists.optJSONArray("profiles")));
        });

        // ACRA's HttpSender POSTs the report as JSON.
        backend.on("crash_report", req -> {
            JSONObject push = backend.state.section("push");
            JSONArray reports = push.optJSONArray("crash_reports");
            if (reports == null) {
                reports = new JSONArray();
                push.put("crash_reports", reports);
            }
            String body = new String(req.body, StandardCharsets.UTF_8);
            reports.put(body.trim().startsWith("{") ? new JSONObject(body) : new JSONObject(req.params));
            return new JSONObject().put("success", true);
        });
    }

    static JSONObject section(Backend backend, String name) throws org.json.JSONException {
        JSONObject push = backend.state.section("push");
        JSONObject o = push.optJSONObject(name);
        if (o == null) {
            o = new JSONObject();
            push.put(name, o);
        }
        return o;
    }
}
