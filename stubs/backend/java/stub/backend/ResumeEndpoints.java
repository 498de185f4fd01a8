/*
 * Backend stand-in part (not the real service): the student's resume and profile sections. Each
 * signed-in user's sections are kept under "resume.profiles.<email>" (personal details, education,
 * work experience, trainings, projects, positions of responsibility, skills, work samples,
 * additional details, career objective); every form adds, updates or deletes its own entries, and
 * the resume is assembled from them. Autocompletes answer from the seeded lists under "resume"
 * (locations, colleges, courses, streams, schools, boards, designations, trainings).
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class ResumeEndpoints implements Backend.Part {
    private static final String[] SAMPLES = {"behance", "github", "portfolio", "developer_account", "blog"};
    private Backend backend;

    private interface ProfileHandler {
        Object handle(Backend.Request r, JSONObject profile) throws Exception;
    }

    @Override
    public void register(Backend b) {
        this.backend = b;
        signedIn("student_resume_detail_url", (r, p) -> ok(resume(r, p)));
        signedIn("student_resume_download_url", (r, p) -> ok(new JSONObject().put("resume", resume(r, p))));
        signedIn("student_resume_interstitial_request_url", (r, p) -> ok(new JSONObject().put("to_show_interstitial", false)));
        // Personal details
        signedIn("student_personal_details_url", (r, p) -> ok(personalDetails(r, p)));
        signedIn("student_personal_details_submit_url", this::submitPersonalDetails);
        signedIn("student_profile_picture_delete_url", (r, p) -> {
            p.getJSONObject("personal").put("profile_picture_link", "").put("profile_picture_name", "");
            return ok(new JSONObject().put("successMsg", "Profile picture removed")).put("toExecuteSuccess", true);
        });
        b.on("locations_autocomplete_url", r -> ok(new JSONObject().put("result", locations(query(r)))));
        b.on("get_or_create_locations_autocomplete_url", r -> ok(new JSONObject().put("location_id",
                locationOf(r.param("place_id"), r.param("input_name")).getInt("location_id"))));
        b.on("colleges_autocomplete_url", r -> names("colleges", r));
        b.on("courses_autocomplete_url", r -> names("courses", r));
        b.on("stream_autocomplete_url", r -> names("streams", r));
        b.on("designation_autocomplete_url", r -> {
            JSONArray found = match(seed().getJSONArray("designations"), query(r));
            return ok(new JSONObject().put("result", new JSONObject().put("title", found).put("profile", found)));
        });
        // Education
        signedIn("student_education_details_url", (r, p) -> ok(education(p)));
        b.on("student_school_details_autocomplete_url", r -> ok(new JSONObject().put("schools", seed().getJSONArray("schools"))
                .put("boards", seed().getJSONArray("boards")).put("streams", seed().getJSONArray("school_streams"))));
        signedIn("student_school_details_submit_url", (r, p) -> saveEducation(r, p, "school", false));
        signedIn("student_school_details_update_url", (r, p) -> saveEducation(r, p, "school", true));
        signedIn("student_college_details_submit_url", (r, p) -> saveEducation(r, p, "college", false));
        signedIn("student_college_details_update_url", (r, p) -> saveEducation(r, p, "college", true));
        signedIn("student_school_details_delete_url", (r, p) -> delete(p, "education", r.param("id"), r));
        signedIn("student_college_details_delete_url", (r, p) -> delete(p, "education", r.param("id"), r));
        // Experience
        signedIn("student_work_and_other_experience_url", (r, p) -> ok(experiences(p)));
        signedIn("student_add_work_experience_url", (r, p) -> saveWork(r, p, false));
        signedIn("student_update_work_experience_url", (r, p) -> saveWork(r, p, true));
        signedIn("student_delete_work_experience_url", (r, p) -> delete(p, "work", r.param("id"), r));
        signedIn("student_add_other_work_experience_url", (r, p) -> saveOther(r, p, false));
        signedIn("student_update_other_work_experience_url", (r, p) -> saveOther(r, p, true));
        signedIn("student_update_specialization_trainings_url", (r, p) -> saveOther(r, p, r.param("id") != null && !r.param("id").isEmpty()));
        signedIn("student_delete_other_work_experience_url", (r, p) -> delete(p, otherList(r.param("type")), r.param("id"), r));
        b.on("student_other_experience_training_autocomplete_url", r -> ok(new JSONObject()
                .put("courses", match(seed().getJSONArray("trainings"), query(r)))
                .put("expereince_organizations", match(seed().getJSONArray("organizations"), query(r)))));
        // Skills
        signedIn("student_skill_details_url", (r, p) -> ok(new JSONObject().put("student_skills_data", skills(p, true))
                .put("ralteZoHeaderMessage", header("Skills", "Add the skills you have"))));
        signedIn("student_add_skill_details_url", this::addSkill);
        signedIn("student_update_skill_details_url", this::updateSkill);
        signedIn("student_delete_skill_details_url", (r, p) -> delete(p, "skills", r.param("student_skill_id"), r));
        // Work samples and additional details
        signedIn("student_work_samples_url", (r, p) -> ok(resume(r, p)));
        signedIn("student_work_samples_update_url", this::saveWorkSamples);
        signedIn("student_work_samples_and_additional_details", (r, p) -> ok(new JSONObject()
                .put("work_samples", workSamples(p)).put("additional_details", details(p.getJSONArray("additional_details")))
                .put("student_additional_details_data", details(p.getJSONArray("additional_details")))
                .put("ralteZoHeaderMessage", header("Work samples", "Links to your work"))));
        signedIn("student_additional_details_add_url", (r, p) -> saveDetail(r, p, "additional_details", null));
        signedIn("student_additional_details_update_url", (r, p) -> saveDetail(r, p, "additional_details", first(r, "additional_detail_id", "id")));
        signedIn("student_additional_details_delete_url", (r, p) -> delete(p, "additional_details", r.param("id"), r));
        // Career objective
        signedIn("student_add_career_objective_url", (r, p) -> saveObjective(r, p));
        signedIn("student_update_career_objective_url", (r, p) -> saveObjective(r, p));
        signedIn("student_delete_career_objective_url", (r, p) -> {
            p.remove("career_objective");
            return ok(new JSONObject().put("id", r.param("id")));
        });
    }

    // ---- plumbing ----

    private void signedIn(String url, ProfileHandler h) {
        backend.on(url, r -> {
            JSONObject user = r.user();
            if (user == null) {
                return new JSONObject().put("success", false).put("errorCode", "Login Required");
            }
            return h.handle(r, profile(user));
        });
    }

    private JSONObject seed() {
        return backend.state.section("resume");
    }

    /** The user's sections, created empty (names from the user record) on first use. */
    private JSONObject profile(JSONObject user) throws JSONException {
        JSONObject all = seed().optJSONObject("profiles");
        if (all == null) {
            all = new JSONObject();
            seed().put("profiles", all);
        }
        String key = user.optString("email").toLowerCase(Locale.ROOT);
        JSONObject p = all.optJSONObject(key);
        if (p == null) {
            p = new JSONObject().put("personal", new JSONObject().put("first_name", user.optString("first_name"))
                    .put("last_name", user.optString("last_name")).put("phone_primary", user.optString("phone")));
            all.put(key, p);
        }
        for (String list : new String[]{"education", "work", "trainings", "projects", "pors", "skills", "additional_details"}) {
            if (p.optJSONArray(list) == null) p.put(list, new JSONArray());
        }
        if (p.optJSONObject("work_samples") == null) p.put("work_samples", new JSONObject());
        if (p.optJSONObject("personal") == null) p.put("personal", new JSONObject());
        p.getJSONObject("personal").put("email", user.optString("email")).put("user_id", user.optInt("id")).put("id", user.optInt("id"));
        return p;
    }

    private int nextId() throws JSONException {
        int id = seed().optInt("next_id", 5000) + 1;
        seed().put("next_id", id);
        return id;
    }

    private static JSONObject ok(JSONObject o) throws JSONException {
        return o.put("success", true).put("toParseSuccess", false).put("toExecuteSuccess", false);
    }

    private static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("success", false).put("errorCode", message).put("errorThrown", message);
    }

    private static JSONObject header(String header, String content) throws JSONException {
        return new JSONObject().put("header", header).put("content", content).put("pro_tip", "");
    }

    private static String first(Backend.Request r, String... names) {
        for (String n : names) {
            String v = r.param(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private static boolean yes(String v) {
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes"));
    }

    /** The looked-up text: a query parameter, else the path segment the app appends to the URL. */
    private static String query(Backend.Request r) {
        String q = first(r, "q", "query", "term", "input", "name", "search");
        if (q == null) q = URLDecoder.decode(r.rest.replace("/", ""), StandardCharsets.UTF_8);
        return q.trim();
    }

    private static JSONArray match(JSONArray list, String q) {
        JSONArray out = new JSONArray();
        String needle = q.toLowerCase(Locale.ROOT);
        for (int i = 0; i < list.length(); i++) {
            String s = list.optString(i);
            if (s.toLowerCase(Locale.ROOT).contains(needle)) out.put(s);
        }
        return out;
    }

    private JSONObject names(String list, Backend.Request r) throws JSONException {
        JSONArray found = match(seed().getJSONArray(list), query(r));
        return ok(new JSONObject().put("result", found).put("colleges", found));
    }

    private static int indexOf(JSONArray list, String idKey, String id) {
        for (int i = 0; id != null && i < list.length(); i++) {
            if (list.optJSONObject(i).optString(idKey).equals(id)) return i;
        }
        return -1;
    }

    private JSONObject delete(JSONObject p, String list, String id, Backend.Request r) throws JSONException {
        if (list == null) return fail("Unknown type");
        JSONArray items = p.getJSONArray(list);
        int i = indexOf(items, "id", id);
        if (i < 0) return fail("Not found");
        items.remove(i);
        return ok(new JSONObject().put("id", id).put("type", r.param("type")).put("successMsg", "Deleted"));
    }

    // ---- locations ----

    private JSONArray locations(String q) throws JSONException {
        JSONArray all = seed().getJSONArray("locations");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject l = all.getJSONObject(i);
            if (l.getString("name").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                out.put(new JSONObject().put("id", l.getInt("location_id")).put("name", l.getString("name"))
                        .put("short_name", l.getString("name")).put("place_id", l.getString("place_id")));
            }
        }
        // Matches end with the places source's attribution row, which the experience forms leave out of their suggestions.
        if (out.length() > 0) out.put(new JSONObject().put("id", 0).put("name", "Powered by Google").put("short_name", "").put("place_id", ""));
        return out;
    }

    /** The seeded location with this place id (or, failing that, this name), created when unknown. */
    private JSONObject locationOf(String placeId, String name) throws JSONException {
        JSONArray all = seed().getJSONArray("locations");
        for (int i = 0; i < all.length(); i++) {
            JSONObject l = all.getJSONObject(i);
            if (l.getString("place_id").equals(placeId) || (placeId == null && l.getString("name").equalsIgnoreCase(name))) return l;
        }
        JSONObject l = new JSONObject().put("location_id", nextId()).put("place_id", placeId == null ? "" : placeId)
                .put("name", name == null ? "" : name);
        all.put(l);
        return l;
    }

    private JSONObject locationById(String id) throws JSONException {
        JSONArray all = seed().getJSONArray("locations");
        for (int i = 0; id != null && i < all.length(); i++) {
            if (all.getJSONObject(i).optString("location_id").equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject locationJson(JSONObject l) throws JSONException {
        return new JSONObject().put("location_id", l.optString("location_id")).put("locality", l.optString("name"))
                .put("country", "India");
    }

    // ---- personal details ----

    private JSONObject personalDetails(Backend.Request r, JSONObject p) throws JSONException {
        JSONObject pd = new JSONObject(p.getJSONObject("personal").toString());
        JSONObject city = locationById(pd.optString("current_city_location_id", null));
        // The personal details form reads the city as {id, name}; the resume replaces it with {name}.
        pd.put("current_city", city == null ? JSONObject.NULL : new JSONObject().put("id", city.getInt("location_id")).put("name", city.getString("name")));
        if (city != null) pd.put("current_city_array", locationJson(city));
        // The form reads the gender and the languages as objects: the saved choice and the options.
        pd.put("gender", new JSONObject().put("selected", pd.optString("gender"))
                .put("parent", new JSONArray().put("Male").put("Female").put("Others"))
                .put("others", new JSONArray().put("Transgender").put("Prefer not to say")));
        JSONArray spoken = new JSONArray();
        for (String l : pd.optString("languages").split(",")) {
            if (!l.trim().isEmpty()) spoken.put(l.trim());
        }
        pd.put("languages", new JSONObject().put("selected", spoken).put("available", seed().getJSONArray("languages"))
                .put("suggested", new JSONArray().put("English").put("Hindi")));
        pd.put("profile_picture", new JSONObject().put("name", pd.optString("profile_picture_name"))
                .put("url", pd.optString("profile_picture_link")));
        // After saving, a complete profile goes back to the resume; an incomplete one on to education.
        pd.put("fragmentToStart", isPersonalComplete(p) ? "nav_item_resume_tag" : "nav_item_education_details_tag");
        pd.put("is_complete", isPersonalComplete(p)).put("is_personal_details_complete", isPersonalComplete(p));
        pd.put("ralteZoHeaderMessage", header("Personal details", "Tell employers about yourself"));
        return pd;
    }

    private static boolean isPersonalComplete(JSONObject p) throws JSONException {
        JSONObject pd = p.getJSONObject("personal");
        return !pd.optString("first_name").isEmpty() && !pd.optString("phone_primary").isEmpty()
                && !pd.optString("current_city_location_id").isEmpty();
    }

    private Object submitPersonalDetails(Backend.Request r, JSONObject p) throws Exception {
        JSONObject pd = p.getJSONObject("personal");
        if (r.param("first_name") != null && r.param("first_name").trim().isEmpty()) return fail("First name is required");
        for (String k : new String[]{"first_name", "last_name", "gender", "country_code", "phone_primary", "current_city_location_id",
                "is_woman_returning_to_work", "salutation", "languages", "type", "college", "course", "stream", "start_year", "end_year"}) {
            if (r.param(k) != null) pd.put(k, r.param(k));
        }
        StringBuilder spoken = new StringBuilder();
        for (int i = 0; r.param("languages[" + i + "]") != null; i++) {
            spoken.append(i == 0 ? "" : ",").append(r.param("languages[" + i + "]"));
        }
        if (spoken.length() > 0) pd.put("languages", spoken.toString());
        if (r.files.containsKey("profile_picture")) {
            pd.put("profile_picture_name", "profile_picture.jpg").put("profile_picture_link", "/uploads/profile_picture.jpg");
        }
        return ok(new JSONObject().put("successMsg", "Personal details saved").put("toStartNewFragment", false)
                .put("header", "Personal details"));
    }

    // ---- education ----

    private Object saveEducation(Backend.Request r, JSONObject p, String kind, boolean update) throws Exception {
        JSONArray items = p.getJSONArray("education");
        JSONObject e;
        if (update) {
            int i = indexOf(items, "id", r.param("id"));
            if (i < 0) return fail("Not found");
            e = items.getJSONObject(i);
        } else {
            e = new JSONObject().put("id", String.valueOf(nextId()));
            items.put(e);
        }
        e.put("education_type", kind);
        for (String k : new String[]{"type", "college", "degree", "stream", "start_year", "end_year", "performance",
                "performance_scale", "school", "board"}) {
            if (r.param(k) != null) e.put(k, r.param(k));
        }
        if (r.param("year_of_completion") != null) e.put("end_year", r.param("year_of_completion"));
        e.put("degree_status", yes(r.param("is_pursuing")) ? "pursuing" : "completed");
        JSONObject out = new JSONObject().put("source", "resume");
        // The college form closes itself only on a save answer without a message of its own.
        if ("college".equals(kind)) out.put("college", e);
        else out.put("successMsg", "Education details saved");
        return ok(out);
    }

    private static JSONArray educationData(JSONObject p) throws JSONException {
        JSONArray items = p.getJSONArray("education");
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject e = new JSONObject(items.getJSONObject(i).toString());
            e.put("start_year", e.optInt("start_year")).put("end_year", e.optInt("end_year"));
            out.put(e);
        }
        return out;
    }

    private static boolean hasType(JSONObject p, String type) throws JSONException {
        JSONArray items = p.getJSONArray("education");
        for (int i = 0; i < items.length(); i++) {
            if (type.equalsIgnoreCase(items.getJSONObject(i).optString("type"))) return true;
        }
        return false;
    }

    private static JSONObject education(JSONObject p) throws JSONException {
        return new JSONObject().put("student_education_details_data", educationData(p))
                .put("is_complete", p.getJSONArray("education").length() > 0)
                .put("is_phd_details_available", hasType(p, "phd")).put("is_pg_details_available", hasType(p, "pg"))
                .put("is_diploma_details_available", hasType(p, "diploma")).put("is_ug_details_available", hasType(p, "ug"))
                .put("is_senior_secondary_details_available", hasType(p, "senior_secondary"))
                .put("is_secondary_details_available", hasType(p, "secondary"))
                .put("ralteZoHeaderMessage", header("Education", "Add your education"))
                .put("buttonTextToDisplay", "Next");
    }

    // ---- work and other experience ----

    private Object saveWork(Backend.Request r, JSONObject p, boolean update) throws Exception {
        JSONArray items = p.getJSONArray("work");
        JSONObject e;
        if (update) {
            int i = indexOf(items, "id", first(r, "experience_id", "id"));
            if (i < 0) return fail("Not found");
            e = items.getJSONObject(i);
        } else {
            String type = r.param("experience_type");
            if (!"job".equalsIgnoreCase(type) && !"internship".equalsIgnoreCase(type)) return fail("Choose internship or job");
            e = new JSONObject().put("id", nextId()).put("experience_type", type.toLowerCase(Locale.ROOT));
            items.put(e);
        }
        copy(r, e, "experience_profile", "profile");
        copy(r, e, "experience_organization", "experience_organization");
        copy(r, e, "experience_designation", "designation");
        copy(r, e, "experience_description", "description");
        copy(r, e, "experience_start_date", "start_date");
        copy(r, e, "experience_end_date", "end_date");
        if (r.param("experience_on_going") != null) e.put("is_on_going", yes(r.param("experience_on_going")));
        if (r.param("experience_is_work_from_home") != null) e.put("is_work_from_home", yes(r.param("experience_is_work_from_home")));
        String loc = first(r, "location_id", "experience_location_location_id", "experience_location");
        if (loc != null) e.put("location_id", loc);
        return ok(new JSONObject().put("successMsg", "Experience saved").put("type", e.getString("experience_type")));
    }

    private static String otherList(String type) {
        if ("training".equals(type)) return "trainings";
        if ("project".equals(type)) return "projects";
        if ("position_of_responsibility".equals(type) || "por".equals(type)) return "pors";
        return null;
    }

    private Object saveOther(Backend.Request r, JSONObject p, boolean update) throws Exception {
        String list = otherList(r.param("type"));
        if (list == null) return fail("Unknown type");
        JSONArray items = p.getJSONArray(list);
        JSONObject e;
        if (update) {
            int i = indexOf(items, "id", r.param("id"));
            if (i < 0) return fail("Not found");
            e = items.getJSONObject(i);
        } else {
            e = new JSONObject().put("id", nextId());
            items.put(e);
        }
        copy(r, e, "description", "description");
        copy(r, e, "start_date", "start_date");
        copy(r, e, "end_date", "end_date");
        copy(r, e, "title", "title");
        copy(r, e, "project_link", "project_link");
        copy(r, e, "course", "training");
        copy(r, e, "organization", "experience_organization");
        String onGoing = first(r, "is_on_going", "other_experiences_is_on_going");
        if (onGoing != null) e.put("is_on_going", yes(onGoing));
        if (r.param("location_type") != null) e.put("is_work_from_home", "wfh".equalsIgnoreCase(r.param("location_type"))
                || yes(r.param("location_type")));
        String loc = first(r, "other_experiences_location_location_id", "location_id");
        if (loc != null) e.put("location_id", loc);
        return ok(new JSONObject().put("successMsg", "Saved").put("type", r.param("type")));
    }

    private static void copy(Backend.Request r, JSONObject e, String param, String key) throws JSONException {
        if (r.param(param) != null) e.put(key, r.param(param));
    }

    /** An entry as the app's StudentExperienceResponse reads it. */
    private JSONObject experience(JSONObject e, String type) throws JSONException {
        JSONObject o = new JSONObject(e.toString());
        o.put("experience_type", e.optString("experience_type", type));
        o.put("is_on_going", e.optBoolean("is_on_going")).put("is_work_from_home", e.optBoolean("is_work_from_home"));
        o.put("is_editable", true);
        o.put("start_date_display", e.optString("start_date")).put("end_date_display", e.optBoolean("is_on_going") ? "Present" : e.optString("end_date"));
        o.put("work_duration", duration(e.optString("start_date"), e.optBoolean("is_on_going") ? null : e.optString("end_date")));
        JSONObject l = locationById(e.optString("location_id", null));
        o.remove("location_id");
        o.put("display_location", l == null ? "" : l.getString("name"));
        o.put("location", l == null ? new JSONObject().put("location_id", "").put("locality", "").put("country", "") : locationJson(l));
        return o;
    }

    /** "(n months)" from a start date to an end date (today while on going); empty when a date is not yyyy-mm-dd. */
    private static String duration(String start, String end) {
        try {
            java.time.LocalDate from = java.time.LocalDate.parse(start);
            java.time.LocalDate to = end == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(end);
            long months = Math.max(1, Math.round(java.time.temporal.ChronoUnit.DAYS.between(from, to) / 30.44));
            return "(" + months + (months == 1 ? " month)" : " months)");
        } catch (RuntimeException notADate) {
            return "";
        }
    }

    private JSONArray experienceList(JSONObject p, String list, String type) throws JSONException {
        JSONArray items = p.getJSONArray(list);
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject e = items.getJSONObject(i);
            if (type == null || type.equals(e.optString("experience_type", type))) out.put(experience(e, type));
        }
        return out;
    }

    private JSONObject experiences(JSONObject p) throws JSONException {
        return new JSONObject().put("student_experiences_job_data", experienceList(p, "work", "job"))
                .put("student_experiences_internship_data", experienceList(p, "work", "internship"))
                .put("student_trainings_data", experienceList(p, "trainings", "training"))
                .put("student_projects_data", experienceList(p, "projects", "project"))
                .put("student_position_of_responsibilities_data", details(p.getJSONArray("pors")))
                .put("student_trainings_badges_data", new JSONArray())
                .put("ralteZoHeaderMessage", header("Work experience", "Add internships, jobs, trainings and projects"));
    }

    private static JSONArray details(JSONArray items) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject e = items.getJSONObject(i);
            out.put(new JSONObject().put("id", e.get("id")).put("description", e.optString("description")));
        }
        return out;
    }

    // ---- skills ----

    private JSONArray skills(JSONObject p, boolean asDetails) throws JSONException {
        JSONArray items = p.getJSONArray("skills");
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject s = items.getJSONObject(i);
            JSONObject o = new JSONObject().put("id", asDetails ? s.optString("id") : s.get("id")).put("name", s.getString("name"))
                    .put("level", s.optString("level"));
            if (asDetails) o.put("to_show_in_resume", "1");
            out.put(o);
        }
        return out;
    }

    private Object addSkill(Backend.Request r, JSONObject p) throws Exception {
        String name = r.param("skill_name");
        if (name == null || name.trim().isEmpty()) return fail("Enter a skill");
        JSONArray items = p.getJSONArray("skills");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("name").equalsIgnoreCase(name.trim())) return fail("Skill already added");
        }
        JSONObject s = new JSONObject().put("id", nextId()).put("name", name.trim())
                .put("level", r.param("skill_level") == null ? "Beginner" : r.param("skill_level"));
        items.put(s);
        return skillAnswer(s, r);
    }

    private Object updateSkill(Backend.Request r, JSONObject p) throws Exception {
        JSONArray items = p.getJSONArray("skills");
        int i = indexOf(items, "id", r.param("student_skill_id"));
        if (i < 0) return fail("Not found");
        JSONObject s = items.getJSONObject(i);
        if (r.param("skill_level") != null) s.put("level", r.param("skill_level"));
        return skillAnswer(s, r);
    }

    private static JSONObject skillAnswer(JSONObject s, Backend.Request r) throws JSONException {
        return ok(new JSONObject().put("student_skill_id", s.getInt("id")).put("skill_name", s.getString("name"))
                .put("skill_level", s.getString("level")).put("add_skill_from", r.param("add_skill_from"))
                .put("successMsg", "Skill saved"));
    }

    // ---- work samples, additional details, career objective ----

    private Object saveWorkSamples(Backend.Request r, JSONObject p) throws Exception {
        JSONObject samples = p.getJSONObject("work_samples");
        for (String k : SAMPLES) {
            String link = r.param(k);
            if (link == null) continue;
            link = link.trim();
            if (link.isEmpty()) {
                samples.remove(k);
            } else if (!link.matches("(?i)(https?://)?[\\w.-]+\\.[a-z]{2,}\\S*")) {
                return fail("Enter a valid link for " + k);
            } else {
                JSONObject old = samples.optJSONObject(k);
                samples.put(k, new JSONObject().put("id", old == null ? nextId() : old.getInt("id")).put("link", link));
            }
        }
        return ok(new JSONObject().put("successMsg", "Work samples saved"));
    }

    private static JSONObject workSamples(JSONObject p) throws JSONException {
        return new JSONObject(p.getJSONObject("work_samples").toString());
    }

    private Object saveDetail(Backend.Request r, JSONObject p, String list, String id) throws Exception {
        String text = r.param("description");
        if (text == null || text.trim().isEmpty()) return fail("Description is required");
        JSONArray items = p.getJSONArray(list);
        if (id == null) {
            items.put(new JSONObject().put("id", nextId()).put("description", text.trim()));
        } else {
            int i = indexOf(items, "id", id);
            if (i < 0) return fail("Not found");
            items.getJSONObject(i).put("description", text.trim());
        }
        return ok(new JSONObject().put("successMsg", "Saved"));
    }

    private Object saveObjective(Backend.Request r, JSONObject p) throws Exception {
        String text = r.param("description");
        if (text == null || text.trim().isEmpty()) return fail("Career objective is required");
        JSONObject old = p.optJSONObject("career_objective");
        p.put("career_objective", new JSONObject().put("id", old == null ? nextId() : old.getInt("id")).put("description", text.trim()));
        return ok(new JSONObject().put("successMsg", "Career objective saved"));
    }

    // ---- the resume ----

    private JSONObject resume(Backend.Request r, JSONObject p) throws JSONException {
        JSONObject pd = personalDetails(r, p);
        JSONObject city = pd.optJSONObject("current_city_array");
        JSONObject cc = pd.optJSONObject("current_city");
        pd.put("current_city", new JSONObject().put("name", cc == null ? "" : cc.optString("name")));
        if (city == null) pd.remove("current_city_array");
        JSONObject out = new JSONObject()
                .put("personal_details", pd)
                .put("education_details", education(p))
                .put("work_experiences", new JSONObject().put("student_experiences_data", experienceList(p, "work", null))
                        .put("total_work_experience", ""))
                .put("other_experiences", new JSONObject().put("student_trainings_data", experienceList(p, "trainings", "training"))
                        .put("student_projects_data", experienceList(p, "projects", "project"))
                        .put("student_position_of_responsibilities_data", details(p.getJSONArray("pors")))
                        .put("student_trainings_badges_data", new JSONArray()))
                .put("skills", skills(p, false))
                .put("recommended_skills", recommended(p))
                .put("work_samples", workSamples(p))
                .put("additional_details", details(p.getJSONArray("additional_details")))
                .put("student_additional_details_data", details(p.getJSONArray("additional_details")))
                .put("email_verified", true)
                .put("is_personal_details_complete", isPersonalComplete(p))
                .put("is_education_details_complete", p.getJSONArray("education").length() > 0)
                .put("header_text", "Resume")
                .put("ralteZoHeaderMessage", header("Resume", "Keep your resume up to date"))
                .put("studentId", p.getJSONObject("personal").optInt("id"))
                .put("isDownloadResumeEnabled", true).put("isDownloadResumeVisible", true)
                .put("btnDownloadResumeText", "Download resume");
        if (r.param("source") != null) out.put("detail_source", r.param("source"));
        // opened from a posting's Apply: the resume leads on to that posting's application form
        JSONObject posting = ApplyEndpoints.current.posting(r.param("internshipUrl"));
        if (posting != null) {
            out.put("is_from_application", true).put("internship_url", posting.optString("url"))
                    .put("internship_title", posting.optString("title"))
                    .put("header_text", "This is the resume the employer sees when you apply for " + posting.optString("title")
                            + ". Make sure it is up to date, then go on to the application.");
        }
        JSONObject objective = p.optJSONObject("career_objective");
        if (objective != null) out.put("career_objectives", new JSONObject(objective.toString()));
        return out;
    }

    private JSONArray recommended(JSONObject p) throws JSONException {
        JSONArray all = seed().getJSONArray("recommended_skills");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (indexOfName(p.getJSONArray("skills"), all.getString(i)) < 0) out.put(all.getString(i));
        }
        return out;
    }

    private static int indexOfName(JSONArray list, String name) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("name").equalsIgnoreCase(name)) return i;
        }
        return -1;
    }
}
