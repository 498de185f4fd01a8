/*
 * Backend stand-in part (not the real service): accounts and sessions. Passwords are kept only as
 * salted SHA-256 hashes (state "account.password_hashes", "salt:hex"); the user records are the
 * shared "users" list. It issues and checks e-mail OTPs (the last code per e-mail is in
 * "account.otps", where a test reads it as the user would in their inbox), accepts reCAPTCHA
 * stand-in tokens for the site key the initial data hands out, and changes passwords.
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.regex.Pattern;

public final class AccountEndpoints implements Backend.Part {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.on("login_url", this::login);
        backend.on("google_login_url", this::googleLogin);
        backend.on("student_registration_url", this::registration);
        backend.on("verify_otp_url", this::verifyOtp);
        backend.on("resend_otp_url", this::resendOtp);
        backend.on("change_email_url", this::changeEmail);
        backend.on("forgot_password_url", this::forgotPassword);
        backend.on("update_password_initial_data_url", this::updatePasswordInitial);
        backend.on("update_password_url", this::updatePassword);
        backend.on("validate_student_email_verified_url", this::emailVerified);
        backend.on("student_account_activate_url", this::activate);
        backend.onPath("/json/app/auto_login/", this::autoLogin);
        backend.on("logout_url", this::logout);
    }

    private JSONObject account() {
        return backend.state.section("account");
    }

    static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("success", false).put("errorCode", message).put("errorThrown", message);
    }

    static JSONObject loginRequired() throws JSONException {
        return new JSONObject().put("success", false).put("errorCode", "Login Required");
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setPassword(String email, String password) throws JSONException {
        String salt = String.format("%08x", RANDOM.nextInt());
        account().getJSONObject("password_hashes").put(email.toLowerCase(), salt + ":" + hash(salt, password));
    }

    private boolean checkPassword(String email, String password) {
        String stored = account().optJSONObject("password_hashes").optString(email.toLowerCase(), "");
        int colon = stored.indexOf(':');
        return colon > 0 && password != null
                && MessageDigest.isEqual(stored.substring(colon + 1).getBytes(StandardCharsets.UTF_8),
                hash(stored.substring(0, colon), password).getBytes(StandardCharsets.UTF_8));
    }

    private String issueOtp(String email) throws JSONException {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        account().getJSONObject("otps").put(email.toLowerCase(), code);
        return code;
    }

    private static String name(JSONObject user) {
        return (user.optString("first_name") + " " + user.optString("last_name")).trim();
    }

    private static boolean verified(JSONObject user) {
        return user.optBoolean("email_verified", true);
    }

    /** The push token (gcm_key) a sign-in sends becomes this user's in PushEndpoints' "push.tokens". */
    private void recordPushToken(Backend.Request req, JSONObject user) throws JSONException {
        String key = req.param("gcm_key");
        if (isEmpty(key)) return;
        JSONObject tokens = PushEndpoints.section(backend, "tokens");
        if (!tokens.has(key)) tokens.put(key, new JSONObject().put("app_version", ""));
        tokens.getJSONObject(key).put("user", user.optString("email"));
    }

    /** POST email, password (login_url): starts a session. */
    private Object login(Backend.Request req) throws JSONException {
        String email = req.param("email");
        JSONObject user = email == null ? null : backend.state.userByEmail(email);
        if (user == null || !checkPassword(email, req.param("password"))) {
            return error("Invalid email or password");
        }
        req.login(user);
        recordPushToken(req, user);
        return new JSONObject().put("success", true).put("email", user.optString("email"))
                .put("name", name(user)).put("role", "student").put("successPage", "");
    }

    /** GET google_login_url + accountId/gcmRegId: a linked Google account signs in, others register. */
    private Object googleLogin(Backend.Request req) throws JSONException {
        String rest = req.rest.startsWith("/") ? req.rest.substring(1) : req.rest;
        String accountId = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        JSONObject google = account().getJSONObject("google_accounts").optJSONObject(accountId);
        JSONObject user = google == null ? null : backend.state.userByEmail(google.optString("email"));
        if (user != null) {
            req.login(user);
            return new JSONObject().put("success", true).put("fragmentName", "")
                    .put("user_data", new JSONObject().put("email", user.optString("email")).put("name", name(user)));
        }
        JSONObject out = new JSONObject().put("success", false).put("type", "complete_registration")
                .put("google_token", accountId).put("password", String.format("%016x", RANDOM.nextLong()));
        out.put("email", google == null ? "" : google.optString("email"));
        out.put("first_name", google == null ? "" : google.optString("first_name"));
        out.put("last_name", google == null ? "" : google.optString("last_name"));
        return out;
    }

    /** POST first_name, last_name, email, password (+ google_token): new account, session, OTP. */
    private Object registration(Backend.Request req) throws JSONException {
        String email = req.param("email");
        String password = req.param("password");
        JSONObject validation = new JSONObject();
        if (isEmpty(req.param("first_name"))) validation.put("first_name", "First name is required");
        if (email == null || !EMAIL.matcher(email).matches()) validation.put("email", "Enter a valid email");
        else if (backend.state.userByEmail(email) != null) validation.put("email", "This email is already registered");
        if (password == null || password.length() < 6) validation.put("password", "Password must have at least 6 characters");
        if (validation.length() > 0) {
            return new JSONObject().put("success", false)
                    .put("errorThrown", new JSONObject().put("validationError", validation));
        }
        JSONArray users = backend.state.data.optJSONArray("users");
        if (users == null) {
            users = new JSONArray();
            backend.state.data.put("users", users);
        }
        int id = 101;
        for (int i = 0; i < users.length(); i++) id = Math.max(id, users.getJSONObject(i).optInt("id") + 1);
        JSONObject user = new JSONObject().put("id", id).put("email", email)
                .put("first_name", req.param("first_name")).put("last_name", nullToEmpty(req.param("last_name")))
                .put("email_verified", false);
        String googleToken = req.param("google_token");
        JSONObject google = googleToken == null ? null : account().getJSONObject("google_accounts").optJSONObject(googleToken);
        if (google != null && google.optString("email").equalsIgnoreCase(email)) {
            user.put("email_verified", true);
        }
        users.put(user);
        setPassword(email, password);
        if (!verified(user)) issueOtp(email);
        req.login(user);
        recordPushToken(req, user);
        return new JSONObject().put("success", true).put("name", name(user)).put("role", "student")
                .put("successFragment", verified(user) ? "nav_item_homepage_tag" : "");
    }

    /** POST user_email, otp. */
    private Object verifyOtp(Backend.Request req) throws JSONException {
        String email = nullToEmpty(req.param("user_email")).toLowerCase();
        JSONObject otps = account().getJSONObject("otps");
        if (!otps.has(email) || !otps.getString(email).equals(req.param("otp"))) {
            return error("The OTP is incorrect");
        }
        otps.remove(email);
        JSONObject user = backend.state.userByEmail(email);
        if (user != null) user.put("email_verified", true);
        return new JSONObject().put("success", true).put("successMsg", "Email verified");
    }

    /** GET: a new OTP for the signed-in user, a limited number of times. */
    private Object resendOtp(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) return loginRequired();
        String email = user.optString("email").toLowerCase();
        JSONObject resends = account().getJSONObject("otp_resends");
        int sent = resends.optInt(email, 0);
        boolean canSend = !verified(user) && sent < account().optInt("max_otp_resends", 3);
        if (canSend) {
            resends.put(email, sent + 1);
            issueOtp(email);
        }
        return new JSONObject().put("success", true).put("can_resend_and_sent", canSend);
    }

    /** POST email: the signed-in, unverified user's e-mail is changed and a new OTP sent there. */
    private Object changeEmail(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) return loginRequired();
        String email = req.param("email");
        if (email == null || !EMAIL.matcher(email).matches()) return error("Enter a valid email");
        if (backend.state.userByEmail(email) != null) return error("This email is already registered");
        String old = user.optString("email").toLowerCase();
        JSONObject hashes = account().getJSONObject("password_hashes");
        if (hashes.has(old)) hashes.put(email.toLowerCase(), hashes.remove(old));
        account().getJSONObject("otps").remove(old);
        user.put("email", email).put("email_verified", false);
        for (java.util.Map.Entry<String, String> s : backend.state.sessions.entrySet()) {
            if (s.getValue().equalsIgnoreCase(old)) s.setValue(email);
        }
        issueOtp(email);
        return new JSONObject().put("success", true);
    }

    /** POST email, g-recaptcha-response, action: a reset link is recorded for a known e-mail. */
    private Object forgotPassword(Backend.Request req) throws JSONException {
        String siteKey = backend.state.section("shell").optJSONObject("initial_data").optString("reCaptchaKey");
        String expected = "recaptcha-standin." + siteKey + ".ForgotPassword";
        if (!expected.equals(req.param("g-recaptcha-response")) || !"custom_ForgotPassword".equals(req.param("action"))) {
            return error("The captcha check failed, please try again");
        }
        String email = req.param("email");
        JSONObject user = email == null ? null : backend.state.userByEmail(email);
        if (user == null) return error("There is no account with this email");
        String token = Long.toHexString(RANDOM.nextLong());
        account().getJSONObject("password_resets").put(email.toLowerCase(), token);
        return new JSONObject().put("success", true)
                .put("successMsg", "A link to reset your password has been sent to " + email);
    }

    /** GET: whether the change-password form asks for the old password. */
    private Object updatePasswordInitial(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) return loginRequired();
        boolean hasPassword = account().getJSONObject("password_hashes").has(user.optString("email").toLowerCase());
        return new JSONObject().put("success", true).put("to_show_old_password", hasPassword);
    }

    /** POST old_password, password, retype_password. */
    private Object updatePassword(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) return loginRequired();
        String email = user.optString("email");
        boolean hasPassword = account().getJSONObject("password_hashes").has(email.toLowerCase());
        if (hasPassword && !checkPassword(email, req.param("old_password"))) {
            return error("The old password is incorrect");
        }
        String password = req.param("password");
        if (password == null || password.length() < 6) return error("Password must have at least 6 characters");
        if (!password.equals(req.param("retype_password"))) return error("Passwords do not match");
        setPassword(email, password);
        return new JSONObject().put("success", true).put("successMsg", "Your password has been updated")
                .put("successFragment", "");
    }

    /** GET: success only when the signed-in user's e-mail is verified. */
    private Object emailVerified(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) return loginRequired();
        if (!verified(user)) return error("Please verify your email first");
        return new JSONObject().put("success", true);
    }

    /** GET student_account_activate_url/<pass>/...: the e-mailed activation link. */
    private Object activate(Backend.Request req) throws JSONException {
        String rest = req.rest.replaceAll("^/+", "");
        String pass = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        JSONObject passes = account().getJSONObject("activation_passes");
        JSONObject user = passes.has(pass) ? backend.state.userByEmail(passes.getString(pass)) : null;
        if (user == null) return error("This activation link is not valid");
        passes.remove(pass);
        user.put("email_verified", true);
        req.login(user);
        return new JSONObject().put("success", true).put("email", user.optString("email"))
                .put("first_name", user.optString("first_name")).put("last_name", user.optString("last_name"))
                .put("registration_date_time", user.optString("registration_date_time"))
                .put("utm_medium", "app").put("utm_source", "app").put("source", "").put("referral", "");
    }

    /** GET /json/app/auto_login/?alp=<token>: an auto-login link signs its user in. */
    private Object autoLogin(Backend.Request req) throws JSONException {
        JSONObject tokens = account().getJSONObject("auto_login_tokens");
        String token = req.param("alp");
        JSONObject user = token != null && tokens.has(token) ? backend.state.userByEmail(tokens.getString(token)) : null;
        if (user == null) return error("This link has expired");
        req.login(user);
        return new JSONObject().put("success", true);
    }

    /** POST logout_url: ends the session. */
    private Object logout(Backend.Request req) throws JSONException {
        req.logout();
        return new JSONObject().put("success", true).put("keys_to_not_be_deleted", new JSONArray());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
