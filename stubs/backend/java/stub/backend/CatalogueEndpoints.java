/*
 * Stand-in backend part (not the real service): the catalogue of internships, jobs and companies
 * behind home, search, filters, details, similar listings, company pages and bookmarks. Listings,
 * filters and pages are computed from the "catalogue" section of seed.json; bookmarks are kept per
 * user in that section and change with add/remove.
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CatalogueEndpoints implements Backend.Part {
    static final int PAGE_SIZE = 10;
    /** The part the running stand-in registered (ApplyEndpoints asks it for similar listings). */
    static CatalogueEndpoints current;
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        current = this;
        b.on("internship_search_url", r -> search(r, false, "internship_search_url"));
        b.on("native_ad_url", r -> nativeAd(r, false, "native_ad_url"));
        b.on("job_search_url", r -> search(r, true, "job_search_url"));
        b.on("native_ad_jobs_url", r -> nativeAd(r, true, "native_ad_jobs_url"));
        b.on("update_ad_counter_url", this::countAdView);
        b.on("fetch_filters_url", r -> filters(r, false));
        b.on("fetch_cities_url", r -> filters(r, false));
        b.on("fetch_categories_url", r -> filters(r, false));
        b.on("fetch_jobs_filters_url", r -> filters(r, true));
        b.on("fetch_jobs_cities_url", r -> filters(r, true));
        b.on("fetch_jobs_categories_url", r -> filters(r, true));
        b.on("internships_to_show_with_preferences", r -> ok());
        b.on("internship_detail_url", this::internshipDetail);
        b.on("job_detail_url", r -> detail(r, true));
        b.on("similar_internship_list_url", this::similar);
        b.on("company_pages_url", this::companyPage);
        b.on("paginated_bookmarks_url", this::bookmarks);
        b.on("add_bookmark_url", r -> bookmark(r, true));
        b.on("remove_bookmark_url", r -> bookmark(r, false));
        b.on("get_todo_list_count", this::todoCount);
        b.on("homepage_data_url", this::homepage);
        b.on("home_page", this::homePage);
        b.on("internship_job_popular_category", this::popularCategory);
        b.on("training_link_url", r -> ok().put("trainingUrl", ""));
    }

    // ---- data -------------------------------------------------------------------------------

    private JSONObject cat() {
        return backend.state.section("catalogue");
    }

    private List<JSONObject> items(boolean jobs) {
        JSONArray a = cat().optJSONArray(jobs ? "jobs" : "internships");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optJSONObject(i));
        return out;
    }

    private JSONObject company(int id) {
        JSONArray a = cat().optJSONArray("companies");
        for (int i = 0; a != null && i < a.length(); i++) {
            if (a.optJSONObject(i).optInt("id") == id) return a.optJSONObject(i);
        }
        return new JSONObject();
    }

    private JSONObject companyBySlug(String slug) {
        JSONArray a = cat().optJSONArray("companies");
        for (int i = 0; a != null && i < a.length(); i++) {
            if (a.optJSONObject(i).optString("url").equalsIgnoreCase(slug)) return a.optJSONObject(i);
        }
        return null;
    }

    /** An internship or job by its url slug or its numeric id. */
    private JSONObject find(String key) {
        for (boolean jobs : new boolean[]{false, true}) {
            for (JSONObject o : items(jobs)) {
                if (o.optString("url").equalsIgnoreCase(key) || String.valueOf(o.optInt("id")).equals(key)) return o;
            }
        }
        return null;
    }

    /** A category's name and its label: the jobs list sends the label where the internships list sends the name. */
    private JSONArray nameAndLabel(String categoryName) {
        return new JSONArray().put(categoryName).put(label(categoryName));
    }

    private String label(String categoryName) {
        JSONArray a = cat().optJSONArray("categories");
        for (int i = 0; a != null && i < a.length(); i++) {
            if (a.optJSONObject(i).optString("name").equalsIgnoreCase(categoryName)) return a.optJSONObject(i).optString("label");
        }
        return categoryName;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("success", true);
    }

    /** Path segments "key-value" after the route (empty segments dropped), decoded. */
    static Map<String, String> segments(String rest) {
        Map<String, String> out = new LinkedHashMap<>();
        String path = rest.contains("?") ? rest.substring(0, rest.indexOf('?')) : rest;
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            String d = URLDecoder.decode(s, StandardCharsets.UTF_8);
            int dash = d.indexOf('-');
            if (dash > 0 && d.substring(0, dash).matches("[a-z_]+")) out.put(d.substring(0, dash), d.substring(dash + 1));
            else out.put(d, "");
        }
        return out;
    }

    static boolean anyMatch(String commaList, JSONArray values) {
        for (String want : commaList.split(",")) {
            for (int i = 0; values != null && i < values.length(); i++) {
                if (values.optString(i).equalsIgnoreCase(want.trim())) return true;
            }
        }
        return false;
    }

    /** Whether an item passes the filter segments of a search, filters or similar request. */
    boolean matches(JSONObject o, Map<String, String> seg, boolean jobs) {
        String v;
        if ((v = seg.get("city")) != null && !v.isEmpty() && !anyMatch(v, o.optJSONArray("cities"))) return false;
        if ((v = seg.get("category")) != null && !v.isEmpty()
                && !anyMatch(v, nameAndLabel(o.optString("category")))) return false;
        if ((seg.containsKey("work_from_home") || seg.containsKey("remote_job")) && !o.optBoolean("wfh")) return false;
        if (seg.containsKey("part_time") && !o.optBoolean("part_time")) return false;
        if ((v = seg.get("stipend")) != null && o.optInt("stipend") < parseInt(v)) return false;
        if ((v = seg.get("salary")) != null && o.optInt("salary_lpa") < parseInt(v)) return false;
        if ((v = seg.get("duration")) != null && parseInt(v) > 0 && o.optInt("duration") > parseInt(v)) return false;
        if ((v = seg.get("experience")) != null && o.optInt("experience_min") > parseInt(v)) return false;
        if (seg.containsKey("job_type") && o.optInt("experience_min") > 0) return false;
        if ("internship_for_women".equals(seg.get("segment")) && !o.optBoolean("women")) return false;
        if (seg.containsKey("ppo") && !o.optBoolean("ppo")) return false;
        if ((v = seg.get("keywords")) != null && !v.isEmpty()) {
            String text = (o.optString("title") + " " + o.optString("category") + " " + label(o.optString("category")) + " "
                    + company(o.optInt("company")).optString("name") + " " + o.optJSONArray("skills")).toLowerCase();
            for (String word : v.toLowerCase().split("\\s+")) {
                if (!text.contains(word)) return false;
            }
        }
        return true;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The listing card of an item, in the internships_meta shape the list, bookmark and similar answers share. */
    JSONObject meta(JSONObject o, boolean jobs, String email) throws JSONException {
        JSONObject c = company(o.optInt("company"));
        JSONObject m = new JSONObject();
        m.put("id", o.optInt("id"));
        m.put("title", o.optString("title"));
        m.put(jobs ? "job_title" : "profile_name", o.optString("title"));
        m.put("company_name", c.optString("name"));
        m.put("employer_name", c.optString("name"));
        m.put("company_logo", c.optString("logo"));
        m.put("company_url", c.optString("url"));
        m.put("url", o.optString("url"));
        m.put("employment_type", jobs ? "job" : "internship");
        m.put("type", "regular");
        m.put("location_names", o.optJSONArray("cities"));
        m.put("work_from_home", o.optBoolean("wfh"));
        m.put("part_time", o.optBoolean("part_time"));
        m.put("is_active", true);
        m.put("is_ppo", o.optBoolean("ppo"));
        m.put("ppo_label_value", o.optBoolean("ppo") ? "Job offer after internship" : "");
        m.put("posted_by_label", o.optString("posted", "Just now"));
        m.put("posted_by_label_type", "success");
        m.put("labels_app_in_card", new JSONArray().put(jobs ? "Job" : "Internship"));
        JSONObject status = new JSONObject().put("message", "").put("to_show", false);
        m.put("application_status_message", status);
        m.put("is_actively_hiring", o.optBoolean("actively_hiring"));
        if (o.optBoolean("actively_hiring")) {
            m.put("labels", new JSONArray().put(new JSONObject()
                    .put("label_value", new JSONArray().put("actively_hiring"))
                    .put("label_mobile", new JSONArray().put("Actively hiring"))
                    .put("label_app", new JSONArray().put("Actively hiring"))));
        } else {
            m.put("labels", new JSONArray());
        }
        if (jobs) {
            m.put("salary", new JSONObject().put("salary", o.optString("salary")).put("tooltip", ""));
            m.put("job_experience", new JSONObject().put("min", o.optInt("experience_min"))
                    .put("max", o.optInt("experience_max")).put("experience_text_mobile", o.optString("experience")));
            m.put("experience", o.optString("experience"));
        } else {
            m.put("start_date", o.optString("start_date", "Immediately"));
            m.put("duration", o.optInt("duration") + " Months");
            m.put("stipend", new JSONObject().put("salary", "₹ " + o.optInt("stipend") + " /month").put("tooltip", ""));
        }
        m.put("application_deadline", o.optString("deadline", ""));
        m.put("expiring_in", "");
        m.put("eligible_for_easy_apply", o.optBoolean("easy_apply"));
        m.put("is_bookmarked", email != null && isBookmarked(email, o.optInt("id")));
        return m;
    }

    // ---- search -----------------------------------------------------------------------------

    private Object search(Backend.Request r, boolean jobs, String route) throws JSONException {
        Map<String, String> seg = segments(r.rest);
        int page = Math.max(1, parseInt(seg.getOrDefault("page", "1")));
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject o : items(jobs)) if (matches(o, seg, jobs)) hits.add(o);
        int from = (page - 1) * PAGE_SIZE, to = Math.min(hits.size(), from + PAGE_SIZE);
        boolean last = to >= hits.size();
        String email = r.user() == null ? null : r.user().optString("email");

        JSONArray ids = new JSONArray();
        JSONObject metas = new JSONObject();
        for (int i = from; i < to; i++) {
            JSONObject o = hits.get(i);
            ids.put(o.optInt("id"));
            metas.put(String.valueOf(o.optInt("id")), meta(o, jobs, email));
        }
        StringBuilder base = new StringBuilder(backend.path(route));
        for (Map.Entry<String, String> e : seg.entrySet()) {
            if (e.getKey().equals("page")) continue;
            base.append(e.getValue().isEmpty() ? e.getKey() : e.getKey() + "-" + e.getValue()).append('/');
        }
        JSONObject nameLabel = new JSONObject();
        JSONArray recommended = new JSONArray();
        JSONArray categories = cat().optJSONArray("categories");
        for (int i = 0; categories != null && i < categories.length(); i++) {
            JSONObject c = categories.optJSONObject(i);
            if (seg.containsKey("category") && seg.get("category").contains(c.optString("name"))) {
                // The internship list keeps these labels as its chosen categories and maps them back
                // to names through the filters' pairs above, so there the label is the name.
                nameLabel.put(c.optString("name"), jobs ? c.optString("label") : c.optString("name"));
            } else if (recommended.length() < 3) {
                recommended.put(new JSONObject().put("mapped_category_name", c.optString("name"))
                        .put("mapped_category_label", c.optString("label")).put("sort_order", i));
            }
        }
        JSONArray cities = new JSONArray();
        if (seg.get("city") != null) for (String c : seg.get("city").split(",")) cities.put(c);

        JSONObject query = new JSONObject()
                .put("pageNumber", page)
                .put("pageSize", PAGE_SIZE)
                .put("total_posts", hits.size())
                .put("to_show_end_of_result_message", last && !hits.isEmpty())
                .put("end_of_result_message", "That's all for this search")
                .put("to_show_no_result_message", hits.isEmpty())
                .put("no_result_message", "No " + (jobs ? "jobs" : "internships") + " found for this search")
                .put("recommended_categories", recommended)
                .put("categories_name_and_label", nameLabel)
                .put("locations_name", cities)
                .put("workFromHome", seg.containsKey("work_from_home") || seg.containsKey("remote_job"))
                .put("part_time", seg.containsKey("part_time"))
                .put("remote_job", seg.containsKey("work_from_home") || seg.containsKey("remote_job"))
                .put("job_internship_checked", seg.containsKey("include_internship"))
                .put("salary", seg.getOrDefault("salary", "0"))
                .put("experience", seg.containsKey("job_type") ? "fresher" : seg.getOrDefault("experience", "0"))
                .put("stipend", parseInt(seg.getOrDefault("stipend", "0")))
                .put("duration", parseInt(seg.getOrDefault("duration", "0")))
                .put("start_date", "")
                .put("matching_preference", seg.containsKey("matching-preferences") || seg.containsKey("matching_preference"))
                .put("matching_preference_checkbox", true)
                .put("matching_preference_label", "As per my preferences")
                .put("is_women_filter_checked", "internship_for_women".equals(seg.get("segment")))
                .put("to_show_ppo_checkbox", seg.containsKey("ppo"))
                .put("fast_response", seg.containsKey("fast_response"))
                .put("early_applicant", seg.containsKey("early_applicant"))
                .put("is_big_brand", false)
                .put("noResultPromptData", hits.isEmpty() ? new JSONObject()
                        .put("heading", "No " + (jobs ? "jobs" : "internships") + " found for this search")
                        .put("links", promptLinks(recommended)) : null)
                .put("employment_type", jobs ? "job" : "internship");
        JSONObject results = new JSONObject()
                .put("isLastPage", last)
                .put("next_page", last ? "" : base + "page-" + (page + 1))
                .put("currentPageCount", to - from)
                .put("internshipsMetaCount", hits.size());
        return ok()
                .put("internshipsTitle", hits.size() + (jobs ? " Jobs" : " Internships"))
                .put("internship_ids", ids)
                .put("internshipUrl", base.toString())
                .put("fresher_jobs_ids", new JSONArray())
                .put("internships_with_ppo_ids", new JSONArray())
                .put("internships_meta", metas)
                .put("query", query)
                .put("results_metadata", results)
                .put("page_type", jobs ? "" : "internship")
                .put("is_user_preferences_complete", true)
                .put("to_reconfirm_preferences", false)
                .put("work_from_home_label", "Work from home")
                .put("part_time_label", "Part-time")
                .put("to_show_part_time_checkbox", true)
                .put("to_show_ppo_filter", true)
                .put("ppo_filter_label", "Internships with job offer")
                .put("ppo_filter_url_value", "ppo");
    }

    /** The no-result prompt's links (name, url) to the recommended categories. */
    private static JSONArray promptLinks(JSONArray recommended) throws JSONException {
        JSONArray links = new JSONArray();
        for (int i = 0; i < recommended.length(); i++) {
            JSONObject c = recommended.optJSONObject(i);
            links.put(new JSONObject().put("name", c.optString("mapped_category_label"))
                    .put("url", "category-" + c.optString("mapped_category_name")));
        }
        return links;
    }

    // ---- filters ----------------------------------------------------------------------------

    /** Cities and categories still offered for the other chosen filters. */
    private Object filters(Backend.Request r, boolean jobs) throws JSONException {
        Map<String, String> seg = segments(r.rest);
        Map<String, String> forCities = new LinkedHashMap<>(seg);
        forCities.remove("city");
        Map<String, String> forCategories = new LinkedHashMap<>(seg);
        forCategories.remove("category");
        List<String> cities = new ArrayList<>();
        List<String> categoryNames = new ArrayList<>();
        for (JSONObject o : items(jobs)) {
            if (matches(o, forCities, jobs)) {
                JSONArray cs = o.optJSONArray("cities");
                for (int i = 0; cs != null && i < cs.length(); i++) if (!cities.contains(cs.optString(i))) cities.add(cs.optString(i));
            }
            if (matches(o, forCategories, jobs) && !categoryNames.contains(o.optString("category"))) categoryNames.add(o.optString("category"));
        }
        JSONArray categories = new JSONArray();
        JSONArray names = new JSONArray();
        for (String n : categoryNames) {
            // The internship filters send the picked names as they are and map a label back to its
            // name through the "label" -> "name" pairs, so there both carry the name.
            categories.put(new JSONObject().put("name", n).put("label", jobs ? label(n) : n));
            names.put(n);
        }
        return ok().put("cities", new JSONArray(cities)).put("locations_name", new JSONArray(cities))
                .put("categories", categories).put("categories_new", categories).put("categories_name", names)
                .put("search_filters", new JSONObject())
                .put("employment_type", jobs ? "job" : "internship");
    }

    // ---- details ----------------------------------------------------------------------------

    private Object detail(Backend.Request r, boolean jobs) throws Exception {
        String key = r.rest.split("[/?]")[0];
        JSONObject o = find(key);
        if (o == null) return new JSONObject().put("success", false).put("errorMessage", "This listing is no longer available")
                .put("errorMsg", "This listing is no longer available");
        boolean isJob = o.has("salary");
        String email = r.user() == null ? null : r.user().optString("email");
        JSONObject c = company(o.optInt("company"));
        JSONObject meta = meta(o, isJob, email);
        if (!isJob) meta.put("stipend", new JSONObject().put("salary", "₹ " + o.optInt("stipend") + " /month").put("tooltip", ""));
        meta.put("open_positions", o.optInt("openings", 1));
        JSONObject detail = new JSONObject()
                .put("description", o.optString("description"))
                .put("who_can_apply", o.optString("who_can_apply"))
                .put("skill_name", o.optJSONArray("skills"))
                .put("perks_list", o.optJSONArray("perks"))
                .put("open_positions", o.optInt("openings", 1))
                .put("application_count", o.optInt("applications"))
                .put("company_description", c.optString("about"))
                .put("company_website", c.optString("website"))
                .put("is_apply_now_button_enabled", true)
                .put("status", "active");
        boolean bookmarked = email != null && isBookmarked(email, o.optInt("id"));
        return ApplyEndpoints.current.withForm(ok()
                .put("internship_id", String.valueOf(o.optInt("id")))
                .put("internship_meta", meta)
                .put("internship_detail", detail)
                .put("already_bookmarked", bookmarked)
                .put("applications_status_message", new JSONObject().put("to_show", true)
                        .put("message", o.optInt("applications") + " applicants")
                        .put("type", o.optInt("applications") < 50 ? "less_applications" : "high_applications"))
                .put("toShowBookmarkOption", true)
                .put("to_show_bookmarks", true)
                .put("already_applied", false)
                .put("is_internship_active", true)
                .put("internship_is_apply_now_button_enabled", true)
                .put("buttonValue", "Apply now")
                .put("applyNowButtonData", new JSONObject().put("buttonValue", "Apply now")
                        .put("isButtonVisible", true).put("isButtonEnabled", true))
                .put("applicationFragmentData", o.optString("title"))
                .put("share_url", "https://app.jobportal.example/" + (isJob ? "job" : "internship") + "/detail/" + o.optString("url"))
                .put("status", "active"), o, r.user());
    }

    /** An internship's detail page in the shape RalteZoResponse reads; the apply button takes the app's default path. */
    private Object internshipDetail(Backend.Request r) throws Exception {
        JSONObject o = find(r.rest.replaceAll("^/+", "").split("[/?]")[0]);
        if (o == null || o.has("salary")) {
            return new JSONObject().put("success", false).put("errorThrown", "This internship is no longer available");
        }
        String email = r.user() == null ? null : r.user().optString("email");
        JSONObject c = company(o.optInt("company"));
        JSONObject detail = new JSONObject()
                .put("description", o.optString("description"))
                .put("who_can_apply", o.optString("who_can_apply"))
                .put("internshipSkillNames", String.join(", ", toList(o.optJSONArray("skills"))))
                .put("skill_name", o.optJSONArray("skills"))
                .put("perks_list", o.optJSONArray("perks"))
                .put("open_positions", o.optInt("openings", 1))
                .put("application_count", o.optInt("applications"))
                .put("company_description", c.optString("about"))
                .put("company_website", c.optString("website"))
                .put("is_apply_now_button_enabled", true)
                .put("status", "active");
        JSONObject out = ok()
                .put("internship_id", String.valueOf(o.optInt("id")))
                .put("internship_meta", meta(o, false, email))
                .put("internship_detail", detail)
                .put("is_user_preferences_complete", true)
                .put("already_bookmarked", email != null && isBookmarked(email, o.optInt("id")))
                .put("toShowBookmarkOption", true)
                .put("to_show_bookmarks", true)
                .put("applications_status_message", new JSONObject().put("message", o.optInt("applications") + " applicants")
                        .put("to_show", true).put("type", o.optInt("applications") > 50 ? "high_applications" : "less_applications"))
                .put("applyNowButtonData", new JSONObject().put("buttonValue", "").put("isButtonVisible", true)
                        .put("isButtonEnabled", true).put("addToBackStack", true))
                .put("applicationFragmentData", o.optString("title"))
                .put("share_url", "https://app.jobportal.example/internship/detail/" + o.optString("url"))
                .put("student_message", new JSONObject().put("heading", "Need help?")
                        .put("message", HELP_TEXT).put("click_start_position", HELP_TEXT.indexOf("help center"))
                        .put("click_end_position", HELP_TEXT.length()))
                .put("status", "active");
        ApplyEndpoints.current.withForm(out, o, r.user());
        JSONObject chat = conversationAbout(email, o.optInt("id"));
        if (chat != null) {
            out.put("chatConversationId", String.valueOf(chat.optInt("id")))
                    .put("miscButton1Data", new JSONObject().put("buttonValue", backend.string("nav_item_chat_messages_tag")).put("buttonColor", "").put("buttonTextColor", "")
                            .put("isButtonVisible", true).put("isButtonEnabled", true).put("addToBackStack", true)
                            .put("bundleData", new JSONObject().put("chat_conversation_id", chat.optInt("id"))
                                    .put("chat_conversation_internship_id", o.optInt("id"))
                                    .put("companyName", c.optString("name")).put("employment_type", "internship")));
        }
        return out;
    }

    static final String HELP_TEXT = "Questions about this internship? Ask the help center";

    /** The user's chat conversation about an internship (chat section of the stand-in), or null. */
    private JSONObject conversationAbout(String email, int internshipId) {
        JSONObject all = backend.state.section("chat").optJSONObject("conversations");
        if (email == null || all == null) return null;
        for (String k : all.keySet()) {
            JSONObject c = all.optJSONObject(k);
            if (c != null && email.equals(c.optString("user")) && c.optInt("internship_id") == internshipId) return c;
        }
        return null;
    }

    /** Listings like a posting, named by its url or id, or by an application's id (after applying, the app sends that). */
    private Object similar(Backend.Request r) throws JSONException {
        return similarOf(r.rest.replaceAll("^/+", "").split("[/?]")[0], r.user());
    }

    /** The similar listings of a posting (url, id or application id); an application submit offers them next. */
    JSONObject similarOf(String key, JSONObject user) throws JSONException {
        JSONObject of = find(key);
        JSONArray applications = backend.state.section("applications").optJSONArray("items");
        for (int i = 0; of == null && applications != null && i < applications.length(); i++) {
            JSONObject a = applications.optJSONObject(i);
            if (String.valueOf(a.optInt("id")).equals(key)) of = find(String.valueOf(a.optInt("posting")));
        }
        boolean jobs = of != null && of.has("salary");
        JSONArray ids = new JSONArray();
        JSONObject metas = new JSONObject();
        String email = user == null ? null : user.optString("email");
        for (JSONObject o : items(jobs)) {
            if (of != null && (o.optInt("id") == of.optInt("id") || !o.optString("category").equals(of.optString("category"))
                    && o.optInt("company") != of.optInt("company"))) continue;
            ids.put(o.optInt("id"));
            metas.put(String.valueOf(o.optInt("id")), meta(o, jobs, email));
        }
        return ok().put("internship_ids", ids).put("internships_meta", metas)
                .put("to_show_end_of_result_message", true).put("end_of_result_message", "That's all for now");
    }

    private Object companyPage(Backend.Request r) throws JSONException {
        String slug = r.rest.split("[/?]")[0];
        JSONObject c = companyBySlug(slug);
        if (c == null) return new JSONObject().put("success", false).put("errorMessage", "Company not found");
        JSONArray internships = new JSONArray(), jobs = new JSONArray();
        for (boolean isJob : new boolean[]{false, true}) {
            for (JSONObject o : items(isJob)) {
                if (o.optInt("company") != c.optInt("id")) continue;
                (isJob ? jobs : internships).put(new JSONObject()
                        .put("title", o.optString("title"))
                        .put("company_name", c.optString("name"))
                        .put("company_logo", c.optString("logo"))
                        .put("location", String.join(", ", toList(o.optJSONArray("cities"))))
                        .put(isJob ? "salary" : "duration", isJob ? o.optString("salary") : o.optInt("duration") + " Months")
                        .put("url", o.optString("url"))
                        .put("employment_type", isJob ? "job" : "internship")
                        .put("is_actively_hiring", o.optBoolean("actively_hiring")));
            }
        }
        JSONArray sections = new JSONArray();
        if (internships.length() > 0) sections.put(new JSONObject().put("heading", "Internships").put("data", internships));
        if (jobs.length() > 0) sections.put(new JSONObject().put("heading", "Jobs").put("data", jobs));
        JSONObject info = new JSONObject()
                .put("name", c.optString("name")).put("logo", c.optString("logo")).put("location", c.optString("location"))
                .put("industries", c.optJSONArray("industries"))
                .put("about_us", new JSONObject().put("title", "About " + c.optString("name")).put("text", c.optString("about")))
                .put("company_website_url", c.optString("website"))
                .put("share_links", new JSONObject().put("weblink", "https://app.jobportal.example/company/" + c.optString("url")));
        return ok().put("company_info", info).put("internships_jobs", sections);
    }

    static List<String> toList(JSONArray a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optString(i));
        return out;
    }

    // ---- bookmarks --------------------------------------------------------------------------

    private JSONArray bookmarksOf(String email) {
        JSONObject all = cat().optJSONObject("bookmarks");
        if (all == null) {
            all = new JSONObject();
            try {
                cat().put("bookmarks", all);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONArray mine = all.optJSONArray(email);
        if (mine == null) {
            mine = new JSONArray();
            try {
                all.put(email, mine);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return mine;
    }

    private boolean isBookmarked(String email, int id) {
        JSONArray mine = bookmarksOf(email);
        for (int i = 0; i < mine.length(); i++) if (mine.optInt(i) == id) return true;
        return false;
    }

    private static JSONObject signInFirst() throws JSONException {
        return AccountEndpoints.loginRequired();
    }

    private Object bookmarks(Backend.Request r) throws JSONException {
        JSONObject user = r.user();
        if (user == null) return signInFirst();
        JSONArray mine = bookmarksOf(user.optString("email"));
        int page = Math.max(1, parseInt(r.param("page_number") == null ? "1" : r.param("page_number")));
        int pages = (mine.length() + PAGE_SIZE - 1) / PAGE_SIZE;
        JSONObject metas = new JSONObject();
        int count = 0;
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.length(), page * PAGE_SIZE); i++) {
            JSONObject o = find(String.valueOf(mine.optInt(i)));
            if (o == null) continue;
            JSONObject m = meta(o, o.has("salary"), user.optString("email"));
            m.put("id", String.valueOf(o.optInt("id")));
            m.put("type", o.has("salary") ? "job" : "internship");
            metas.put(String.valueOf(o.optInt("id")), m);
            count++;
        }
        return ok().put("pageNumber", String.valueOf(page)).put("total", pages)
                .put("no_bookmarks_text", "You have not bookmarked anything yet")
                .put("cta_text", "Browse internships").put("cta_fragment_to_start", "nav_item_internships_tag")
                .put("job_meta", new JSONObject().put("current_page_count", count).put("total", String.valueOf(mine.length()))
                        .put("to_show_next", page < pages).put("to_show_prev", page > 1).put("internships_meta", metas));
    }

    private Object bookmark(Backend.Request r, boolean add) throws JSONException {
        JSONObject user = r.user();
        if (user == null) return signInFirst();
        int id = parseInt(String.valueOf(r.param("id")));
        if (find(String.valueOf(id)) == null) return new JSONObject().put("success", false).put("errorMessage", "Listing not found");
        JSONArray mine = bookmarksOf(user.optString("email"));
        for (int i = mine.length() - 1; i >= 0; i--) if (mine.optInt(i) == id) mine.remove(i);
        if (add) mine.put(id);
        return ok().put("toastMsg", add ? "Bookmark added" : "Bookmark removed");
    }

    // ---- home -------------------------------------------------------------------------------

    /** A home card of an internship or job (InternshipJobDataDTO). */
    private JSONObject card(JSONObject o, boolean jobs) throws JSONException {
        JSONObject c = company(o.optInt("company"));
        return new JSONObject()
                .put("title", o.optString("title"))
                .put("company_name", c.optString("name"))
                .put("company_logo", c.optString("logo"))
                .put("location", o.optBoolean("wfh") ? "Work from home" : String.join(", ", toList(o.optJSONArray("cities"))))
                .put(jobs ? "salary" : "duration", jobs ? o.optString("salary") : o.optInt("duration") + " Months")
                .put("url", o.optString("url"))
                .put("employment_type", jobs ? "job" : "internship")
                .put("is_actively_hiring", o.optBoolean("actively_hiring"));
    }

    private JSONObject cardSection(boolean jobs, String category) throws JSONException {
        JSONArray data = new JSONArray();
        for (JSONObject o : items(jobs)) {
            if (category == null || category.isEmpty() || category.equalsIgnoreCase(o.optString("category"))) data.put(card(o, jobs));
        }
        return new JSONObject().put("heading", jobs ? "Latest jobs" : "Latest internships")
                .put("employment_type", jobs ? "job" : "internship")
                .put("active_filter", category == null ? "" : category)
                .put("view_all_url", jobs ? "jobs" : "internships")
                .put("data", data);
    }

    /** The logged-out home: search box choices (popular categories, listing titles) and the latest listings. */
    private Object homePage(Backend.Request r) throws JSONException {
        JSONArray modals = new JSONArray();
        for (boolean jobs : new boolean[]{false, true}) {
            JSONArray chips = new JSONArray();
            JSONArray categories = cat().optJSONArray("categories");
            for (int i = 0; categories != null && i < categories.length(); i++) {
                JSONObject c = categories.optJSONObject(i);
                chips.put(new JSONObject().put("label", c.optString("label"))
                        .put("link", "category-" + c.optString("name")));
            }
            JSONArray dropdown = new JSONArray();
            for (JSONObject o : items(jobs)) {
                dropdown.put(new JSONObject().put("label", o.optString("title")).put("link", "keywords-" + o.optString("title").replace(" ", "%20")));
            }
            modals.put(new JSONObject().put("type", jobs ? "job" : "internship")
                    .put("title", jobs ? "Jobs" : "Internships")
                    .put("popular", new JSONArray().put(new JSONObject().put("title", "Popular categories").put("chips", chips)))
                    .put("dropdown", dropdown));
        }
        return ok().put("header", new JSONObject().put("main_heading", "Find internships and fresher jobs"))
                .put("search_modal_data", modals)
                .put("internships_jobs", new JSONArray().put(cardSection(false, null)).put(cardSection(true, null)))
                .put("to_show_pgc_first", false);
    }

    /** One home section's listings for a popular category chip (POST employment_type, filter). */
    private Object popularCategory(Backend.Request r) throws JSONException {
        boolean jobs = "job".equalsIgnoreCase(r.param("employment_type"));
        String filter = r.param("filter") == null ? "" : r.param("filter");
        String category = filter.startsWith("category-") ? filter.substring("category-".length()) : filter;
        return ok().put("internships_jobs", cardSection(jobs, category));
    }

    private Object todoCount(Backend.Request r) throws JSONException {
        JSONObject user = r.user();
        if (user == null) return signInFirst();
        JSONObject todos = cat().optJSONObject("todos");
        JSONArray mine = todos == null ? null : todos.optJSONArray(user.optString("email"));
        return ok().put("todo_list_count", mine == null ? 0 : mine.length());
    }

    /** The signed-in homepage: a greeting, the user's to-dos (seed "todos") and the latest listings. */
    private Object homepage(Backend.Request r) throws JSONException {
        JSONObject user = r.user();
        if (user == null) return signInFirst();
        JSONObject none = new JSONObject().put("text", "").put("highlighted_text", "").put("fragment_to_open", "");
        JSONObject todos = cat().optJSONObject("todos");
        JSONArray mine = todos == null ? null : todos.optJSONArray(user.optString("email"));
        JSONObject out = ok().put("header", new JSONObject().put("main_heading", "Hi, " + user.optString("first_name") + "!")
                .put("sub_heading", none));
        if (mine != null) {
            out.put("todo_list", new JSONObject().put("heading", "Your to-do list").put("data", mine)
                    .put("visible_todos_count", Math.min(mine.length(), 1)));
        }
        JSONArray sections = new JSONArray();
        for (boolean jobs : new boolean[]{false, true}) sections.put(cardSection(jobs, null).put("sub_heading", none));
        return out.put("internships_jobs", sections);
    }

    /**
     * The marketing ad shown on top of an internship or job list of the category it targets (seed
     * "native_ad"; the request carries the list's filter segments); its views are counted per ad id.
     * Other lists get the listing answer the native ad path gave before (no ad in it).
     */
    private Object nativeAd(Backend.Request r, boolean jobs, String route) throws JSONException {
        JSONObject ad = cat().optJSONObject("native_ad");
        String category = segments(r.rest).get("category");
        if (ad == null || category == null || !anyMatch(category, nameAndLabel(ad.optString("category")))) {
            return search(r, jobs, route);
        }
        return ok().put("cms_app_content_id", ad.optInt("id")).put("ad_type", ad.optString("type"))
                .put("marketing_first_container_html", ad.optString("html"));
    }

    private Object countAdView(Backend.Request r) throws JSONException {
        String id = r.rest.replaceAll("^/+", "").split("[/?]")[0];
        JSONObject ad = cat().optJSONObject("native_ad");
        if (ad == null || !id.equals(String.valueOf(ad.optInt("id")))) {
            return new JSONObject().put("success", false).put("errorMessage", "Ad not found");
        }
        ad.put("views", ad.optInt("views") + 1);
        return ok();
    }
}
