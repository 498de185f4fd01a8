/*
 * Maps a project entry to and from JSON; the entry holds seven strings, an integer id and a
 * boolean ongoing flag. Start and end dates are kept as strings in both a raw form and a display
 * form, and nothing here parses them or checks them against each other. parse requires an object
 * and sends each key to parseField, which ignores unknown keys. serialize leaves out null strings
 * but always writes id and is_on_going.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetResumeDetailResponse$OtherExperiencesDTO$StudentProjectsDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO> {

    @Override
    public GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO newInstance = new GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // A non-object value, JSON null included, returns null instead of a partly filled DTO.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(newInstance, currentName, jsonParser);
            // This skips the object or array value of an unknown key, so the next nextToken
            // reaches a key again.
            jsonParser.skipChildren();
        }
        return newInstance;
    }

    @Override
    public void parseField(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO studentProjectsDataDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("description".equals(fieldName)) {
            // Each string key uses getValueAsString(null): JSON null or a structured value gives
            // null, and numbers or booleans become their text.
            studentProjectsDataDTO.description = jsonParser.getValueAsString(null);
        } else if ("end_date".equals(fieldName)) {
            // end_date and end_date_display are stored exactly as received; nothing ties them to
            // each other or to is_on_going.
            studentProjectsDataDTO.endDate = jsonParser.getValueAsString(null);
        } else if ("end_date_display".equals(fieldName)) {
            studentProjectsDataDTO.endDateDisplay = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // The string "12" gives 12, and JSON null or text that is not a number gives 0.
            studentProjectsDataDTO.id = jsonParser.getValueAsInt();
        } else if ("is_on_going".equals(fieldName)) {
            // getValueAsBoolean gives true for true, a nonzero integer or the string "true", and
            // false for false, 0, JSON null and other values it cannot convert.
            studentProjectsDataDTO.isOnGoing = jsonParser.getValueAsBoolean();
        } else if ("project_link".equals(fieldName)) {
            studentProjectsDataDTO.projectLink = jsonParser.getValueAsString(null);
        } else if ("start_date".equals(fieldName)) {
            studentProjectsDataDTO.startDate = jsonParser.getValueAsString(null);
        } else if ("start_date_display".equals(fieldName)) {
            studentProjectsDataDTO.startDateDisplay = jsonParser.getValueAsString(null);
        } else if ("title".equals(fieldName)) {
            studentProjectsDataDTO.title = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO studentProjectsDataDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (studentProjectsDataDTO.description != null) {
            jsonGenerator.writeStringField("description", studentProjectsDataDTO.description);
        }
        if (studentProjectsDataDTO.endDate != null) {
            jsonGenerator.writeStringField("end_date", studentProjectsDataDTO.endDate);
        }
        if (studentProjectsDataDTO.endDateDisplay != null) {
            jsonGenerator.writeStringField("end_date_display", studentProjectsDataDTO.endDateDisplay);
        }
        // id and is_on_going have no null check and are written on every call, so output always
        // has both keys even when the input lacked them.
        jsonGenerator.writeNumberField("id", studentProjectsDataDTO.id);
        jsonGenerator.writeBooleanField("is_on_going", studentProjectsDataDTO.isOnGoing);
        if (studentProjectsDataDTO.projectLink != null) {
            jsonGenerator.writeStringField("project_link", studentProjectsDataDTO.projectLink);
        }
        if (studentProjectsDataDTO.startDate != null) {
            jsonGenerator.writeStringField("start_date", studentProjectsDataDTO.startDate);
        }
        if (studentProjectsDataDTO.startDateDisplay != null) {
            jsonGenerator.writeStringField("start_date_display", studentProjectsDataDTO.startDateDisplay);
        }
        if (studentProjectsDataDTO.title != null) {
            jsonGenerator.writeStringField("title", studentProjectsDataDTO.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
