/*
 * Maps EducationDetailsDTO to and from JSON. It reads seven availability flags, an optional nested
 * last-updated object and an optional list of per-entry education records, and delegates the
 * nested types to their own mappers. parse drives a key-by-key loop into parseField. Unknown keys
 * are dropped because there is no superclass mapper to forward them to. serialize writes the flags
 * unconditionally and the nested values only when they are non-null.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetWorkSampleResponse$EducationDetailsDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.EducationDetailsDTO> {
    /**
     * Reused for the single "last_updated_at" object.
     */
    private static final JsonMapper<GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO> LAST_UPDATED_AT_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.EducationDetailsDTO.LastUpdatedAtDTO.class);
    /**
     * Reused for every element of the "student_education_details_data" array.
     */
    private static final JsonMapper<GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetWorkSampleResponse.EducationDetailsDTO parse(JsonParser jsonParser) throws IOException {
        GetWorkSampleResponse.EducationDetailsDTO educationDetailsDTO = new GetWorkSampleResponse.EducationDetailsDTO();
        // Advances only when nothing has been read yet; a nested call arrives already positioned
        // on the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A null or non-object value returns null, which leaves educationDetails null in the
        // enclosing response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(educationDetailsDTO, fieldName, jsonParser);
            // Skips the value of any key parseField ignored, keeping the loop aligned on field
            // names.
            jsonParser.skipChildren();
        }
        return educationDetailsDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetWorkSampleResponse.EducationDetailsDTO educationDetailsDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("is_complete".equals(fieldName)) {
            educationDetailsDTO.isComplete = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_diploma_details_available".equals(fieldName)) {
            educationDetailsDTO.isDiplomaDetailsAvailable = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_pg_details_available".equals(fieldName)) {
            educationDetailsDTO.isPgDetailsAvailable = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_phd_details_available".equals(fieldName)) {
            educationDetailsDTO.isPhdDetailsAvailable = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_secondary_details_available".equals(fieldName)) {
            educationDetailsDTO.isSecondaryDetailsAvailable = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_senior_secondary_details_available".equals(fieldName)) {
            educationDetailsDTO.isSeniorSecondaryDetailsAvailable = jsonParser.getValueAsBoolean();
            return;
        }
        if ("is_ug_details_available".equals(fieldName)) {
            educationDetailsDTO.isUgDetailsAvailable = jsonParser.getValueAsBoolean();
            return;
        }
        if ("last_updated_at".equals(fieldName)) {
            educationDetailsDTO.lastUpdatedAt = LAST_UPDATED_AT_DTO_MAPPER.parse(jsonParser);
            return;
        }
        // Any other key is ignored here; its value is skipped by the caller's loop.
        if (!"student_education_details_data".equals(fieldName)) {
            return;
        }
        // A non-array value, including JSON null, leaves the list null rather than empty.
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            educationDetailsDTO.studentEducationDetailsData = null;
            return;
        }
        ArrayList<GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> arrayList = new ArrayList<>();
        // Element mappers consume each object through its END_OBJECT; a non-object element
        // contributes a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            arrayList.add(STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER.parse(jsonParser));
        }
        educationDetailsDTO.studentEducationDetailsData = arrayList;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetWorkSampleResponse.EducationDetailsDTO educationDetailsDTO, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        jsonWriter.writeBooleanField("is_complete", educationDetailsDTO.isComplete);
        jsonWriter.writeBooleanField("is_diploma_details_available", educationDetailsDTO.isDiplomaDetailsAvailable);
        jsonWriter.writeBooleanField("is_pg_details_available", educationDetailsDTO.isPgDetailsAvailable);
        jsonWriter.writeBooleanField("is_phd_details_available", educationDetailsDTO.isPhdDetailsAvailable);
        jsonWriter.writeBooleanField("is_secondary_details_available", educationDetailsDTO.isSecondaryDetailsAvailable);
        jsonWriter.writeBooleanField("is_senior_secondary_details_available", educationDetailsDTO.isSeniorSecondaryDetailsAvailable);
        jsonWriter.writeBooleanField("is_ug_details_available", educationDetailsDTO.isUgDetailsAvailable);
        // Omitted entirely when null, so no "last_updated_at": null is ever written.
        if (educationDetailsDTO.lastUpdatedAt != null) {
            jsonWriter.writeFieldName("last_updated_at");
            LAST_UPDATED_AT_DTO_MAPPER.serialize(educationDetailsDTO.lastUpdatedAt, jsonWriter, true);
        }
        List<GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> list = educationDetailsDTO.studentEducationDetailsData;
        if (list != null) {
            jsonWriter.writeFieldName("student_education_details_data");
            jsonWriter.writeStartArray();
            for (GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO : list) {
                // Null entries in the list are skipped, so the written array can be shorter than
                // the list.
                if (studentEducationDetailsDataDTO != null) {
                    STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER.serialize(studentEducationDetailsDataDTO, jsonWriter, true);
                }
            }
            jsonWriter.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
