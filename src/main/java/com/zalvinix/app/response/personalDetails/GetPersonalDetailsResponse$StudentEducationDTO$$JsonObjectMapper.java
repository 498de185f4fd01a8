/*
 * Reads and writes a StudentEducationDTO education record with Jackson's streaming API. parse
 * requires a JSON object, returns null for anything else, and passes each member to parseField.
 * parseField stores fifteen keys as strings and remaining_education_details as an int, ignoring
 * any other key. serialize writes each non-null string, always writes the int, and maps the JSON
 * key type to the detailType field in both directions.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetPersonalDetailsResponse$StudentEducationDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsResponse.StudentEducationDTO> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public GetPersonalDetailsResponse.StudentEducationDTO parse(JsonParser jsonParser) throws IOException {
        GetPersonalDetailsResponse.StudentEducationDTO studentEducationDTO = new GetPersonalDetailsResponse.StudentEducationDTO();
        // Steps onto the first token when the parser has not been advanced yet; inside the
        // response mapper it already sits on the object's start.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or other non-object under student_education gives null instead of an empty
        // record.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(studentEducationDTO, fieldName, jsonParser);
            // Skips an object or array under an ignored key so the loop stays on field names.
            jsonParser.skipChildren();
        }
        return studentEducationDTO;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(GetPersonalDetailsResponse.StudentEducationDTO studentEducationDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("board".equals(fieldName)) {
            studentEducationDTO.board = jsonParser.getValueAsString(null);
        } else if ("college_id".equals(fieldName)) {
            studentEducationDTO.collegeId = jsonParser.getValueAsString(null);
        } else if ("degree".equals(fieldName)) {
            studentEducationDTO.degree = jsonParser.getValueAsString(null);
        } else if ("degree_id".equals(fieldName)) {
            studentEducationDTO.degreeId = jsonParser.getValueAsString(null);
        } else if ("education_detail_id".equals(fieldName)) {
            studentEducationDTO.educationDetailId = jsonParser.getValueAsString(null);
        } else if ("education_type".equals(fieldName)) {
            studentEducationDTO.educationType = jsonParser.getValueAsString(null);
        } else if ("end_year".equals(fieldName)) {
            studentEducationDTO.endYear = jsonParser.getValueAsString(null);
        } else if ("institute".equals(fieldName)) {
            studentEducationDTO.institute = jsonParser.getValueAsString(null);
        } else if ("is_pursuing".equals(fieldName)) {
            studentEducationDTO.isPursuing = jsonParser.getValueAsString(null);
        } else if ("performance".equals(fieldName)) {
            studentEducationDTO.performance = jsonParser.getValueAsString(null);
        } else if ("performance_scale".equals(fieldName)) {
            studentEducationDTO.performanceScale = jsonParser.getValueAsString(null);
        } else if ("remaining_education_details".equals(fieldName)) {
            // getValueAsInt turns a number or a numeric string into its value, so "3" gives 3.
            // Anything it cannot convert, or a missing key, leaves 0.
            studentEducationDTO.remainingEducationDetails = jsonParser.getValueAsInt();
        } else if ("school".equals(fieldName)) {
            studentEducationDTO.school = jsonParser.getValueAsString(null);
        } else if ("start_year".equals(fieldName)) {
            studentEducationDTO.startYear = jsonParser.getValueAsString(null);
        } else if ("stream".equals(fieldName)) {
            studentEducationDTO.stream = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            studentEducationDTO.detailType = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(GetPersonalDetailsResponse.StudentEducationDTO studentEducationDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String board = studentEducationDTO.board;
        if (board != null) {
            jsonGenerator.writeStringField("board", board);
        }
        String collegeId = studentEducationDTO.collegeId;
        if (collegeId != null) {
            jsonGenerator.writeStringField("college_id", collegeId);
        }
        String degree = studentEducationDTO.degree;
        if (degree != null) {
            jsonGenerator.writeStringField("degree", degree);
        }
        String degreeId = studentEducationDTO.degreeId;
        if (degreeId != null) {
            jsonGenerator.writeStringField("degree_id", degreeId);
        }
        String educationDetailId = studentEducationDTO.educationDetailId;
        if (educationDetailId != null) {
            jsonGenerator.writeStringField("education_detail_id", educationDetailId);
        }
        String educationType = studentEducationDTO.educationType;
        if (educationType != null) {
            jsonGenerator.writeStringField("education_type", educationType);
        }
        String endYear = studentEducationDTO.endYear;
        if (endYear != null) {
            jsonGenerator.writeStringField("end_year", endYear);
        }
        String institute = studentEducationDTO.institute;
        if (institute != null) {
            jsonGenerator.writeStringField("institute", institute);
        }
        String isPursuing = studentEducationDTO.isPursuing;
        if (isPursuing != null) {
            // is_pursuing is held as text, so a JSON true read earlier is written back as the
            // string "true".
            jsonGenerator.writeStringField("is_pursuing", isPursuing);
        }
        String performance = studentEducationDTO.performance;
        if (performance != null) {
            jsonGenerator.writeStringField("performance", performance);
        }
        String performanceScale = studentEducationDTO.performanceScale;
        if (performanceScale != null) {
            jsonGenerator.writeStringField("performance_scale", performanceScale);
        }
        // The count is a primitive and is always written, as 0 when the input lacked it.
        jsonGenerator.writeNumberField("remaining_education_details", studentEducationDTO.remainingEducationDetails);
        String school = studentEducationDTO.school;
        if (school != null) {
            jsonGenerator.writeStringField("school", school);
        }
        String startYear = studentEducationDTO.startYear;
        if (startYear != null) {
            jsonGenerator.writeStringField("start_year", startYear);
        }
        String stream = studentEducationDTO.stream;
        if (stream != null) {
            jsonGenerator.writeStringField("stream", stream);
        }
        String detailType = studentEducationDTO.detailType;
        if (detailType != null) {
            jsonGenerator.writeStringField("type", detailType);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
