/*
 * Converts SubmitPreferencesResponse to and from JSON. parse walks one object, and parseField
 * matches each key against the six completion flags, the progress number and two strings, sending
 * any other key to the BaseResponse mapper. serialize writes this class's fields first, then the
 * BaseResponse fields inside the same object. The keys match exactly, so a key differing only in
 * case falls through to the parent mapper.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SubmitPreferencesResponse$$JsonObjectMapper extends JsonMapper<SubmitPreferencesResponse> {
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

    @Override
    public SubmitPreferencesResponse parse(JsonParser jsonParser) throws IOException {
        SubmitPreferencesResponse instance = new SubmitPreferencesResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any non-object value returns null instead of an instance with default
        // fields.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SubmitPreferencesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("is_education_details_complete".equals(fieldName)) {
            // getValueAsBoolean yields true for JSON true, for a nonzero integer and for the text
            // "true". Anything else, including null, yields false.
            instance.educationDetailsComplete = jsonParser.getValueAsBoolean();
        } else if ("is_experiences_complete".equals(fieldName)) {
            instance.experiencesComplete = jsonParser.getValueAsBoolean();
        } else if ("is_other_details_complete".equals(fieldName)) {
            instance.otherDetailsComplete = jsonParser.getValueAsBoolean();
        } else if ("is_personal_details_complete".equals(fieldName)) {
            instance.personalDetailsComplete = jsonParser.getValueAsBoolean();
        } else if ("is_preferences_complete".equals(fieldName)) {
            instance.preferencesComplete = jsonParser.getValueAsBoolean();
        } else if ("is_skills_complete".equals(fieldName)) {
            instance.skillsComplete = jsonParser.getValueAsBoolean();
        } else if ("progress_percentage".equals(fieldName)) {
            // getValueAsInt truncates a fractional number, so 62.9 gives 62. It parses a numeric
            // string such as "40", and gives 0 for null or anything it cannot convert.
            instance.progressPercentage = jsonParser.getValueAsInt();
        } else if ("submit_cta_text".equals(fieldName)) {
            instance.submitCtaText = jsonParser.getValueAsString(null);
        } else if ("successFragment".equals(fieldName)) {
            // This key is matched in camel case, unlike the snake case keys above.
            instance.successFragment = jsonParser.getValueAsString(null);
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(SubmitPreferencesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // The booleans and the int are always written, even when the input lacked them. So a
        // response parsed without is_skills_complete is written back with it as false.
        jsonGenerator.writeBooleanField("is_education_details_complete", object.educationDetailsComplete);
        jsonGenerator.writeBooleanField("is_experiences_complete", object.experiencesComplete);
        jsonGenerator.writeBooleanField("is_other_details_complete", object.otherDetailsComplete);
        jsonGenerator.writeBooleanField("is_personal_details_complete", object.personalDetailsComplete);
        jsonGenerator.writeBooleanField("is_preferences_complete", object.preferencesComplete);
        jsonGenerator.writeBooleanField("is_skills_complete", object.skillsComplete);
        jsonGenerator.writeNumberField("progress_percentage", object.progressPercentage);
        // The two strings are written only when not null.
        String str2 = object.submitCtaText;
        if (str2 != null) {
            jsonGenerator.writeStringField("submit_cta_text", str2);
        }
        String str4 = object.successFragment;
        if (str4 != null) {
            jsonGenerator.writeStringField("successFragment", str4);
        }
        // Passing false stops the parent mapper from opening or closing an object of its own.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
