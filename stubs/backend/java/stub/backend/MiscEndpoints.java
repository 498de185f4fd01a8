/*
 * Backend stand-in part (not the real service) for preferences, the help center (categories,
 * FAQs, the further-assistance query box), complaints, the Pro landing and payment status, and
 * the student rating (home page, intermediate solutions, contests against reports). State lives
 * in backend.state under "misc", seeded from seed.json: preferences are kept per user, queries,
 * complaints and contests are stored, and the rating is worked out from the user's reports.
 * Also the preferences form's suggested categories.
 * The stand-in reports every student as not Pro and every payment as unpaid.
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class MiscEndpoints implements Backend.Part {

    /** The part serving now: the shell part's drawer header shows the student's rating through it. */
    static MiscEndpoints current;
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        current = this;

        // ---- preferences ----
        backend.on("student_view_preferences_url", req -> viewPreferences(req));
        backend.on("student_submit_preferences_url", req -> submitPreferences(req, false));
        backend.on("student_submit_preferences_later_url", req -> submitPreferences(req, true));
        backend.on("suggested_categories", req -> suggestedCategories(req));

        // ---- help center ----
        backend.on("help_center_categories", req -> {
            JSONObject help = misc().getJSONObject("help_center");
            return ok().put("title", help.optString("title"))
                    .put("categories", help.getJSONArray("categories"));
        });
        // help_center_faq/<category id>.
        backend.on("help_center_faq", req -> {
            String id = req.rest.replace("/", "");
            JSONArray faqs = misc().getJSONObject("help_center").getJSONObject("faqs").optJSONArray(id);
            if (faqs == null) {
                return fail("No FAQs for this category");
            }
            return ok().put("faqs", faqs);
        });
        backend.on("help_center_query_box_data", req -> queryBox(req));
        backend.on("query_box_submit", req -> submitQuery(req));

        // ---- complaints ----
        backend.on("report_complaint_initial_data", req -> {
            JSONObject complaint = misc().getJSONObject("complaint");
            return ok().put("query_placeholder", complaint.optString("query_placeholder"))
                    .put("query_box_sub_categories", misc().getJSONObject("query_box").getJSONObject("query_box_sub_categories"));
        });
        backend.on("report_complaint_submit", req -> submitComplaint(req));

        // ---- Pro and payment ----
        backend.onPath("/json/student/is_pro/", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return fail("Please login to continue");
            }
            JSONObject page = new JSONObject(misc().getJSONObject("pro").getJSONObject("landing").toString());
            return page.put("success", true).put("is_pro", proOf(user).optBoolean("is_pro"));
        });
        // The landing's hero picture (its dynamic section's image_url): a plain banner.
        backend.onPath("/static/pro_hero.png", req -> banner());
        backend.onPath("/json/payment_student/pro_payment/", req -> startPayment(req));
        backend.onPath("/json/payment_student/check_status", req -> {
            JSONObject payment = payments().optJSONObject(String.valueOf(req.param("transaction_id")));
            if (payment == null) {
                return fail("Unknown transaction");
            }
            return ok().put("payment_status", payment.getString("status"))
                    .put("redirect_url", "https://app.jobportal.example/json/payment_student/pro_payment/");
        });

        // ---- student rating ----
        backend.on("rating_home_page", req -> ratingHome(req));
        backend.on("rating_solution_intermediate", req -> ratingIntermediate(req));
        backend.on("rating_contest_submit", req -> submitContest(req));
    }

    // ================= preferences =================

    private Object viewPreferences(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) {
            return fail("Please login to continue");
        }
        JSONObject options = misc().getJSONObject("preference_options");
        JSONObject saved = preferencesOf(user);
        JSONArray selectedCategories = new JSONArray();
        JSONArray availableCategories = new JSONArray();
        JSONArray categories = options.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            (contains(saved.optJSONArray("categories"), c.getString("name")) ? selectedCategories : availableCategories).put(c);
        }
        JSONArray selectedLocations = new JSONArray();
        JSONArray availableLocations = new JSONArray();
        JSONArray locations = options.getJSONArray("locations");
        for (int i = 0; i < locations.length(); i++) {
            JSONObject l = locations.getJSONObject(i);
            (contains(saved.optJSONArray("locations"), l.getString("name")) ? selectedLocations : availableLocations).put(l);
        }
        boolean filled = selectedCategories.length() > 0;
        return ok().put("show_preferences", true)
                .put("form_type", "internship")
                .put("heading", options.getJSONObject("heading"))
                .put("submit_cta_text", options.optString("submit_cta_text"))
                .put("is_preferences_filled", filled)
                .put("to_show_update_later_button", !filled)
                .put("progress_percentage", filled ? 100 : 0)
                .put("category", new JSONObject().put("selected", selectedCategories).put("available", availableCategories)
                        .put("popular", options.getJSONArray("popular")).put("recommended", new JSONArray()))
                .put("location", new JSONObject().put("selected", selectedLocations).put("available", availableLocations))
                .put("mode", new JSONObject().put("options", options.getJSONArray("modes"))
                        .put("selected", orEmpty(saved.optJSONArray("mode"))))
                .put("preference_type", new JSONObject().put("options", options.getJSONArray("preference_types"))
                        .put("selected", orEmpty(saved.optJSONArray("preference_type"))))
                .put("future_plan", new JSONObject().put("question", options.getJSONObject("future_plan").getString("question"))
                        .put("options", options.getJSONObject("future_plan").getJSONArray("options"))
                        .put("selected", orEmpty(saved.optJSONArray("future_plan"))));
    }

    /**
     * Keeps the submitted lists (categories[i], locations[i], mode[i], preference_type[i],
     * future_plan[i], or the older form's category_selected_preferences[i] and
     * location_selected_preferences[i]). A "later" submission keeps what was stored.
     */
    private Object submitPreferences(Backend.Request req, boolean later) throws JSONException {
        JSONObject user = req.user();
        if (user == null) {
            return fail("Please login to continue");
        }
        JSONObject saved = preferencesOf(user);
        // The two-part form sends form_type "categories" (areas of interest only) or "others"
        // (the rest only); any other form sends both.
        String form = String.valueOf(req.param("form_type"));
        if (!later && !"others".equals(form)) {
            JSONArray categories = indexed(req.params, "categories");
            if (categories.length() == 0) {
                categories = indexed(req.params, "category_selected_preferences");
            }
            if (categories.length() == 0) {
                return fail("Please select at least one area of interest");
            }
            saved.put("categories", categories);
        }
        if (!later && !"categories".equals(form)) {
            JSONArray locations = indexed(req.params, "locations");
            if (locations.length() == 0) {
                locations = indexed(req.params, "location_selected_preferences");
            }
            saved.put("locations", locations)
                    .put("mode", indexed(req.params, "mode"))
                    .put("preference_type", indexed(req.params, "preference_type"))
                    .put("future_plan", indexed(req.params, "future_plan"));
        }
        String next = req.param("successFragment");
        return ok().put("successMsg", later ? "You can update your preferences later" : "Preferences saved")
                .put("is_preferences_complete", saved.has("categories"))
                .put("progress_percentage", saved.has("categories") ? 100 : 0)
                .put("successFragment", next == null ? "" : next);
    }

    /**
     * For the categories filled in (filled_categories[i]): the popular ones not filled in, and the
     * other offered ones neither filled in nor popular, as category.popular and
     * category.recommended {name, label}, and the latter as recommended_categories
     * {mapped_category_name, mapped_category_label} (the older form's reading).
     */
    private Object suggestedCategories(Backend.Request req) throws JSONException {
        JSONObject options = misc().getJSONObject("preference_options");
        JSONArray filled = indexed(req.params, "filled_categories");
        JSONArray shown = new JSONArray(filled.toString());
        JSONArray popular = new JSONArray();
        JSONArray offered = options.getJSONArray("popular");
        for (int i = 0; i < offered.length(); i++) {
            shown.put(offered.getJSONObject(i).getString("name"));
            if (!contains(filled, offered.getJSONObject(i).getString("name"))) {
                popular.put(offered.getJSONObject(i));
            }
        }
        JSONArray recommended = new JSONArray();
        JSONArray mapped = new JSONArray();
        JSONArray categories = options.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            if (!contains(shown, c.getString("name"))) {
                recommended.put(c);
                mapped.put(new JSONObject().put("mapped_category_name", c.getString("name"))
                        .put("mapped_category_label", c.getString("label")));
            }
        }
        return ok().put("category", new JSONObject().put("popular", popular).put("recommended", recommended))
                .put("recommended_categories", mapped);
    }

    // ================= help center: query box and complaints =================

    private Object queryBox(Backend.Request req) throws JSONException {
        JSONObject box = new JSONObject(misc().getJSONObject("query_box").toString());
        JSONObject user = req.user();
        box.put("is_student", user != null).put("is_guest", user == null);
        JSONArray internships = new JSONArray();
        if (user != null) {
            JSONArray own = misc().getJSONObject("student_internships").optJSONArray(user.optString("email"));
            internships = own == null ? internships : own;
        }
        return box.put("success", true).put("student_internships", internships);
    }

    /** A query needs a subject and its text; guests also give a name and an e-mail. */
    private Object submitQuery(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        String subject = req.param("query_subject");
        String text = req.param("query_data");
        if (subject == null || subject.isEmpty()) {
            return fail("Please choose a subject");
        }
        if (text == null || text.trim().isEmpty()) {
            return new JSONObject().put("success", false).put("errorThrown",
                    new JSONObject().put("validationError", new JSONObject().put("query_data", "This field is required!")));
        }
        JSONObject query = new JSONObject(req.params).put("attachments", req.files.size())
                .put("user", user == null ? "guest:" + req.param("email") : user.optString("email"));
        if (user == null && (isBlank(req.param("email")) || isBlank(req.param("name")))) {
            return fail("Please enter your name and e-mail");
        }
        list(misc(), "queries").put(query);
        return ok().put("successHeading", "Query submitted")
                .put("successMsg", "Your query has been submitted. We will get back to you soon.")
                .put("buttonValue", "OK");
    }

    private Object submitComplaint(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) {
            return fail("Please login to continue");
        }
        String text = req.param("query_data");
        if (isBlank(text)) {
            return new JSONObject().put("success", false).put("errorThrown",
                    new JSONObject().put("validationError", new JSONObject().put("query_data", "This field is required!")));
        }
        JSONObject complaint = new JSONObject(req.params).put("attachments", req.files.size())
                .put("user", user.optString("email"));
        list(misc(), "complaints").put(complaint);
        boolean blocked = "1".equals(req.param("should_block"));
        return ok().put("blocked_success", blocked)
                .put("successMsgHeading", "Complaint reported")
                .put("successMsgContent", blocked
                        ? "Your complaint has been reported and the employer has been blocked."
                        : "Your complaint has been reported. Our team will look into it.")
                .put("fragmentToStart", "");
    }

    // ================= Pro and payment =================

    /** The payment page of the Pro landing's payment link: a new, unpaid transaction. */
    private Object startPayment(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) {
            return fail("Please login to continue");
        }
        String id = "txn" + (payments().length() + 1);
        payments().put(id, new JSONObject().put("user", user.optString("email")).put("status", "initiated"));
        JSONObject page = new JSONObject(misc().getJSONObject("pro").getJSONObject("payment_page").toString());
        return page.put("success", true).put("transaction_id", id);
    }

    /** A 320x120 solid PNG, the stand-in's picture for the Pro landing's hero section. */
    private static byte[] banner() throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, 0x1f6feb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    // ================= student rating =================

    /**
     * The rating is the maximum less one point per report the student has not contested; the
     * level the student is on follows from it. The levels show the student's quiz attempts (state
     * "rating.attempts"); an attempted current level offers its solutions.
     */
    private Object ratingHome(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) {
            return fail("Please login to continue").put("errorCode", "login_required");
        }
        JSONObject rating = misc().getJSONObject("rating");
        JSONArray reports = reportsOf(user);
        int max = rating.getInt("max_rating");
        int score = score(user);
        String bannerClass = score < 3 ? "less_than_three" : score < 4 ? "more_than_three" : "more_than_four";
        JSONObject current = levelFor(score);
        boolean solutions = !attemptOf(user, current.getString("level_sort_order")).isEmpty();
        JSONArray levels = new JSONArray();
        JSONArray seeded = rating.getJSONArray("levels");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject l = seeded.getJSONObject(i);
            boolean unlocked = score >= l.getInt("min_rating");
            String attempt = attemptOf(user, l.getString("level_sort_order"));
            levels.put(new JSONObject().put("level_id", l.getString("level_id")).put("title", l.getString("title"))
                    .put("level_sort_order", l.getString("level_sort_order"))
                    .put("is_unlocked", unlocked).put("is_available", unlocked)
                    .put("is_attempted", !attempt.isEmpty()).put("is_cleared", "cleared".equals(attempt)));
        }
        JSONArray shown = new JSONArray();
        for (int i = 0; i < reports.length(); i++) {
            JSONObject r = new JSONObject(reports.getJSONObject(i).toString());
            r.put("is_student_can_contest", !r.optBoolean("contested"));
            shown.put(r);
        }
        return ok().put("rating", String.valueOf(score))
                .put("banner", new JSONObject().put("banner_class", bannerClass)
                        .put("title", "Your rating").put("message", rating.getString("message"))
                        .put("max_rating", String.valueOf(max)).put("student_name", user.optString("first_name"))
                        .put("share_heading", "").put("facebook_share_link", "").put("linked_in_share_link", ""))
                .put("current_level_details", new JSONObject().put("quiz_level_heading", current.getString("title"))
                        .put("quiz_level_description", current.getString("description"))
                        .put("message_2", "").put("cta_value", solutions ? "View solutions" : "")
                        .put("cta_fragment", solutions ? "nav_item_rating_solution_intermediate_tag" : "")
                        .put("rating_level_sort_order", current.getString("level_sort_order")))
                .put("rating_premium_feature_data", new JSONObject().put("user_never_reported_or_rating_restored", false))
                .put("quiz_levels", levels)
                .put("reports", shown)
                .put("reportDescriptionMessage", reports.length() == 0 ? "" : "Employers reported these applications")
                .put("rating_expected_behaviour_faqs", rating.getJSONArray("faqs"));
    }

    /** rating_solution_intermediate/<level sort order>/<status>: the banner for that level. */
    private Object ratingIntermediate(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) {
            return fail("Please login to continue").put("errorCode", "login_required");
        }
        String level = req.rest.split("/")[0];
        int score = score(user);
        return ok().put("rating", String.valueOf(score))
                .put("banner", new JSONObject().put("colour", score < 3 ? "#ff9800" : "#008bdc").put("title_color", "#ffffff")
                        .put("title", "Your rating").put("message", "Level " + level))
                .put("button", new JSONObject().put("cta_value", attemptOf(user, level).isEmpty() ? "" : "View solutions")
                        .put("fragmentName", "nav_item_rating_solutions_tag").put("rating_level_sort_order", level));
    }

    /**
     * A contest of one of the student's reports, with its description (multipart, files as
     * attachment0...). A contested report stops counting against the rating.
     */
    private Object submitContest(Backend.Request req) throws JSONException {
        JSONObject user = req.user();
        if (user == null) {
            return fail("Please login to continue").put("errorCode", "login_required");
        }
        String reportId = req.param("application_reporting_reason_id");
        String description = req.param("contest_description");
        JSONArray reports = reportsOf(user);
        JSONObject report = null;
        for (int i = 0; i < reports.length(); i++) {
            JSONObject r = reports.getJSONObject(i);
            if (r.optString("id").equals(reportId) && r.optString("application_id").equals(String.valueOf(req.param("application_id")))) {
                report = r;
            }
        }
        if (report == null) {
            return fail("Report not found").put("errorCode", "report_not_found");
        }
        if (report.optBoolean("contested")) {
            return fail("This report has already been contested").put("errorCode", "already_contested");
        }
        if (isBlank(description)) {
            return fail("Please describe why you contest this report").put("errorCode", "description_required");
        }
        report.put("contested", true);
        list(misc(), "contests").put(new JSONObject().put("user", user.optString("email")).put("report_id", reportId)
                .put("description", description).put("attachments", req.files.size()));
        return ok().put("message", "Your contest has been submitted. Your rating is now " + score(user) + ".");
    }

    /** The student's rating (also the drawer header's, ShellEndpoints): the maximum less one per uncontested report. */
    int score(JSONObject user) throws JSONException {
        int score = misc().getJSONObject("rating").getInt("max_rating");
        JSONArray reports = reportsOf(user);
        for (int i = 0; i < reports.length(); i++) {
            if (!reports.getJSONObject(i).optBoolean("contested")) {
                score--;
            }
        }
        return Math.max(score, 1);
    }

    /** The student's attempt of a level's quiz ("attempted" or "cleared", state "rating.attempts"), or "". */
    private String attemptOf(JSONObject user, String levelSortOrder) throws JSONException {
        JSONObject mine = misc().getJSONObject("rating").getJSONObject("attempts").optJSONObject(user.optString("email"));
        return mine == null ? "" : mine.optString(levelSortOrder);
    }

    private JSONObject levelFor(int score) throws JSONException {
        JSONArray levels = misc().getJSONObject("rating").getJSONArray("levels");
        JSONObject current = levels.getJSONObject(0);
        for (int i = 0; i < levels.length(); i++) {
            if (score >= levels.getJSONObject(i).getInt("min_rating")) {
                current = levels.getJSONObject(i);
            }
        }
        return current;
    }

    // ================= state =================

    private JSONObject misc() {
        return backend.state.section("misc");
    }

    private JSONObject preferencesOf(JSONObject user) throws JSONException {
        JSONObject all = misc().optJSONObject("preferences");
        if (all == null) {
            all = new JSONObject();
            misc().put("preferences", all);
        }
        JSONObject mine = all.optJSONObject(user.optString("email"));
        if (mine == null) {
            mine = new JSONObject();
            all.put(user.optString("email"), mine);
        }
        return mine;
    }

    private JSONObject proOf(JSONObject user) throws JSONException {
        JSONObject students = misc().getJSONObject("pro").optJSONObject("students");
        JSONObject mine = students == null ? null : students.optJSONObject(user.optString("email"));
        return mine == null ? new JSONObject().put("is_pro", false) : mine;
    }

    private JSONObject payments() throws JSONException {
        JSONObject p = misc().optJSONObject("payments");
        if (p == null) {
            p = new JSONObject();
            misc().put("payments", p);
        }
        return p;
    }

    private JSONArray reportsOf(JSONObject user) throws JSONException {
        JSONObject all = misc().getJSONObject("rating").getJSONObject("reports");
        JSONArray mine = all.optJSONArray(user.optString("email"));
        if (mine == null) {
            mine = new JSONArray();
            all.put(user.optString("email"), mine);
        }
        return mine;
    }

    private static JSONArray list(JSONObject o, String name) throws JSONException {
        JSONArray a = o.optJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            o.put(name, a);
        }
        return a;
    }

    /** name[0], name[1] ... of a form, in index order. */
    private static JSONArray indexed(Map<String, String> params, String name) {
        JSONArray out = new JSONArray();
        for (int i = 0; params.containsKey(name + "[" + i + "]"); i++) {
            out.put(params.get(name + "[" + i + "]"));
        }
        return out;
    }

    private static boolean contains(JSONArray a, String value) {
        for (int i = 0; a != null && i < a.length(); i++) {
            if (value.equals(a.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static JSONArray orEmpty(JSONArray a) {
        return a == null ? new JSONArray() : a;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("success", true);
    }

    private static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("success", false).put("errorMessage", message);
    }
}
