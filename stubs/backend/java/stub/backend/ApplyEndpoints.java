/*
 * Stand-in for the app's backend (not the real service): applying, the applications dashboard,
 * archived applications, feedback, surveys and certificates. State lives in the seed's
 * "applications" section (postings come from the "catalogue" section by id or url): application
 * forms built from each posting's questions, submitted applications per user with their status
 * (applied, shortlisted, hired, rejected, archived), feedback, surveys, specialization leads and
 * certificate shares kept as they are sent; the dashboard's banner, recommended trainings and
 * app-rating modal follow from the student's applications, clicks and answers.
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public final class ApplyEndpoints implements Backend.Part {
    /** The part serving now: the resume part names the posting a resume is opened to apply to through it. */
    static ApplyEndpoints current;
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        current = this;
        b.on("internship_application_form_url", this::form);
        b.on("internship_application_submit_url", this::submitAnswer);
        b.on("dashboard_url", this::dashboard);
        b.on("get_internships_for_student_dashboard", r -> applicationsPage(r, false));
        b.on("get_archived_applications_for_dashboard", r -> applicationsPage(r, true));
        b.on("archived_applications_url", this::archivedDashboard);
        b.on("view_applied_application_url", this::viewApplication);
        b.on("get_application_feedback_url", this::feedback);
        b.on("experience_survey_submit_url", this::survey);
        b.on("specialization_lead_url", r -> lead(r, "interested"));
        b.on("not_now_specialization_lead_url", r -> lead(r, "not_now"));
        b.on("app_dump_logs", this::dumpLogs);
        b.on("skip_application_url", this::skip);
        b.on("check_if_certificate_details_added_url", this::certificateCheck);
        b.on("edit_certificate_details_url", this::editCertificateDetails);
        b.on("share_certificate_url", this::shareCertificate);
        b.on("send_shared_certificate_app_data_url", this::recordShare);
        b.on("share_certificate_with_family_url", this::familyDetails);
        b.on("certificate_share_with_family_submit_url", this::familySubmit);
        b.on("get_student_banner_url", this::banner);
        b.on("student_banner_click_url", this::bannerClick);
        b.on("get_online_trainings_data_url", this::onlineTraining);
        b.on("ratingModalRequestUrl", r -> ratingModal(r, null));
        b.on("ratingModalSubmitUrl", r -> ratingModal(r, r.param("modal_name")));
    }

    // ----- state -----

    private JSONObject section() {
        return backend.state.section("applications");
    }

    private JSONArray list(String key) throws Exception {
        JSONArray a = section().optJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            section().put(key, a);
        }
        return a;
    }

    private JSONObject map(String key) throws Exception {
        JSONObject o = section().optJSONObject(key);
        if (o == null) {
            o = new JSONObject();
            section().put(key, o);
        }
        return o;
    }

    /** The posting (internship or job) of the catalogue with this id or url slug, or null. */
    JSONObject posting(String idOrUrl) {
        JSONObject cat = backend.state.data.optJSONObject("catalogue");
        if (cat == null || idOrUrl == null) return null;
        String key = idOrUrl.replaceAll("^/+|/+$", "");
        for (String kind : new String[]{"internships", "jobs"}) {
            JSONArray a = cat.optJSONArray(kind);
            for (int i = 0; a != null && i < a.length(); i++) {
                JSONObject p = a.optJSONObject(i);
                if (String.valueOf(p.optInt("id")).equals(key) || p.optString("url").equals(key)) {
                    return p;
                }
            }
        }
        return null;
    }

    private String companyName(JSONObject posting) {
        JSONObject cat = backend.state.data.optJSONObject("catalogue");
        JSONArray companies = cat == null ? null : cat.optJSONArray("companies");
        for (int i = 0; companies != null && i < companies.length(); i++) {
            if (companies.optJSONObject(i).optInt("id") == posting.optInt("company")) {
                return companies.optJSONObject(i).optString("name");
            }
        }
        return "";
    }

    private static boolean isJob(JSONObject posting) {
        return posting.has("salary");
    }

    private JSONObject application(String id) throws Exception {
        JSONArray items = list("items");
        for (int i = 0; i < items.length(); i++) {
            if (String.valueOf(items.getJSONObject(i).optInt("id")).equals(id)) return items.getJSONObject(i);
        }
        return null;
    }

    private static String firstSegment(String rest) {
        String s = rest.replaceAll("^/+", "");
        int slash = s.indexOf('/');
        return slash < 0 ? s : s.substring(0, slash);
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("success", false).put("errorMessage", message)
                .put("errorThrown", new JSONObject().put("validationError", new JSONArray().put(message)));
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("success", true).put("toExecuteSuccess", true);
    }

    // ----- applying -----

    /** GET internship_application_form_url + posting url: the form built from the posting's questions. */
    private Object form(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        JSONObject p = posting(r.rest);
        if (p == null) return fail("This posting is not available any more");
        boolean already = findApplication(user, p.optInt("id")) != null;
        JSONObject internship = internshipForm(p);
        return new JSONObject().put("success", true)
                .put("is_already_applied", already)
                .put("is_eligible", !already)
                .put("internship", internship)
                .put("student", new JSONObject().put("first_name", user.optString("first_name"))
                        .put("last_name", user.optString("last_name")).put("email", user.optString("email")))
                .put("internship_meta", new JSONObject().put("profile_name", p.optString("title"))
                        .put("company_name", companyName(p)).put("url", p.optString("url")))
                .put("cover_letter_tip", "Keep it short: what you know, what you did, why this role.");
    }

    /** The posting's application form (its "internship"): the questions kept for it, its cover letter and availability questions. */
    JSONObject internshipForm(JSONObject p) throws Exception {
        JSONArray questions = map("questions").optJSONArray(String.valueOf(p.optInt("id")));
        JSONArray additional = new JSONArray();
        for (int i = 0; questions != null && i < questions.length(); i++) {
            additional.put(questions.getJSONObject(i));
        }
        JSONObject internship = new JSONObject()
                .put("id", p.optInt("id"))
                .put("url", p.optString("url"))
                .put("title", p.optString("title"))
                .put("job_title", p.optString("title"))
                .put("company_name", companyName(p))
                .put("work_from_home", p.optBoolean("wfh"))
                .put("location", new JSONArray(p.optJSONArray("cities") == null ? "[]" : p.optJSONArray("cities").toString()))
                .put("location_string", p.optJSONArray("cities") == null ? "" : String.join(", ", toStrings(p.optJSONArray("cities"))))
                .put("availability_string", "Are you available to start " + p.optString("start_date", "immediately") + "?")
                .put("additional_infos", new JSONObject()
                        .put("cover_letter", new JSONObject().put("id", "cover_letter")
                                .put("question", "Why should you be hired for this role?")
                                .put("type", "textarea").put("placeholder", "Mention your skills and experience"))
                        .put("job_availability", new JSONObject().put("id", 1)
                                .put("question", "Confirm your availability").put("placeholder", "Your availability"))
                        .put("additional", additional));
        if (isJob(p)) internship.put("job_id", p.optInt("id"));
        return internship;
    }

    /**
     * What a posting's detail answer carries for applying from the page (sequential apply binds its
     * form from there): the posting's form as the form answer has it, and for a signed-in student
     * the cover letter of their latest application to copy and whose resume goes with it.
     */
    JSONObject withForm(JSONObject answer, JSONObject p, JSONObject user) throws Exception {
        answer.put("internship_form", internshipForm(p));
        if (user == null) return answer;
        JSONObject latest = null;
        JSONArray items = list("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject a = items.getJSONObject(i);
            if (a.optString("user").equalsIgnoreCase(user.optString("email")) && (latest == null || a.optInt("id") > latest.optInt("id"))) latest = a;
        }
        String coverLetter = latest == null ? "" : latest.optString("cover_letter");
        return answer.put("coverLetter", coverLetter)
                .put("copyCoverLetterTitle", coverLetter.isEmpty() ? "" : "Copy the cover letter of your last application")
                .put("resume_last_updated_text", "Resume of " + user.optString("first_name") + " " + user.optString("last_name"));
    }

    private JSONObject findApplication(JSONObject user, int postingId) throws Exception {
        JSONArray items = list("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject a = items.getJSONObject(i);
            if (a.optString("user").equalsIgnoreCase(user.optString("email")) && a.optInt("posting") == postingId) return a;
        }
        return null;
    }

    /**
     * Every submit answer, failures included, carries job_data and similarInternshipMetas as
     * objects: the app's ApplicationSubmitter reads both from the raw JSON without a null check.
     * A submit from sequential apply (it sends sequential_apply_referral) names the next posting,
     * as a skip does. toLoadSimilarInternshipsFragment (the similar listings page) only when there are similar
     * listings to show.
     */
    private Object submitAnswer(Backend.Request r) throws Exception {
        JSONObject answer = (JSONObject) submit(r);
        if (answer.optBoolean("success") && r.param("sequential_apply_referral") != null) {
            JSONObject next = next(r, "job".equals(answer.optString("employment_type")));
            if (next != null) answer.put("type", next.getString("employment_type")).put("job_data", next.get("job_data"))
                    .put("sequential_apply_referral", r.param("sequential_apply_referral"))
                    .put("last_applied_application_id", String.valueOf(answer.optInt("application_id")))
                    .put("last_applied_job_profile", posting(answer.optString("internshipUrl")).optString("title"));
        }
        if (!answer.has("job_data")) answer.put("job_data", new JSONObject());
        if (answer.optBoolean("success")) {
            // an application is followed by similar listings, when the catalogue has any; with
            // none, the app's normal success message, which reads message, says it was submitted
            JSONObject similar = CatalogueEndpoints.current.similarOf(answer.optString("internshipUrl"), r.user());
            if (similar.optJSONArray("internship_ids").length() > 0) answer.put("showNextPage", true).put("similarInternshipMetas", similar);
            else if (answer.optBoolean("toLoadWelneTroFragment")) answer.put("toLoadWelneTroFragment", false).put("message", answer.getString("successMsg"));
        }
        if (!answer.has("similarInternshipMetas")) answer.put("similarInternshipMetas", new JSONObject()
                .put("success", false).put("internship_ids", new JSONArray()).put("internships_meta", new JSONObject()));
        return answer;
    }

    /** POST internship_application_submit_url + posting url: keeps the application with its answers. */
    private Object submit(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        String key = r.rest.isEmpty() ? r.param("offline_internship_url") : r.rest;
        JSONObject p = posting(key);
        if (p == null) return fail("This posting is not available any more");
        if (findApplication(user, p.optInt("id")) != null) {
            return fail("You have already applied to this " + (isJob(p) ? "job" : "internship")).put("is_validation_error", true);
        }
        String cover = r.param("cover_letter");
        if (cover == null || cover.trim().isEmpty()) {
            return fail("Please answer why you should be hired").put("is_validation_error", true);
        }
        JSONArray questions = map("questions").optJSONArray(String.valueOf(p.optInt("id")));
        JSONObject answers = new JSONObject();
        for (int i = 0; questions != null && i < questions.length(); i++) {
            JSONObject q = questions.getJSONObject(i);
            boolean answered = false;
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!answers(e.getKey(), q)) continue;
                answers.put(e.getKey(), e.getValue());
                answered = true;
            }
            if (q.optBoolean("is_required") && !answered) {
                return fail("Please answer: " + q.optString("question")).put("is_validation_error", true);
            }
        }
        int id = section().optInt("next_id", 6001);
        section().put("next_id", id + 1);
        JSONObject app = new JSONObject()
                .put("id", id)
                .put("user", user.optString("email"))
                .put("posting", p.optInt("id"))
                .put("type", isJob(p) ? "job" : "internship")
                .put("status", "applied")
                .put("applied_at", "Today")
                .put("unique_key", "k" + id)
                .put("cover_letter", cover)
                .put("availability", r.param("confirm_availability_textarea") == null ? "Yes, I am available" : r.param("confirm_availability_textarea"))
                .put("answers", answers);
        list("items").put(app);
        String type = isJob(p) ? "job" : "internship";
        JSONObject course = specialization(user, p);
        // a posting whose employer left a message for applicants gets the applied-message page
        // instead of the similar listings
        String employerMessage = map("applied_messages").optString(String.valueOf(p.optInt("id")), "");
        return new JSONObject().put("success", true)
                .put("message", employerMessage)
                .put("successMsg", "Your application has been submitted")
                .put("application_id", id).put("applicationId", id)
                .put("internshipUrl", p.optString("url"))
                .put("employment_type", type).put("employmentType", type)
                .put("is_student_first_application", count(user) == 1)
                .put("to_show_specialization_popup", course != null)
                .put("specialization_content", course == null ? new JSONObject() : course)
                .put("toLoadWelneTroFragment", employerMessage.isEmpty())
                .put("to_show_normal_success_message", employerMessage.isEmpty() ? "true" : "false");
    }

    /**
     * Whether a form field answers question q: text_<id>, or custom_question_<type>_<id> of any
     * answer type (an MCQ's choices as custom_question_mcq_<id>[i]).
     */
    private static boolean answers(String key, JSONObject q) {
        return key.matches("(text|custom_question_[a-z_]+)_" + q.optInt("id") + "(\\[\\d+])?");
    }

    /** The student's answer to question q among the kept answers, the choices of an MCQ joined; "" when none. */
    private static String answerTo(JSONObject answers, JSONObject q) {
        StringBuilder out = new StringBuilder();
        for (Iterator<String> it = answers.keys(); it.hasNext(); ) {
            String k = it.next();
            if (answers(k, q)) out.append(out.length() == 0 ? "" : ", ").append(answers.optString(k));
        }
        return out.toString();
    }

    /**
     * The specialization course offered after applying to a posting of its category, while the
     * student has left no lead (interested or not now) for that course.
     */
    private JSONObject specialization(JSONObject user, JSONObject posting) throws Exception {
        JSONObject course = map("specializations").optJSONObject(posting.optString("category"));
        if (course == null) return null;
        JSONArray leads = list("leads");
        for (int i = 0; i < leads.length(); i++) {
            JSONObject l = leads.getJSONObject(i);
            if (l.optString("user").equalsIgnoreCase(user.optString("email")) && course.optString("type").equals(l.optString("type"))) return null;
        }
        return new JSONObject(course.toString()).put("phone", user.optString("phone", ""))
                .put("employment_type", isJob(posting) ? "job" : "internship");
    }

    private int count(JSONObject user) throws Exception {
        int n = 0;
        JSONArray items = list("items");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("user").equalsIgnoreCase(user.optString("email"))) n++;
        }
        return n;
    }

    /**
     * POST skip_application_url (job_id, sequential_apply_referral ...): the skipped posting is
     * kept; the answer is the next posting of the same kind the student has neither applied to nor
     * skipped, its detail (as the detail endpoint answers it) in job_data.
     */
    private Object skip(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        JSONObject skipped = posting(r.param("job_id"));
        if (skipped == null) return fail("This posting is not available any more");
        list("skips").put(new JSONObject().put("user", user.optString("email")).put("posting", skipped.optInt("id")));
        JSONObject next = next(r, isJob(skipped));
        if (next == null) return ok().put("employment_type", "");
        return next.put("sequential_apply_referral", "skip")
                .put("last_applied_application_id", r.param("last_applied_application_id"))
                .put("last_applied_job_profile", r.param("last_applied_job_profile"));
    }

    /**
     * The next posting (jobs or internships) the student has neither applied to nor skipped: its
     * kind in employment_type and its detail (as the detail endpoint answers it) in job_data; null
     * when none is left.
     */
    private JSONObject next(Backend.Request r, boolean jobs) throws Exception {
        JSONObject user = r.user();
        JSONArray all = backend.state.data.getJSONObject("catalogue").getJSONArray(jobs ? "jobs" : "internships");
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (findApplication(user, p.optInt("id")) != null || isSkipped(user, p.optInt("id"))) continue;
            r.rest = p.optString("url");
            Object detail = backend.handler(jobs ? "job_detail_url" : "internship_detail_url").handle(r);
            return ok().put("employment_type", jobs ? "job" : "internship").put("job_data", detail);
        }
        return null;
    }

    private boolean isSkipped(JSONObject user, int postingId) throws Exception {
        JSONArray skips = list("skips");
        for (int i = 0; i < skips.length(); i++) {
            JSONObject s = skips.getJSONObject(i);
            if (s.optString("user").equalsIgnoreCase(user.optString("email")) && s.optInt("posting") == postingId) return true;
        }
        return false;
    }

    /** POST specialization_lead_url / not_now_specialization_lead_url: the lead is kept. */
    private Object lead(Backend.Request r, String answer) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        if ("interested".equals(answer) && !String.valueOf(r.param("phone_no")).matches("\\d{10}")) {
            return fail("Please enter a valid phone number");
        }
        JSONObject lead = new JSONObject(r.params).put("user", user.optString("email")).put("answer", answer);
        list("leads").put(lead);
        return ok().put("message", "interested".equals(answer) ? "Thank you! Our team will reach out to you." : "");
    }

    private Object dumpLogs(Backend.Request r) throws Exception {
        list("logs").put(new JSONObject(r.params));
        return ok();
    }

    // ----- dashboard -----

    private JSONObject row(JSONObject a) throws Exception {
        JSONObject p = posting(String.valueOf(a.optInt("posting")));
        String title = p == null ? a.optString("title") : p.optString("title");
        String company = p == null ? a.optString("company") : companyName(p);
        String status = a.optString("status");
        boolean hired = "hired".equals(status);
        return new JSONObject()
                .put("id", String.valueOf(a.optInt("id")))
                .put("rowId", String.valueOf(a.optInt("id")))
                .put("profile", title)
                .put("job_title", title)
                .put("company_name", company)
                .put("employment_type", a.optString("type"))
                .put("internship_type", a.optString("type"))
                .put("applied_at", a.optString("applied_at"))
                .put("created_at", a.optString("applied_at"))
                .put("application_status", status)
                .put("employer_status", status)
                .put("internship_status", status)
                // the title's kind label ("Graphic Design Internship"); the row's certificate and
                // title actions read the kind from it
                .put("label", "job".equals(a.optString("type")) ? "Job" : "Internship")
                .put("internship_url", p == null ? "" : p.optString("url"))
                .put("job_url", p == null ? "" : p.optString("url"))
                .put("unique_key", a.optString("unique_key"))
                .put("application_count", p == null ? "" : String.valueOf(p.optInt("applications")))
                .put("download_certificate", hired && a.optBoolean("completed"))
                .put("download_certificate_url", hired && a.optBoolean("completed") ? "/download_certificate/" + a.optInt("id") : "")
                .put("to_show_feedback_dot", map("feedback").has(String.valueOf(a.optInt("id"))))
                .put("job_skill_trainings", new JSONArray())
                .put("is_expired", false);
    }

    private JSONArray rows(JSONObject user, boolean archived) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray items = list("items");
        for (int i = items.length() - 1; i >= 0; i--) {
            JSONObject a = items.getJSONObject(i);
            if (!a.optString("user").equalsIgnoreCase(user.optString("email"))) continue;
            boolean isArchived = "archived".equals(a.optString("status")) || a.optBoolean("archived");
            if (isArchived == archived) out.put(row(a));
        }
        return out;
    }

    /** GET dashboard_url: counts and the surveys waiting for the student. */
    private Object dashboard(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        int recent = rows(user, false).length();
        int old = rows(user, true).length();
        JSONObject d = new JSONObject().put("success", true)
                .put("applicationCount", recent + old)
                .put("recent_application_count", recent)
                .put("old_application_count", old)
                .put("header", "My applications")
                .put("is_preferences_complete", true)
                .put("is_personal_details_complete", true)
                .put("is_education_details_complete", true)
                .put("no_applications_message", "You have not applied anywhere yet")
                .put("recent_dashboard_no_applications_message", "No applications in the last 90 days");
        JSONArray items = list("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject a = items.getJSONObject(i);
            if (!a.optString("user").equalsIgnoreCase(user.optString("email")) || !"hired".equals(a.optString("status"))) continue;
            // the experience survey, then the survey about the company, each until it is answered or closed
            JSONObject p = posting(String.valueOf(a.optInt("posting")));
            JSONObject s = section().optJSONObject("hired_survey");
            if (s != null && !surveyed(a.optInt("id"), s.optInt("form_id"))) {
                JSONObject form = new JSONObject(s.toString()).put("application_id", a.optInt("id"))
                        .put("employment_type", a.optString("type"));
                if (p != null) form.put("company", companyName(p)).put("profile", p.optString("title"));
                d.put("hired_experience_survey_modal_content", form).put("is_student_hired_for_application_via_app", true);
            }
            JSONObject c = section().optJSONObject("company_survey");
            if (c != null && !surveyed(a.optInt("id"), c.optInt("form_id"))) {
                JSONObject form = new JSONObject(c.toString()).put("application_id", a.optInt("id"));
                if (p != null) form.put("company", companyName(p)).put("profile", p.optString("title"));
                d.put("company_experience_survey_modal_content", form);
            }
            if (d.has("hired_experience_survey_modal_content") || d.has("company_experience_survey_modal_content")) break;
        }
        return d;
    }

    private boolean surveyed(int applicationId, int formId) throws Exception {
        JSONArray s = list("surveys");
        for (int i = 0; i < s.length(); i++) {
            if (s.getJSONObject(i).optString("application_id").equals(String.valueOf(applicationId))
                    && s.getJSONObject(i).optString("form_id").equals(String.valueOf(formId))) return true;
        }
        return false;
    }

    /** POST get_internships_for_student_dashboard / get_archived_applications_for_dashboard: one page of rows. */
    private Object applicationsPage(Backend.Request r, boolean archived) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        JSONArray all = rows(user, archived);
        int perPage = 10;
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(String.valueOf(r.param("page"))));
        } catch (NumberFormatException ignored) {
        }
        JSONArray slice = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.length(), page * perPage); i++) slice.put(all.get(i));
        int pages = Math.max(1, (all.length() + perPage - 1) / perPage);
        JSONObject answer = new JSONObject().put("success", true)
                .put("applications_data", slice)
                .put("current_page_number", page)
                .put("total_pages", pages)
                .put("is_complete_application_data", page >= pages)
                .put("is_pro_student", isPro(user));
        if (!archived && page == 1) {
            answer.put("trainings_ads", trainingsFor(user)).put("trainings_ads_position", 3)
                    .put("recommended_trainings_heading", "Trainings for the profiles you applied to");
        }
        return answer;
    }

    /** The seed's trainings in the categories of the postings the student applied to. */
    private JSONArray trainingsFor(JSONObject user) throws Exception {
        java.util.Set<String> applied = new java.util.HashSet<>();
        JSONArray items = list("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject p = posting(String.valueOf(items.getJSONObject(i).optInt("posting")));
            if (items.getJSONObject(i).optString("user").equalsIgnoreCase(user.optString("email")) && p != null) applied.add(p.optString("category"));
        }
        JSONArray out = new JSONArray();
        JSONArray trainings = list("trainings");
        for (int i = 0; i < trainings.length(); i++) {
            if (applied.contains(trainings.getJSONObject(i).optString("category"))) out.put(trainings.getJSONObject(i));
        }
        return out;
    }

    /** POST get_online_trainings_data_url (url): the page of the seed's training at that url, for the student. */
    private Object onlineTraining(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        JSONArray trainings = list("trainings");
        for (int i = 0; i < trainings.length(); i++) {
            String url = trainings.getJSONObject(i).optString("url");
            if (String.valueOf(r.param("url")).startsWith(url)) return ok().put("url", url + "?student=" + user.optInt("id"));
        }
        return fail("This training is not available any more");
    }

    /** GET get_student_banner_url: the first of the seed's banners the student has not tapped yet; no image when none is left. */
    private Object banner(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        JSONArray banners = list("banners");
        for (int i = 0; i < banners.length(); i++) {
            if (bannerClicked(user, banners.getJSONObject(i).optString("ad_id")) == null) return new JSONObject(banners.getJSONObject(i).toString()).put("success", true);
        }
        return ok();
    }

    /** POST student_banner_click_url (ad_id): the tap is kept, and that banner is not offered again. */
    private Object bannerClick(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        if (bannerClicked(user, r.param("ad_id")) == null) {
            list("banner_clicks").put(new JSONObject().put("user", user.optString("email")).put("ad_id", r.param("ad_id")));
        }
        return ok();
    }

    private JSONObject bannerClicked(JSONObject user, String adId) throws Exception {
        JSONArray clicks = list("banner_clicks");
        for (int i = 0; i < clicks.length(); i++) {
            JSONObject c = clicks.getJSONObject(i);
            if (c.optString("user").equalsIgnoreCase(user.optString("email")) && c.optString("ad_id").equals(adId)) return c;
        }
        return null;
    }

    /**
     * POST ratingModalRequestUrl, and ratingModalSubmitUrl with the answer to a modal (modal_name,
     * response): a student hired through the app is asked whether they enjoy it (modal 1) until
     * they answer; yes leads to rating the app (modal 2), no to telling what could be better
     * (modal 3); a yes there opens the Play Store or the feedback mail.
     */
    private Object ratingModal(Backend.Request r, String modal) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        JSONObject out = ok().put("toShowModal", false).put("toTakeExternalAction", false);
        boolean yes = "yes".equals(r.param("response"));
        if (modal != null) {
            list("rating_answers").put(new JSONObject(r.params).put("user", user.optString("email")));
            if ("1".equals(modal)) {
                return out.put("toShowModal", true).put("appRatingModalType", yes ? "2" : "3")
                        .put("modalMessage", yes ? "Glad to hear it! Would you rate us on the Play Store?" : "Sorry to hear that. Would you tell us what we could do better?");
            }
            return yes ? out.put("toTakeExternalAction", true).put("externalActionType", "2".equals(modal) ? "play_store" : "feedback") : out;
        }
        JSONArray answered = list("rating_answers");
        for (int i = 0; i < answered.length(); i++) {
            if (answered.getJSONObject(i).optString("user").equalsIgnoreCase(user.optString("email"))) return out;
        }
        JSONArray items = list("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject a = items.getJSONObject(i);
            JSONObject p = posting(String.valueOf(a.optInt("posting")));
            if (!a.optString("user").equalsIgnoreCase(user.optString("email")) || !"hired".equals(a.optString("status")) || p == null) continue;
            return out.put("toShowModal", true).put("appRatingModalType", "1")
                    .put("modalMessage", "You were hired for " + p.optString("title") + " at " + companyName(p) + " through the app. Are you enjoying it?");
        }
        return out;
    }

    /** Whether the student bought Pro (kept by the misc part under misc.pro.students). */
    private boolean isPro(JSONObject user) {
        JSONObject misc = backend.state.data.optJSONObject("misc");
        JSONObject pro = misc == null ? null : misc.optJSONObject("pro");
        JSONObject students = pro == null ? null : pro.optJSONObject("students");
        JSONObject mine = students == null ? null : students.optJSONObject(user.optString("email"));
        return mine != null && mine.optBoolean("is_pro");
    }

    /** GET archived_applications_url: the archived dashboard's header and counts. */
    private Object archivedDashboard(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        int old = rows(user, true).length();
        return new JSONObject().put("success", true)
                .put("header", "Archived applications")
                .put("applicationCount", String.valueOf(old))
                .put("old_application_count", old)
                .put("recent_application_count", rows(user, false).length())
                .put("is_old_applications_dashboard", true)
                .put("old_applications_education_content", "Applications older than 90 days are kept here.")
                .put("old_dashboard_no_applications_message", "No archived applications");
    }

    /** GET view_applied_application_url + id: the application as it was sent. */
    private Object viewApplication(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        JSONObject a = application(firstSegment(r.rest));
        if (a == null || !a.optString("user").equalsIgnoreCase(user.optString("email"))) return fail("Application not found");
        JSONObject p = posting(String.valueOf(a.optInt("posting")));
        JSONArray infos = new JSONArray();
        JSONArray assessment = new JSONArray();
        JSONObject answers = a.optJSONObject("answers");
        JSONArray questions = map("questions").optJSONArray(String.valueOf(a.optInt("posting")));
        for (int i = 0; questions != null && i < questions.length(); i++) {
            JSONObject q = questions.getJSONObject(i);
            String value = answers == null ? "" : answerTo(answers, q);
            infos.put(new JSONObject().put("question_type", q.optString("question_type")).put("question", q.optString("question")).put("value", value));
            assessment.put(new JSONObject().put("question", q.optString("question")).put("value", value));
        }
        JSONObject fb = map("feedback").optJSONObject(String.valueOf(a.optInt("id")));
        return new JSONObject().put("success", true)
                .put("application_status", a.optString("status"))
                .put("internship_profile", p == null ? "" : p.optString("title"))
                .put("internship", new JSONObject().put("company_name", p == null ? "" : companyName(p))
                        .put("profile_name", p == null ? "" : p.optString("title"))
                        .put("employment_type", a.optString("type"))
                        .put("cover_letter_question", "Why should you be hired for this role?")
                        .put("url", p == null ? "" : p.optString("url")))
                .put("application", new JSONObject().put("id", a.optInt("id"))
                        .put("cover_letter", a.optString("cover_letter")).put("additional_infos", infos))
                .put("application_new", new JSONObject().put("status", a.optString("status"))
                        .put("days_applied", a.optInt("days_applied"))
                        .put("cover_letter", new JSONObject().put("question", "Why should you be hired for this role?").put("value", a.optString("cover_letter")))
                        .put("availability", new JSONObject().put("id", 1).put("question", "Confirm your availability").put("value", a.optString("availability")))
                        .put("assessment", assessment))
                .put("to_show_feedback", fb != null)
                .put("application_feedback", fb == null ? new JSONArray() : fb.optJSONArray("strengths"));
    }

    /** POST get_application_feedback_url (application_id): the employer's feedback. */
    private Object feedback(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        String id = String.valueOf(r.param("application_id"));
        JSONObject a = application(id);
        if (a == null || !a.optString("user").equalsIgnoreCase(user.optString("email"))) return fail("Application not found");
        JSONObject fb = map("feedback").optJSONObject(id);
        if (fb == null) return fail("No feedback yet for this application");
        return new JSONObject().put("success", true).put("application_id", a.optInt("id"))
                .put("feedback", new JSONObject().put("strengths", fb.optJSONArray("strengths")).put("gaps", fb.optJSONArray("gaps")));
    }

    /** POST experience_survey_submit_url: the answers (or the close) are kept per application. */
    private Object survey(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        if (r.param("form_id") == null || r.param("application_id") == null) return fail("form_id and application_id are needed");
        JSONObject entry = new JSONObject(r.params).put("user", user.optString("email"));
        if ("submit".equals(r.param("form_action"))) {
            boolean any = false;
            for (Iterator<String> it = entry.keys(); it.hasNext(); ) {
                String k = it.next();
                if (k.startsWith("selected_options_") || k.startsWith("text_") || k.matches("\\d+")) any = true;
            }
            if (!any) return fail("Please answer the questions");
        }
        list("surveys").put(entry);
        // after the experience survey, the survey about the company follows while it is unanswered
        JSONObject hired = section().optJSONObject("hired_survey");
        JSONObject company = section().optJSONObject("company_survey");
        boolean companyNext = hired != null && company != null && "submit".equals(r.param("form_action"))
                && String.valueOf(hired.optInt("form_id")).equals(r.param("form_id"))
                && !surveyed(Integer.parseInt(r.param("application_id")), company.optInt("form_id"));
        return ok().put("message", "Thank you for sharing your experience")
                .put("to_show_company_experience_survey_app", companyNext);
    }

    // ----- certificates -----

    private JSONObject certificateApplication(Backend.Request r, String id) throws Exception {
        JSONObject user = r.user();
        JSONObject a = application(id);
        if (user == null || a == null || !a.optString("user").equalsIgnoreCase(user.optString("email"))) return null;
        return "hired".equals(a.optString("status")) && a.optBoolean("completed") ? a : null;
    }

    private JSONObject certificateDetails(JSONObject user) throws Exception {
        JSONObject d = map("certificate_details").optJSONObject(user.optString("email"));
        return d == null ? new JSONObject() : d;
    }

    private JSONArray junkDomains() throws Exception {
        JSONArray j = section().optJSONArray("junk_email_domain_names");
        return j == null ? new JSONArray() : j;
    }

    /** POST check_if_certificate_details_added_url (application_id, application_unique_key). */
    private Object certificateCheck(Backend.Request r) throws Exception {
        JSONObject a = certificateApplication(r, String.valueOf(r.param("application_id")));
        if (a == null) return fail("The certificate is available once the internship is completed");
        JSONObject user = r.user();
        JSONObject d = certificateDetails(user);
        JSONObject p = posting(String.valueOf(a.optInt("posting")));
        return new JSONObject().put("success", true)
                .put("application_id", String.valueOf(a.optInt("id")))
                .put("app_unique_key", a.optString("unique_key"))
                .put("is_student_certificate_details_filled", d.has("college"))
                .put("isCertificateDownloadAvailable", 1)
                .put("is_certificate_owner", true)
                .put("first_name", d.optString("first_name", user.optString("first_name")))
                .put("last_name", d.optString("last_name", user.optString("last_name")))
                .put("college", d.optString("college"))
                .put("employment_type", a.optString("type"))
                .put("internship_profile", p == null ? "" : p.optString("title"))
                .put("company_name", p == null ? "" : companyName(p))
                .put("download_url", "/download_certificate/" + a.optInt("id"))
                .put("to_show_share_options", true)
                .put("to_show_family_share_page", true)
                .put("junk_email_domain_names", junkDomains());
    }

    /** POST edit_certificate_details_url (first_name, last_name, college): the name on the certificate. */
    private Object editCertificateDetails(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        String first = r.param("first_name");
        String college = r.param("college");
        if (first == null || first.trim().isEmpty()) return fail("Please enter your first name");
        if (college == null || college.trim().isEmpty()) return fail("Please enter your college");
        map("certificate_details").put(user.optString("email"), new JSONObject().put("first_name", first.trim())
                .put("last_name", r.param("last_name") == null ? "" : r.param("last_name").trim()).put("college", college.trim()));
        return ok();
    }

    /** GET share_certificate_url + id/key: the certificate page. */
    private Object shareCertificate(Backend.Request r) throws Exception {
        String[] parts = r.rest.replaceAll("^/+", "").split("/");
        JSONObject a = certificateApplication(r, parts[0]);
        if (a == null || parts.length < 2 || !a.optString("unique_key").equals(parts[1])) return fail("Certificate not found");
        JSONObject user = r.user();
        JSONObject d = certificateDetails(user);
        JSONObject p = posting(String.valueOf(a.optInt("posting")));
        return new JSONObject().put("success", true)
                .put("heading", "Your certificate is ready")
                .put("certificate_image_url", "https://app.jobportal.example/certificates/" + a.optInt("id") + ".png")
                .put("first_name", d.optString("first_name", user.optString("first_name")))
                .put("last_name", d.optString("last_name", user.optString("last_name")))
                .put("student_email", user.optString("email"))
                .put("college", d.optString("college"))
                .put("internship_profile", p == null ? "" : p.optString("title"))
                .put("company_name", p == null ? "" : companyName(p))
                .put("to_show_edit_details", true)
                .put("to_enable_family_sharing", true)
                .put("bullets", new JSONArray().put("Share it on your profile").put("Share it with your family")
                        .put("Add it to your resume"))
                .put("link_to_share", "https://app.jobportal.example/certificate/" + a.optString("unique_key"))
                .put("family_details", family(a))
                .put("junk_email_domain_names", junkDomains());
    }

    private JSONArray family(JSONObject a) throws Exception {
        JSONArray f = map("family").optJSONArray(String.valueOf(a.optInt("id")));
        return f == null ? new JSONArray() : f;
    }

    /** POST send_shared_certificate_app_data_url: where the certificate was shared. */
    private Object recordShare(Backend.Request r) throws Exception {
        JSONObject user = r.user();
        if (user == null) return fail("Please login to continue");
        list("shares").put(new JSONObject(r.params).put("user", user.optString("email")));
        return ok();
    }

    /** GET share_certificate_with_family_url + id/key: the family members saved before. */
    private Object familyDetails(Backend.Request r) throws Exception {
        String[] parts = r.rest.replaceAll("^/+", "").split("/");
        JSONObject a = certificateApplication(r, parts[0]);
        if (a == null || parts.length < 2 || !a.optString("unique_key").equals(parts[1])) return fail("Certificate not found");
        return ok().put("student_email", r.user().optString("email"))
                .put("family_details", family(a))
                .put("junk_email_domain_names", junkDomains())
                .put("share_message", "I completed my internship! Have a look at my certificate.");
    }

    /** POST certificate_share_with_family_submit_url: first_name[i], last_name[i], email[i]. */
    private Object familySubmit(Backend.Request r) throws Exception {
        JSONObject a = certificateApplication(r, String.valueOf(r.param("application_id")));
        if (a == null || !a.optString("unique_key").equals(r.param("application_unique_key"))) return fail("Certificate not found");
        JSONArray members = new JSONArray();
        JSONArray errors = new JSONArray();
        for (int i = 0; r.params.containsKey("first_name[" + i + "]"); i++) {
            String email = String.valueOf(r.param("email[" + i + "]")).trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("Please enter a valid email for member " + (i + 1));
            if (email.equalsIgnoreCase(r.user().optString("email"))) errors.put("You cannot share the certificate with yourself");
            members.put(new JSONObject().put("first_name", r.param("first_name[" + i + "]"))
                    .put("last_name", r.param("last_name[" + i + "]")).put("email", email));
        }
        if (members.length() == 0) errors.put("Please add at least one family member");
        if (errors.length() > 0) {
            return new JSONObject().put("success", false).put("errorThrown", new JSONObject().put("validationError", errors));
        }
        map("family").put(String.valueOf(a.optInt("id")), members);
        return ok().put("message", "Your certificate has been shared with your family");
    }

    private static String[] toStrings(JSONArray a) {
        String[] s = new String[a.length()];
        for (int i = 0; i < a.length(); i++) s[i] = a.optString(i);
        return s;
    }
}
