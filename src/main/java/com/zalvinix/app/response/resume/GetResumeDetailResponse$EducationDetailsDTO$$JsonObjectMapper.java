/*
 * Reads and writes the education section of the resume detail response. parse walks the object's
 * keys and hands each to parseField, which sets seven booleans directly. parseField also delegates
 * the header-message object and each entry of the student_education_details_data array to two
 * nested mappers held in static fields. serialize writes the optional header, then all seven
 * booleans, then the list, each in a fixed order. The parser is expected on or before START_OBJECT
 * and is left on its END_OBJECT. Unknown keys are skipped along with any nested content.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$EducationDetailsDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.EducationDetailsDTO> {
    /**
     * Decodes the "ralteZoHeaderMessage" object into the internshipDetailHeaderMessage field; it
     * is resolved once at class initialisation.
     */
    private static final JsonMapper<GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.EducationDetailsDTO.RalteZoHeaderMessageDTO.class);
    /**
     * Decodes each element of student_education_details_data; it is shared across calls.
     */
    private static final JsonMapper<GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO_STUDENTEDUCATIONDETAILSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.EducationDetailsDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.EducationDetailsDTO educationDetailsDTO = new GetResumeDetailResponse.EducationDetailsDTO();
        // Advances a fresh parser onto its first token; a parser handed in by an enclosing mapper
        // is already positioned.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(educationDetailsDTO, fieldName, jsonParser);
                // After the array branch the parser sits on END_ARRAY, and after the header object
                // on END_OBJECT, so this only acts for unknown object or array values.
                jsonParser.skipChildren();
            }
            return educationDetailsDTO;
        }
        jsonParser.skipChildren();
        // A JSON null or scalar here produces null instead of a DTO with default flags.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.EducationDetailsDTO educationDetailsDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ralteZoHeaderMessage".equals(fieldName)) {
            // The JSON key "ralteZoHeaderMessage" is stored in internshipDetailHeaderMessage; the
            // nested mapper returns null for a non-object value.
            educationDetailsDTO.internshipDetailHeaderMessage = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
            return;
        }
        if ("is_complete".equals(fieldName)) {
            // getValueAsBoolean yields false for null or values it cannot read as true, so a
            // missing or null flag is indistinguishable from false.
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
        } else if ("student_education_details_data".equals(fieldName)) {
            // A JSON null or any non-array value clears the list to null rather than leaving an
            // earlier list or an empty one.
            if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
                educationDetailsDTO.studentEducationDetailsData = null;
                return;
            }
            ArrayList arrayList = new ArrayList();
            // Each nextToken moves onto the next element's first token, and the nested parse
            // consumes through that element's END_OBJECT. An empty array [] exits at once and
            // stores an empty list.
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // A null element makes the nested parse return null, and that null is kept in the
                // list.
                arrayList.add(COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO_STUDENTEDUCATIONDETAILSDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
            }
            // The new list replaces any previous value; it is never merged.
            educationDetailsDTO.studentEducationDetailsData = arrayList;
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.EducationDetailsDTO educationDetailsDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // The header object is written only when present; its key uses the JSON name, not the
        // field name.
        if (educationDetailsDTO.internshipDetailHeaderMessage != null) {
            jsonGenerator.writeFieldName("ralteZoHeaderMessage");
            COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(educationDetailsDTO.internshipDetailHeaderMessage, jsonGenerator, true);
        }
        // The booleans are primitives and always written, so a parsed-then-serialised response
        // gains any flags the input lacked, as false.
        jsonGenerator.writeBooleanField("is_complete", educationDetailsDTO.isComplete);
        jsonGenerator.writeBooleanField("is_diploma_details_available", educationDetailsDTO.isDiplomaDetailsAvailable);
        jsonGenerator.writeBooleanField("is_pg_details_available", educationDetailsDTO.isPgDetailsAvailable);
        jsonGenerator.writeBooleanField("is_phd_details_available", educationDetailsDTO.isPhdDetailsAvailable);
        jsonGenerator.writeBooleanField("is_secondary_details_available", educationDetailsDTO.isSecondaryDetailsAvailable);
        jsonGenerator.writeBooleanField("is_senior_secondary_details_available", educationDetailsDTO.isSeniorSecondaryDetailsAvailable);
        jsonGenerator.writeBooleanField("is_ug_details_available", educationDetailsDTO.isUgDetailsAvailable);
        List<GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> list = educationDetailsDTO.studentEducationDetailsData;
        if (list != null) {
            jsonGenerator.writeFieldName("student_education_details_data");
            jsonGenerator.writeStartArray();
            for (GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO : list) {
                // Null entries are dropped on output, so a parsed list [{...}, null] serialises as
                // a one-element array.
                if (studentEducationDetailsDataDTO != null) {
                    COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO_STUDENTEDUCATIONDETAILSDATADTO__JSONOBJECTMAPPER.serialize(studentEducationDetailsDataDTO, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Closes the object only when this call opened it, matching the check at the start.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
