package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one entry of student_education_details_data. Every field is a string except start_year and
 * end_year.
 */
public final class GetResumeDetailResponse$EducationDetailsDTO$StudentEducationDetailsDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO = new GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        if (jsonParser.k() == JsonToken.START_OBJECT) {
            while (jsonParser.q0() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.j();
                jsonParser.q0();
                parseField(studentEducationDetailsDataDTO, fieldName, jsonParser);
                jsonParser.r0();
            }
            return studentEducationDetailsDataDTO;
        }
        jsonParser.r0();
        // A non-object array element gives null here, and the parent list stores that null as an
        // entry.
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO, String fieldName, JsonParser jsonParser) throws IOException {
        // Each key matches at most one branch, so the order of the checks does not change the
        // result. A repeated key keeps its last value.
        if ("board".equals(fieldName)) {
            studentEducationDetailsDataDTO.board = jsonParser.k0(null);
            return;
        }
        if ("college".equals(fieldName)) {
            studentEducationDetailsDataDTO.college = jsonParser.k0(null);
            return;
        }
        if ("college_details_last_updated".equals(fieldName)) {
            studentEducationDetailsDataDTO.jalriRaLastUpdated = jsonParser.k0(null);
            return;
        }
        if ("degree".equals(fieldName)) {
            studentEducationDetailsDataDTO.degree = jsonParser.k0(null);
            return;
        }
        if ("degree_id".equals(fieldName)) {
            studentEducationDetailsDataDTO.degreeId = jsonParser.k0(null);
            return;
        }
        if ("degree_status".equals(fieldName)) {
            studentEducationDetailsDataDTO.degreeStatus = jsonParser.k0(null);
            return;
        }
        if ("degree_type".equals(fieldName)) {
            studentEducationDetailsDataDTO.degreeType = jsonParser.k0(null);
            return;
        }
        if ("education_type".equals(fieldName)) {
            studentEducationDetailsDataDTO.educationType = jsonParser.k0(null);
            return;
        }
        if ("end_year".equals(fieldName)) {
            // end_year and start_year are read through a different call than the string fields. A
            // missing key leaves the field at its initial value.
            studentEducationDetailsDataDTO.endYear = jsonParser.L();
            return;
        }
        if ("id".equals(fieldName)) {
            // id here is read as a string, unlike the id fields in the additional details and
            // career objectives mappers.
            studentEducationDetailsDataDTO.id = jsonParser.k0(null);
            return;
        }
        if ("institute_id".equals(fieldName)) {
            studentEducationDetailsDataDTO.instituteId = jsonParser.k0(null);
            return;
        }
        if ("is_pursuing".equals(fieldName)) {
            // is_pursuing is kept as a string here, not as a boolean like the parent's is_* flags,
            // and is written back unchanged.
            studentEducationDetailsDataDTO.isPursuing = jsonParser.k0(null);
            return;
        }
        if ("performance".equals(fieldName)) {
            studentEducationDetailsDataDTO.performance = jsonParser.k0(null);
            return;
        }
        if ("performance_scale".equals(fieldName)) {
            studentEducationDetailsDataDTO.performanceScale = jsonParser.k0(null);
            return;
        }
        if ("school".equals(fieldName)) {
            studentEducationDetailsDataDTO.school = jsonParser.k0(null);
            return;
        }
        if ("start_year".equals(fieldName)) {
            studentEducationDetailsDataDTO.startYear = jsonParser.L();
            return;
        }
        if ("stream".equals(fieldName)) {
            studentEducationDetailsDataDTO.stream = jsonParser.k0(null);
            return;
        }
        if ("stream_id".equals(fieldName)) {
            studentEducationDetailsDataDTO.streamId = jsonParser.k0(null);
        } else if ("type".equals(fieldName)) {
            studentEducationDetailsDataDTO.type = jsonParser.k0(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO studentEducationDetailsDataDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The parent's list loop passes true, so each entry becomes its own object inside the
        // array.
        if (writeStartAndEnd) {
            jsonGenerator.L();
        }
        String board = studentEducationDetailsDataDTO.board;
        if (board != null) {
            jsonGenerator.O("board", board);
        }
        String college = studentEducationDetailsDataDTO.college;
        if (college != null) {
            jsonGenerator.O("college", college);
        }
        String jalriRaLastUpdated = studentEducationDetailsDataDTO.jalriRaLastUpdated;
        if (jalriRaLastUpdated != null) {
            jsonGenerator.O("college_details_last_updated", jalriRaLastUpdated);
        }
        String degree = studentEducationDetailsDataDTO.degree;
        if (degree != null) {
            jsonGenerator.O("degree", degree);
        }
        String degreeId = studentEducationDetailsDataDTO.degreeId;
        if (degreeId != null) {
            jsonGenerator.O("degree_id", degreeId);
        }
        String degreeStatus = studentEducationDetailsDataDTO.degreeStatus;
        if (degreeStatus != null) {
            jsonGenerator.O("degree_status", degreeStatus);
        }
        String degreeType = studentEducationDetailsDataDTO.degreeType;
        if (degreeType != null) {
            jsonGenerator.O("degree_type", degreeType);
        }
        String educationType = studentEducationDetailsDataDTO.educationType;
        if (educationType != null) {
            jsonGenerator.O("education_type", educationType);
        }
        // end_year and start_year are always written, while every string field is left out when
        // null.
        jsonGenerator.E("end_year", studentEducationDetailsDataDTO.endYear);
        String id = studentEducationDetailsDataDTO.id;
        if (id != null) {
            jsonGenerator.O("id", id);
        }
        String instituteId = studentEducationDetailsDataDTO.instituteId;
        if (instituteId != null) {
            jsonGenerator.O("institute_id", instituteId);
        }
        String isPursuing = studentEducationDetailsDataDTO.isPursuing;
        if (isPursuing != null) {
            jsonGenerator.O("is_pursuing", isPursuing);
        }
        String performance = studentEducationDetailsDataDTO.performance;
        if (performance != null) {
            jsonGenerator.O("performance", performance);
        }
        String performanceScale = studentEducationDetailsDataDTO.performanceScale;
        if (performanceScale != null) {
            jsonGenerator.O("performance_scale", performanceScale);
        }
        String school = studentEducationDetailsDataDTO.school;
        if (school != null) {
            jsonGenerator.O("school", school);
        }
        jsonGenerator.E("start_year", studentEducationDetailsDataDTO.startYear);
        String stream = studentEducationDetailsDataDTO.stream;
        if (stream != null) {
            jsonGenerator.O("stream", stream);
        }
        String streamId = studentEducationDetailsDataDTO.streamId;
        if (streamId != null) {
            jsonGenerator.O("stream_id", streamId);
        }
        String type = studentEducationDetailsDataDTO.type;
        if (type != null) {
            jsonGenerator.O("type", type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.j();
        }
    }
}
