package com.zalvinix.app.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;
import com.zalvinix.app.response.login.LoginRequestResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import org.junit.Test;

/**
 * Answers of the internship detail, dashboard and login screens read through LoganSquare (the
 * mappers in this package), written back and read again.
 */
public class ResponseJsonTest {

    private static final String INTERNSHIP_DETAIL = "{"
            + "\"success\":true,\"toParseSuccess\":false,\"internship_id\":\"4410\",\"already_bookmarked\":true,"
            + "\"internship_meta\":{\"id\":4410,\"title\":\"Android Development\",\"company_name\":\"Northwind Apps\","
            + "\"url\":\"android-development-internship-at-northwind-apps4410\",\"is_external\":false,"
            + "\"location_names\":[\"Pune\",\"Remote\"],\"part_time\":true,\"open_positions\":3,\"is_internchallenge\":1,"
            + "\"stipend\":{\"salary\":\"12,000 /month\",\"salaryValue1\":12000,\"currency\":\"INR\",\"large_stipend_text\":false},"
            + "\"labels\":[{\"label_value\":[\"Actively hiring\"],\"label_app\":[\"hiring\",\"new\"]}],"
            + "\"expires_at\":{\"date\":\"2026-12-31 23:59:59\",\"timezone_type\":3,\"timezone\":\"Asia/Kolkata\"},"
            + "\"unknown_block\":{\"nested\":[1,2,{\"x\":null}]}},"
            + "\"internship_detail\":{\"application_count\":57,\"disclose_salary\":true,\"skill_name\":[\"Java\",\"Kotlin\"],"
            + "\"does_custom_questions_highlight_exists\":true,\"internship_profile_primary_name\":\"Android\","
            + "\"additional_assessment_ques\":[\"Why Android?\"],"
            + "\"internship_skill_with_training_link\":[{\"text\":\"Java\",\"link\":\"/trainings/java\"}],"
            + "\"employer_activity\":{\"total_hired_count\":4,\"connect_recommendations\":[\"Fast replies\"]},"
            + "\"internchallenge\":{\"is_internchallenge\":true},"
            + "\"to_show_open_positions_on_easy_apply\":true},"
            + "\"applyNowButtonData\":{\"buttonValue\":\"Apply now\",\"isButtonEnabled\":true,"
            + "\"bundleData\":{\"chat_conversation_id\":88,\"companyName\":\"Northwind Apps\"}},"
            + "\"is_pro_data\":null"
            + "}";

    @Test
    public void internshipDetailReadsNestedObjectsListsAndNull() throws Exception {
        RalteZoResponse response = LoganSquare.parse(INTERNSHIP_DETAIL, RalteZoResponse.class);
        checkInternshipDetail(response);

        RalteZoResponse again = LoganSquare.parse(LoganSquare.serialize(response), RalteZoResponse.class);
        checkInternshipDetail(again);
    }

    private static void checkInternshipDetail(RalteZoResponse r) {
        assertTrue(r.success);
        assertEquals("4410", r.internshipId);
        assertTrue(r.alreadyBookmarked);
        assertNull(r.proData);
        assertNull(r.internshipMeta.salary);

        RalteZoResponse.InternshipMetaDTO meta = r.internshipMeta;
        assertEquals(4410, meta.id);
        assertEquals("Northwind Apps", meta.companyName);
        assertFalse(meta.isExternal);
        assertEquals(2, meta.locationNames.size());
        assertEquals("Remote", meta.locationNames.get(1));
        assertTrue(meta.isPartTime);
        assertEquals(3, meta.openPositions);
        assertEquals(12000, meta.stipend.salaryValue1);
        assertEquals("INR", meta.stipend.currency);
        assertEquals("new", meta.labels.get(0).labelApp.get(1));
        assertEquals("Asia/Kolkata", meta.expiresAt.timezone);

        RalteZoResponse.RalteZoDTO detail = r.internshipDetails;
        assertEquals(57, detail.applicationCount);
        assertTrue(detail.discloseSalary);
        assertEquals("Kotlin", detail.skillNames.get(1));
        assertTrue(detail.hasCustomQuestionsHighlight);
        assertEquals("Android", detail.profilePrimaryName);
        assertEquals("Why Android?", detail.additionalAssessmentQuestions.get(0));
        assertEquals("/trainings/java", detail.skillsWithTrainingLinks.get(0).link);
        assertEquals(4, detail.employerActivity.totalHiredCount);
        assertEquals("Fast replies", detail.employerActivity.connectRecommendations.get(0));
        assertTrue(detail.internChallenge.isInternchallenge);
        assertTrue(detail.showOpenPositionsOnEasyApply);

        assertEquals("Apply now", r.applyNowButtonData.buttonValue);
        assertEquals(88, r.applyNowButtonData.bundleData.chatConversationId);
        assertEquals("Northwind Apps", r.applyNowButtonData.bundleData.companyName);
    }

    private static final String DASHBOARD_PAGE = "{"
            + "\"success\":true,\"total_pages\":2,\"current_page_number\":1,\"is_pro_student\":false,"
            + "\"applications_data\":["
            + "{\"id\":\"901\",\"profile\":\"Web Development\",\"company_name\":\"Contoso\",\"application_status\":\"Applied\","
            + "\"company_logo\":\"/logo/contoso.png\",\"job_title\":{\"text\":\"Web Developer\"},\"is_expired\":false,"
            + "\"bcs_trainings_data\":{\"to_show\":true,\"name\":\"Web basics\"}},"
            + "{\"id\":\"902\",\"profile\":\"Data Entry\",\"company_logo\":null,\"is_expired\":true}"
            + "]}";

    @Test
    public void dashboardPageKeepsUntypedValuesThroughARoundTrip() throws Exception {
        GetPaginatedApplicationsResponse page = LoganSquare.parse(DASHBOARD_PAGE, GetPaginatedApplicationsResponse.class);
        checkDashboard(page);

        GetPaginatedApplicationsResponse again =
                LoganSquare.parse(LoganSquare.serialize(page), GetPaginatedApplicationsResponse.class);
        checkDashboard(again);
    }

    private static void checkDashboard(GetPaginatedApplicationsResponse page) {
        assertTrue(page.success);
        assertEquals(2, page.totalPages);
        assertEquals(2, page.applicationsData.size());
        GetPaginatedApplicationsResponse.ApplicationsDataDTO first = page.applicationsData.get(0);
        assertEquals("901", first.applicationId);
        assertEquals("Contoso", first.companyName);
        assertEquals("/logo/contoso.png", first.companyLogo);
        assertNotNull(first.jobTitle);
        assertEquals("Web Developer", ((java.util.Map<?, ?>) first.jobTitle).get("text"));
        assertTrue(first.bcsTrainingsData.toShow);
        GetPaginatedApplicationsResponse.ApplicationsDataDTO second = page.applicationsData.get(1);
        assertNull(second.companyLogo);
        assertNull(second.companyName);
        assertTrue(second.isExpired);
    }

    @Test
    public void jobDetailWithANullBundleValueIsWrittenAsABookmarkAndReadBack() throws Exception {
        // JobDetailPresenterImpl.updateBookmark stores the serialized job detail as the bookmark.
        GetJobDetailResponse detail = LoganSquare.parse("{\"success\":true,"
                + "\"internship_meta\":{\"part_time\":true},"
                + "\"bundleData\":{\"source\":\"search\",\"referral\":null}}", GetJobDetailResponse.class);

        GetJobDetailResponse again = LoganSquare.parse(LoganSquare.serialize(detail), GetJobDetailResponse.class);
        assertTrue(again.internshipMeta.partTime);
        assertEquals("search", again.bundleData.get("source"));
        assertTrue(again.bundleData.containsKey("referral"));
        assertNull(again.bundleData.get("referral"));
    }

    @Test
    public void loginAnswerAndValidationErrors() throws Exception {
        LoginRequestResponse ok = LoganSquare.parse("{\"success\":true,\"toParseSuccess\":true,"
                + "\"successCode\":\"loginSuccess\",\"email\":\"asha@example.com\",\"name\":\"Asha\",\"first_year_campaign\":1}",
                LoginRequestResponse.class);
        assertTrue(ok.success);
        assertTrue(ok.toParseSuccess);
        assertEquals("loginSuccess", ok.successCode);
        assertEquals("asha@example.com", ok.email);
        assertTrue(ok.firstYearCampaign);
        assertNull(ok.role);

        LoginRequestResponse again = LoganSquare.parse(LoganSquare.serialize(ok), LoginRequestResponse.class);
        assertEquals("asha@example.com", again.email);
        assertEquals("loginSuccess", again.successCode);

        // The common answer keeps a validation error object as JSON text (ValidationErrorConverter).
        BaseResponse failed = LoganSquare.parse("{\"success\":false,\"errorThrown\":{\"validationError\":"
                + "{\"email\":\"Enter a valid email\",\"password\":\"Too short\"}},\"errorMsg\":\"Check the form\"}",
                BaseResponse.class);
        assertFalse(failed.success);
        assertEquals("Check the form", failed.errorMsg);
        org.json.JSONObject errors = new org.json.JSONObject(failed.errorThrown).getJSONObject("validationError");
        assertEquals("Enter a valid email", errors.getString("email"));
        assertEquals("Too short", errors.getString("password"));

        BaseResponse plain = LoganSquare.parse("{\"success\":false,\"errorThrown\":\"Session expired\"}", BaseResponse.class);
        assertEquals("Session expired", plain.errorThrown);
    }
}
