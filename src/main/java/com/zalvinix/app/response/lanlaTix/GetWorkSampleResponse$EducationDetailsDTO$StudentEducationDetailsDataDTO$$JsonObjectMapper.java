/*
 * Converts between JSON objects and StudentEducationDetailsDataDTO instances, using the
 * LoganSquare mapper contract over Jackson's streaming parser and generator. parse walks the
 * object's keys and hands each value to parseField, which matches the key against nineteen
 * snake_case names and stores the value as text on the matching field; it ignores keys it does not
 * know. serialize goes the other way and writes each non-null field under the same key, so parsing
 * and then serializing keeps the known keys and drops the unknown ones.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$EducationDetailsDTO$StudentEducationDetailsDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> {


  @Override
  public GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so it is dropped when the input is not an
    // object.
    GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO instance = new GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For an array, skipChildren jumps to the matching close, which leaves the caller's parser
      // on that token; for a scalar such as JSON null it does nothing, so null input gives a null
      // DTO rather than an empty one.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop stops at the END_OBJECT that matches
    // the opening brace because nested values are fully consumed inside the body.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, which is the token that parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When the value was an object or array, for example an unknown key holding a list, this
      // skips to its closing token so that the next nextToken lands on the following key; after a
      // scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every branch uses getValueAsString(null). A JSON null, object or array stores null, while
    // numbers and booleans are turned into text, so "end_year": 2020 stores "2020" and
    // "is_pursuing": true stores "true". A duplicate key keeps its last value.
    if ("board".equals(fieldName)) {
      instance.board = jsonParser.getValueAsString(null);
    } else if ("college".equals(fieldName)) {
      instance.college = jsonParser.getValueAsString(null);
    } else if ("college_details_last_updated".equals(fieldName)) {
      instance.collegeDetailsLastUpdated = jsonParser.getValueAsString(null);
    } else if ("degree".equals(fieldName)) {
      instance.degree = jsonParser.getValueAsString(null);
    } else if ("degree_id".equals(fieldName)) {
      instance.degreeId = jsonParser.getValueAsString(null);
    } else if ("degree_status".equals(fieldName)) {
      instance.degreeStatus = jsonParser.getValueAsString(null);
    } else if ("degree_type".equals(fieldName)) {
      instance.degreeType = jsonParser.getValueAsString(null);
    } else if ("education_type".equals(fieldName)) {
      instance.educationType = jsonParser.getValueAsString(null);
    } else if ("end_year".equals(fieldName)) {
      instance.endYear = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("institute_id".equals(fieldName)) {
      instance.instituteId = jsonParser.getValueAsString(null);
    } else if ("is_pursuing".equals(fieldName)) {
      instance.isPursuing = jsonParser.getValueAsString(null);
    } else if ("performance".equals(fieldName)) {
      instance.performance = jsonParser.getValueAsString(null);
    } else if ("performance_scale".equals(fieldName)) {
      instance.performanceScale = jsonParser.getValueAsString(null);
    } else if ("school".equals(fieldName)) {
      instance.school = jsonParser.getValueAsString(null);
    } else if ("start_year".equals(fieldName)) {
      instance.startYear = jsonParser.getValueAsString(null);
    } else if ("stream".equals(fieldName)) {
      instance.stream = jsonParser.getValueAsString(null);
    } else if ("stream_id".equals(fieldName)) {
      instance.streamId = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object that the caller has already opened
    // and will close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A field is written only when it is non-null, so a key that was absent, null or object-valued
    // on input is left out. Values go out as JSON strings, so a number read as 2020 comes back as
    // "2020".
    if (object.board != null) {
      jsonGenerator.writeStringField("board", object.board);
    }
    if (object.college != null) {
      jsonGenerator.writeStringField("college", object.college);
    }
    if (object.collegeDetailsLastUpdated != null) {
      jsonGenerator.writeStringField("college_details_last_updated", object.collegeDetailsLastUpdated);
    }
    if (object.degree != null) {
      jsonGenerator.writeStringField("degree", object.degree);
    }
    if (object.degreeId != null) {
      jsonGenerator.writeStringField("degree_id", object.degreeId);
    }
    if (object.degreeStatus != null) {
      jsonGenerator.writeStringField("degree_status", object.degreeStatus);
    }
    if (object.degreeType != null) {
      jsonGenerator.writeStringField("degree_type", object.degreeType);
    }
    if (object.educationType != null) {
      jsonGenerator.writeStringField("education_type", object.educationType);
    }
    if (object.endYear != null) {
      jsonGenerator.writeStringField("end_year", object.endYear);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.instituteId != null) {
      jsonGenerator.writeStringField("institute_id", object.instituteId);
    }
    if (object.isPursuing != null) {
      jsonGenerator.writeStringField("is_pursuing", object.isPursuing);
    }
    if (object.performance != null) {
      jsonGenerator.writeStringField("performance", object.performance);
    }
    if (object.performanceScale != null) {
      jsonGenerator.writeStringField("performance_scale", object.performanceScale);
    }
    if (object.school != null) {
      jsonGenerator.writeStringField("school", object.school);
    }
    if (object.startYear != null) {
      jsonGenerator.writeStringField("start_year", object.startYear);
    }
    if (object.stream != null) {
      jsonGenerator.writeStringField("stream", object.stream);
    }
    if (object.streamId != null) {
      jsonGenerator.writeStringField("stream_id", object.streamId);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
