/*
 * Maps a GetWorkSampleResponse to and from JSON in the LoganSquare style, working on a Jackson
 * streaming parser and generator. parse walks one JSON object key by key and hands each key to
 * parseField. parseField either reads a scalar directly or delegates nested objects to the
 * per-type mappers held in static fields. Keys it does not recognise go to the BaseResponse
 * mapper. serialize writes the same keys in a fixed order and then lets the BaseResponse mapper
 * append its own fields inside the same object, so both directions share one key vocabulary.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetWorkSampleResponse$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse> {
    /**
     * Mapper for the BaseResponse superclass: parseField forwards every key it does not match
     * here, and serialize appends the inherited fields through it.
     */
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    private static final JsonMapper<GetWorkSampleResponse.ResumeBtnValuesDTO> RESUME_BTN_VALUES_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.ResumeBtnValuesDTO.class);
    private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO> WORK_SAMPLES_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.class);
    private static final JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO> OTHER_EXPERIENCES_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.OtherExperiencesDTO.class);
    private static final JsonMapper<GetWorkSampleResponse.PreferenesDTO> PREFERENES_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.PreferenesDTO.class);
    private static final JsonMapper<GetWorkSampleResponse.SkillsDTO> SKILLS_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.SkillsDTO.class);
    private static final JsonMapper<GetWorkSampleResponse.EducationDetailsDTO> EDUCATION_DETAILS_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.EducationDetailsDTO.class);
    private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO> WORK_EXPERIENCES_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.class);
    /**
     * Untyped mapper used only for "referral", whose JSON value is kept as a plain Object rather
     * than a DTO.
     */
    private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);
    private static final JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO> PERSONAL_DETAILS_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.PersonalDetailsDTO.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetWorkSampleResponse parse(JsonParser jsonParser) throws IOException {
        // The instance is created before the token checks, so it is discarded whenever the input
        // turns out not to be an object.
        GetWorkSampleResponse getWorkSampleResponse = new GetWorkSampleResponse();
        // A null current token means the parser has not been advanced yet, as on a fresh top-level
        // parse; nested calls from parseField already sit on the value's first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object value, such as JSON null, a string or an array, is skipped whole and
        // yields null, so the owning field ends up null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a FIELD_NAME token, then steps onto its value; the loop ends at the
        // matching END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(getWorkSampleResponse, fieldName, jsonParser);
            // After a nested mapper has consumed an object or array, the parser sits on its END
            // token and this does nothing; for a key that nobody read, it skips the whole subtree
            // so the next nextToken lands on the following key.
            jsonParser.skipChildren();
        }
        return getWorkSampleResponse;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetWorkSampleResponse getWorkSampleResponse, String fieldName, JsonParser jsonParser) throws IOException {
        if ("apply_now_disabled_message".equals(fieldName)) {
            // getValueAsString(null) returns null for a JSON null or for a non-scalar value, so
            // such input clears the field instead of failing.
            getWorkSampleResponse.applyNowDisabledMessage = jsonParser.getValueAsString(null);
            return;
        }
        if ("back_button_url".equals(fieldName)) {
            getWorkSampleResponse.backButtonUrl = jsonParser.getValueAsString(null);
            return;
        }
        if ("detail_source".equals(fieldName)) {
            getWorkSampleResponse.detailSource = jsonParser.getValueAsString(null);
            return;
        }
        if ("education_details".equals(fieldName)) {
            getWorkSampleResponse.educationDetails = EDUCATION_DETAILS_DTO_MAPPER.parse(jsonParser);
            return;
        }
        if ("email_verified".equals(fieldName)) {
            // Jackson's getValueAsBoolean falls back to false when the value cannot be read as a
            // boolean, so a missing or odd value and an explicit false look the same.
            getWorkSampleResponse.emailVerified = jsonParser.getValueAsBoolean();
            return;
        }
        if ("header_text".equals(fieldName)) {
            getWorkSampleResponse.headerText = jsonParser.getValueAsString(null);
            return;
        }
        if ("internship_url".equals(fieldName)) {
            getWorkSampleResponse.internshipUrl = jsonParser.getValueAsString(null);
            return;
        }
        if ("is_from_application".equals(fieldName)) {
            getWorkSampleResponse.isFromApplication = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_from_internship_search".equals(fieldName)) {
            getWorkSampleResponse.isFromInternshipSearch = jsonParser.getValueAsBoolean();
            return;
        }
        if ("isProceedToApplicationEnabled".equals(fieldName)) {
            getWorkSampleResponse.isProceedToApplicationEnabled = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_user_preferences_complete".equals(fieldName)) {
            getWorkSampleResponse.isUserPreferencesComplete = jsonParser.getValueAsBoolean();
            return;
        }
        if ("last_resume_edited".equals(fieldName)) {
            // getValueAsInt converts numeric text too, so "7" and 7 both give 7; anything it
            // cannot convert gives 0.
            getWorkSampleResponse.lastResumeEdited = jsonParser.getValueAsInt();
            return;
        }
        if ("other_experiences".equals(fieldName)) {
            getWorkSampleResponse.otherExperiences = OTHER_EXPERIENCES_DTO_MAPPER.parse(jsonParser);
            return;
        }
        if ("personal_details".equals(fieldName)) {
            getWorkSampleResponse.personalDetails = PERSONAL_DETAILS_DTO_MAPPER.parse(jsonParser);
            return;
        }
        // The JSON key is spelled "preferenes" while the field is preferences; serialize writes
        // the same spelling, so both directions stay consistent.
        if ("preferenes".equals(fieldName)) {
            getWorkSampleResponse.preferences = PREFERENES_DTO_MAPPER.parse(jsonParser);
            return;
        }
        if ("proceedToApplication".equals(fieldName)) {
            getWorkSampleResponse.proceedToApplication = jsonParser.getValueAsBoolean();
            return;
        }
        if ("proceedToApplicationDisabledMessage".equals(fieldName)) {
            getWorkSampleResponse.proceedToApplicationDisabledMessage = jsonParser.getValueAsString(null);
            return;
        }
        if ("referral".equals(fieldName)) {
            // Stored as whatever generic structure the Object mapper produces, with no typed
            // fields.
            getWorkSampleResponse.referral = OBJECT_MAPPER.parse(jsonParser);
            return;
        }
        if ("resumeBtnValues".equals(fieldName)) {
            getWorkSampleResponse.resumeBtnValues = RESUME_BTN_VALUES_DTO_MAPPER.parse(jsonParser);
            return;
        }
        // "skills" falls out of this block and is handled by the list code at the end of the
        // method; every other key is tested inside it.
        if (!"skills".equals(fieldName)) {
            if ("studentId".equals(fieldName)) {
                getWorkSampleResponse.studentId = jsonParser.getValueAsInt();
                return;
            }
            if ("studentUniqueKey".equals(fieldName)) {
                getWorkSampleResponse.studentUniqueKey = jsonParser.getValueAsString(null);
                return;
            }
            if ("title_for_webview".equals(fieldName)) {
                getWorkSampleResponse.titleForWebview = jsonParser.getValueAsString(null);
                return;
            }
            if ("to_show_navigation_bar_in_webview".equals(fieldName)) {
                getWorkSampleResponse.toShowNavigationBarInWebview = jsonParser.getValueAsBoolean();
                return;
            }
            if ("toShowProceedToApplication".equals(fieldName)) {
                getWorkSampleResponse.toShowProceedToApplication = jsonParser.getValueAsBoolean();
                return;
            }
            if ("toShowResumeScore".equals(fieldName)) {
                getWorkSampleResponse.toShowResumeScore = jsonParser.getValueAsBoolean();
                return;
            }
            if ("work_experiences".equals(fieldName)) {
                getWorkSampleResponse.workExperiences = WORK_EXPERIENCES_DTO_MAPPER.parse(jsonParser);
                return;
            } else if ("work_samples".equals(fieldName)) {
                // The "work_samples" key fills the field named lanlaTix, and serialize maps it
                // back to the same key.
                getWorkSampleResponse.lanlaTix = WORK_SAMPLES_DTO_MAPPER.parse(jsonParser);
                return;
            } else {
                // Unmatched keys, including ones BaseResponse does not know either, end here; any
                // value left unread is skipped by the loop in parse.
                parentObjectMapper.parseField(getWorkSampleResponse, fieldName, jsonParser);
                return;
            }
        }
        // Anything other than an array, for example "skills": null or an object, sets the list to
        // null rather than to an empty list.
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            getWorkSampleResponse.skills = null;
            return;
        }
        ArrayList<GetWorkSampleResponse.SkillsDTO> arrayList = new ArrayList<>();
        // Each nextToken moves onto an element's first token, and the element mapper consumes
        // through that element's END_OBJECT. So [{…},{…}] yields a list of two, while a non-object
        // element such as null adds a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            arrayList.add(SKILLS_DTO_MAPPER.parse(jsonParser));
        }
        getWorkSampleResponse.skills = arrayList;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetWorkSampleResponse getWorkSampleResponse, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        String applyNowDisabledMessage = getWorkSampleResponse.applyNowDisabledMessage;
        // Null strings and objects are left out entirely rather than written as JSON null; parsing
        // the output again leaves those fields null.
        if (applyNowDisabledMessage != null) {
            jsonWriter.writeStringField("apply_now_disabled_message", applyNowDisabledMessage);
        }
        String backButtonUrl = getWorkSampleResponse.backButtonUrl;
        if (backButtonUrl != null) {
            jsonWriter.writeStringField("back_button_url", backButtonUrl);
        }
        String detailSource = getWorkSampleResponse.detailSource;
        if (detailSource != null) {
            jsonWriter.writeStringField("detail_source", detailSource);
        }
        if (getWorkSampleResponse.educationDetails != null) {
            jsonWriter.writeFieldName("education_details");
            EDUCATION_DETAILS_DTO_MAPPER.serialize(getWorkSampleResponse.educationDetails, jsonWriter, true);
        }
        // Primitive fields are always written, so a default false or 0 is indistinguishable from a
        // value that came from input.
        jsonWriter.writeBooleanField("email_verified", getWorkSampleResponse.emailVerified);
        String headerText = getWorkSampleResponse.headerText;
        if (headerText != null) {
            jsonWriter.writeStringField("header_text", headerText);
        }
        String internshipUrl = getWorkSampleResponse.internshipUrl;
        if (internshipUrl != null) {
            jsonWriter.writeStringField("internship_url", internshipUrl);
        }
        jsonWriter.writeBooleanField("is_from_application", getWorkSampleResponse.isFromApplication);
        jsonWriter.writeBooleanField("is_from_internship_search", getWorkSampleResponse.isFromInternshipSearch);
        jsonWriter.writeBooleanField("isProceedToApplicationEnabled", getWorkSampleResponse.isProceedToApplicationEnabled);
        jsonWriter.writeBooleanField("is_user_preferences_complete", getWorkSampleResponse.isUserPreferencesComplete);
        // Written even when the input never had the key, for example as "last_resume_edited":0.
        jsonWriter.writeNumberField("last_resume_edited", getWorkSampleResponse.lastResumeEdited);
        if (getWorkSampleResponse.otherExperiences != null) {
            jsonWriter.writeFieldName("other_experiences");
            OTHER_EXPERIENCES_DTO_MAPPER.serialize(getWorkSampleResponse.otherExperiences, jsonWriter, true);
        }
        if (getWorkSampleResponse.personalDetails != null) {
            jsonWriter.writeFieldName("personal_details");
            PERSONAL_DETAILS_DTO_MAPPER.serialize(getWorkSampleResponse.personalDetails, jsonWriter, true);
        }
        if (getWorkSampleResponse.preferences != null) {
            jsonWriter.writeFieldName("preferenes");
            PREFERENES_DTO_MAPPER.serialize(getWorkSampleResponse.preferences, jsonWriter, true);
        }
        jsonWriter.writeBooleanField("proceedToApplication", getWorkSampleResponse.proceedToApplication);
        String proceedToApplicationDisabledMessage = getWorkSampleResponse.proceedToApplicationDisabledMessage;
        if (proceedToApplicationDisabledMessage != null) {
            jsonWriter.writeStringField("proceedToApplicationDisabledMessage", proceedToApplicationDisabledMessage);
        }
        Object referral = getWorkSampleResponse.referral;
        if (referral != null) {
            jsonWriter.writeFieldName("referral");
            OBJECT_MAPPER.serialize(referral, jsonWriter, true);
        }
        if (getWorkSampleResponse.resumeBtnValues != null) {
            jsonWriter.writeFieldName("resumeBtnValues");
            RESUME_BTN_VALUES_DTO_MAPPER.serialize(getWorkSampleResponse.resumeBtnValues, jsonWriter, true);
        }
        List<GetWorkSampleResponse.SkillsDTO> list = getWorkSampleResponse.skills;
        if (list != null) {
            jsonWriter.writeFieldName("skills");
            jsonWriter.writeStartArray();
            for (GetWorkSampleResponse.SkillsDTO skillsDTO : list) {
                // Null entries are dropped, so a list [a, null, b] is written as a two-element
                // array and parses back to two items.
                if (skillsDTO != null) {
                    SKILLS_DTO_MAPPER.serialize(skillsDTO, jsonWriter, true);
                }
            }
            jsonWriter.writeEndArray();
        }
        jsonWriter.writeNumberField("studentId", getWorkSampleResponse.studentId);
        String studentUniqueKey = getWorkSampleResponse.studentUniqueKey;
        if (studentUniqueKey != null) {
            jsonWriter.writeStringField("studentUniqueKey", studentUniqueKey);
        }
        String titleForWebview = getWorkSampleResponse.titleForWebview;
        if (titleForWebview != null) {
            jsonWriter.writeStringField("title_for_webview", titleForWebview);
        }
        jsonWriter.writeBooleanField("to_show_navigation_bar_in_webview", getWorkSampleResponse.toShowNavigationBarInWebview);
        jsonWriter.writeBooleanField("toShowProceedToApplication", getWorkSampleResponse.toShowProceedToApplication);
        jsonWriter.writeBooleanField("toShowResumeScore", getWorkSampleResponse.toShowResumeScore);
        if (getWorkSampleResponse.workExperiences != null) {
            jsonWriter.writeFieldName("work_experiences");
            WORK_EXPERIENCES_DTO_MAPPER.serialize(getWorkSampleResponse.workExperiences, jsonWriter, true);
        }
        if (getWorkSampleResponse.lanlaTix != null) {
            jsonWriter.writeFieldName("work_samples");
            WORK_SAMPLES_DTO_MAPPER.serialize(getWorkSampleResponse.lanlaTix, jsonWriter, true);
        }
        // Passing false makes the BaseResponse fields go into this same object; it has to run
        // before writeEndObject closes it.
        parentObjectMapper.serialize(getWorkSampleResponse, jsonWriter, false);
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
