/*
 * Converts one entry of the education list between a JSON object and
 * StudentEducationDetailsDataDTO. parse steps through the object's keys and hands each value to
 * parseField. parseField assigns it to the matching field: three keys as ints and the rest as
 * text. serialize writes the fields back in alphabetical key order, omitting null strings but
 * always emitting the int fields. The education-details mapper calls parse once per array element.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$EducationDetailsDTO$StudentEducationDetailsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO instance = new WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO();
    // Advancing once on a null token lets the same method serve a fresh stream as well as a parser
    // that the list loop has already placed on an element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends at the object's closing brace. Keys may arrive in any order, and a key given
    // twice keeps its last value because each match simply assigns.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys matched by no branch are ignored here, and parse skips any nested value they carry.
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
      // getValueAsInt also parses numeric text, so "2019" and 2019 both give 2019, while null or
      // unreadable text gives 0.
      instance.endYear = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("institute_id".equals(fieldName)) {
      instance.instituteId = jsonParser.getValueAsString(null);
    } else if ("is_pursuing".equals(fieldName)) {
      // is_pursuing is kept as text: a JSON true is stored as the string "true" by
      // getValueAsString.
      instance.pursuing = jsonParser.getValueAsString(null);
    } else if ("performance".equals(fieldName)) {
      instance.performance = jsonParser.getValueAsString(null);
    } else if ("performance_scale".equals(fieldName)) {
      instance.performanceScale = jsonParser.getValueAsString(null);
    } else if ("school".equals(fieldName)) {
      instance.school = jsonParser.getValueAsString(null);
    } else if ("start_year".equals(fieldName)) {
      instance.startYear = jsonParser.getValueAsInt();
    } else if ("stream".equals(fieldName)) {
      instance.stream = jsonParser.getValueAsString(null);
    } else if ("stream_id".equals(fieldName)) {
      instance.streamId = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  /**
   * A null string drops its key, while end_year, id and start_year are always present in the
   * output.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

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

    // end_year and id are written even if the input lacked them, carrying whatever the fields
    // hold, such as the 0 that getValueAsInt returns on fallback.
    jsonGenerator.writeNumberField("end_year", object.endYear);

    jsonGenerator.writeNumberField("id", object.id);

    if (object.instituteId != null) {
      jsonGenerator.writeStringField("institute_id", object.instituteId);
    }

    if (object.pursuing != null) {
      jsonGenerator.writeStringField("is_pursuing", object.pursuing);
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

    jsonGenerator.writeNumberField("start_year", object.startYear);

    if (object.stream != null) {
      jsonGenerator.writeStringField("stream", object.stream);
    }

    if (object.streamId != null) {
      jsonGenerator.writeStringField("stream_id", object.streamId);
    }

    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // With writeStartAndEnd false the braces are left to the caller, which can fold these keys
    // into an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
