/*
 * Reads and writes one entry of the education list: school or college names, degree and stream
 * labels and IDs, performance values, pursuing status and start and end years. parse steps through
 * the entry's keys and calls parseField for each. parseField tests the key against each known name
 * in turn and stores the value. Every field is a string except the two years, which are ints.
 * serialize writes the fields in a fixed alphabetical key order, leaving out null strings and
 * always writing both years.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$EducationDetailsDTO$StudentEducationDetailsDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO = new GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO();
        // A fresh parser is advanced once; when the education mapper calls this for an array
        // element, the parser is already on the element's START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(studentEducationDetailsDataDTO, fieldName, jsonParser);
                // When an unknown key holds an object or array, this skips to its matching end
                // token so the loop reads the next key, not something inside the skipped value.
                jsonParser.skipChildren();
            }
            return studentEducationDetailsDataDTO;
        }
        jsonParser.skipChildren();
        // A null or scalar array element becomes null here and is stored as a null list entry by
        // the caller.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("board".equals(fieldName)) {
            // Each string field uses getValueAsString(null): JSON null, objects and arrays give
            // null, while numbers and booleans give their text.
            studentEducationDetailsDataDTO.board = jsonParser.getValueAsString(null);
            return;
        }
        if ("college".equals(fieldName)) {
            studentEducationDetailsDataDTO.college = jsonParser.getValueAsString(null);
            return;
        }
        if ("college_details_last_updated".equals(fieldName)) {
            studentEducationDetailsDataDTO.collegeDetailsLastUpdated = jsonParser.getValueAsString(null);
            return;
        }
        if ("degree".equals(fieldName)) {
            studentEducationDetailsDataDTO.degree = jsonParser.getValueAsString(null);
            return;
        }
        if ("degree_id".equals(fieldName)) {
            studentEducationDetailsDataDTO.degreeId = jsonParser.getValueAsString(null);
            return;
        }
        if ("degree_status".equals(fieldName)) {
            studentEducationDetailsDataDTO.degreeStatus = jsonParser.getValueAsString(null);
            return;
        }
        if ("degree_type".equals(fieldName)) {
            studentEducationDetailsDataDTO.degreeType = jsonParser.getValueAsString(null);
            return;
        }
        if ("education_type".equals(fieldName)) {
            studentEducationDetailsDataDTO.educationType = jsonParser.getValueAsString(null);
            return;
        }
        if ("end_year".equals(fieldName)) {
            // getValueAsInt turns null or non-numeric text into 0, and numeric text such as "2019"
            // into 2019.
            studentEducationDetailsDataDTO.endYear = jsonParser.getValueAsInt();
            return;
        }
        if ("id".equals(fieldName)) {
            // id is read as a string, so a numeric 42 in the JSON is stored as "42".
            studentEducationDetailsDataDTO.id = jsonParser.getValueAsString(null);
            return;
        }
        if ("institute_id".equals(fieldName)) {
            studentEducationDetailsDataDTO.instituteId = jsonParser.getValueAsString(null);
            return;
        }
        if ("is_pursuing".equals(fieldName)) {
            // is_pursuing is kept as text: a JSON true becomes "true" and a numeric 1 becomes "1".
            studentEducationDetailsDataDTO.isPursuing = jsonParser.getValueAsString(null);
            return;
        }
        if ("performance".equals(fieldName)) {
            studentEducationDetailsDataDTO.performance = jsonParser.getValueAsString(null);
            return;
        }
        if ("performance_scale".equals(fieldName)) {
            studentEducationDetailsDataDTO.performanceScale = jsonParser.getValueAsString(null);
            return;
        }
        if ("school".equals(fieldName)) {
            studentEducationDetailsDataDTO.school = jsonParser.getValueAsString(null);
            return;
        }
        if ("start_year".equals(fieldName)) {
            // As with end_year, a missing start_year stays 0.
            studentEducationDetailsDataDTO.startYear = jsonParser.getValueAsInt();
            return;
        }
        if ("stream".equals(fieldName)) {
            studentEducationDetailsDataDTO.stream = jsonParser.getValueAsString(null);
            return;
        }
        if ("stream_id".equals(fieldName)) {
            // The last two keys share an else-if chain, so a key matching neither falls through
            // with nothing set.
            studentEducationDetailsDataDTO.streamId = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            studentEducationDetailsDataDTO.type = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Each string field follows the same pattern: read it once into a local and write the key
        // only when the value is non-null.
        String board = studentEducationDetailsDataDTO.board;
        if (board != null) {
            jsonGenerator.writeStringField("board", board);
        }
        String college = studentEducationDetailsDataDTO.college;
        if (college != null) {
            jsonGenerator.writeStringField("college", college);
        }
        String collegeDetailsLastUpdated = studentEducationDetailsDataDTO.collegeDetailsLastUpdated;
        if (collegeDetailsLastUpdated != null) {
            jsonGenerator.writeStringField("college_details_last_updated", collegeDetailsLastUpdated);
        }
        String degree = studentEducationDetailsDataDTO.degree;
        if (degree != null) {
            jsonGenerator.writeStringField("degree", degree);
        }
        String degreeId = studentEducationDetailsDataDTO.degreeId;
        if (degreeId != null) {
            jsonGenerator.writeStringField("degree_id", degreeId);
        }
        String degreeStatus = studentEducationDetailsDataDTO.degreeStatus;
        if (degreeStatus != null) {
            jsonGenerator.writeStringField("degree_status", degreeStatus);
        }
        String degreeType = studentEducationDetailsDataDTO.degreeType;
        if (degreeType != null) {
            jsonGenerator.writeStringField("degree_type", degreeType);
        }
        String educationType = studentEducationDetailsDataDTO.educationType;
        if (educationType != null) {
            jsonGenerator.writeStringField("education_type", educationType);
        }
        // end_year is always written, so an entry that had no end_year in the input is written
        // back with "end_year":0.
        jsonGenerator.writeNumberField("end_year", studentEducationDetailsDataDTO.endYear);
        String id = studentEducationDetailsDataDTO.id;
        if (id != null) {
            // The string id is written as a JSON string, so a numeric id read as 42 comes back out
            // as "42".
            jsonGenerator.writeStringField("id", id);
        }
        String instituteId = studentEducationDetailsDataDTO.instituteId;
        if (instituteId != null) {
            jsonGenerator.writeStringField("institute_id", instituteId);
        }
        String isPursuing = studentEducationDetailsDataDTO.isPursuing;
        if (isPursuing != null) {
            jsonGenerator.writeStringField("is_pursuing", isPursuing);
        }
        String performance = studentEducationDetailsDataDTO.performance;
        if (performance != null) {
            jsonGenerator.writeStringField("performance", performance);
        }
        String performanceScale = studentEducationDetailsDataDTO.performanceScale;
        if (performanceScale != null) {
            jsonGenerator.writeStringField("performance_scale", performanceScale);
        }
        String school = studentEducationDetailsDataDTO.school;
        if (school != null) {
            jsonGenerator.writeStringField("school", school);
        }
        // start_year, like end_year, is always written and sits between school and stream in the
        // key order.
        jsonGenerator.writeNumberField("start_year", studentEducationDetailsDataDTO.startYear);
        String stream = studentEducationDetailsDataDTO.stream;
        if (stream != null) {
            jsonGenerator.writeStringField("stream", stream);
        }
        String streamId = studentEducationDetailsDataDTO.streamId;
        if (streamId != null) {
            jsonGenerator.writeStringField("stream_id", streamId);
        }
        String type = studentEducationDetailsDataDTO.type;
        if (type != null) {
            jsonGenerator.writeStringField("type", type);
        }
        // Ends the object only when this call began it, so the caller can embed the fields when
        // passing false.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
