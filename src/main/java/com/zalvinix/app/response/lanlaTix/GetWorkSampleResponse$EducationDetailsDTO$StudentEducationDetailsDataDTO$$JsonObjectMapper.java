package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import json.JsonGenerator;
import json.JsonParser;
import json.JsonToken;

/**
 * Maps one education entry to and from JSON. Each member pairs with one snake_case key, and a key
 * not listed in parseField leaves the instance unchanged.
 */
public final class GetWorkSampleResponse$EducationDetailsDTO$StudentEducationDetailsDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO> {


  @Override
  public GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO instance = new GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything but an object is skipped
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      // Returns null rather than an empty instance, so callers must null-check the result, for
      // example when the value is a JSON array or a string.
      return null;
    }
    // Each pass handles one key-value pair. Key order in the input does not matter, and a key seen
    // twice keeps its last value.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("board".equals(fieldName)) {
      instance.board = jsonParser.k0(null);
    } else if ("college".equals(fieldName)) {
      instance.college = jsonParser.k0(null);
    } else if ("college_details_last_updated".equals(fieldName)) {
      instance.jalriRaLastUpdated = jsonParser.k0(null);
    } else if ("degree".equals(fieldName)) {
      instance.degree = jsonParser.k0(null);
    } else if ("degree_id".equals(fieldName)) {
      instance.degreeId = jsonParser.k0(null);
    } else if ("degree_status".equals(fieldName)) {
      instance.degreeStatus = jsonParser.k0(null);
    } else if ("degree_type".equals(fieldName)) {
      instance.degreeType = jsonParser.k0(null);
    } else if ("education_type".equals(fieldName)) {
      instance.educationType = jsonParser.k0(null);
    } else if ("end_year".equals(fieldName)) {
      instance.endYear = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.k0(null);
    } else if ("institute_id".equals(fieldName)) {
      instance.instituteId = jsonParser.k0(null);
    } else if ("is_pursuing".equals(fieldName)) {
      instance.isPursuing = jsonParser.k0(null);
    } else if ("performance".equals(fieldName)) {
      instance.performance = jsonParser.k0(null);
    } else if ("performance_scale".equals(fieldName)) {
      instance.performanceScale = jsonParser.k0(null);
    } else if ("school".equals(fieldName)) {
      instance.school = jsonParser.k0(null);
    } else if ("start_year".equals(fieldName)) {
      instance.startYear = jsonParser.k0(null);
    } else if ("stream".equals(fieldName)) {
      instance.stream = jsonParser.k0(null);
    } else if ("stream_id".equals(fieldName)) {
      instance.streamId = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller owns the enclosing braces and these fields go into
    // an object it already opened.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null members are left out rather than written as JSON null, so parsing the output gives null
    // for them again.
    if (object.board != null) {
      jsonGenerator.O("board", object.board);
    }
    if (object.college != null) {
      jsonGenerator.O("college", object.college);
    }
    if (object.jalriRaLastUpdated != null) {
      jsonGenerator.O("college_details_last_updated", object.jalriRaLastUpdated);
    }
    if (object.degree != null) {
      jsonGenerator.O("degree", object.degree);
    }
    if (object.degreeId != null) {
      jsonGenerator.O("degree_id", object.degreeId);
    }
    if (object.degreeStatus != null) {
      jsonGenerator.O("degree_status", object.degreeStatus);
    }
    if (object.degreeType != null) {
      jsonGenerator.O("degree_type", object.degreeType);
    }
    if (object.educationType != null) {
      jsonGenerator.O("education_type", object.educationType);
    }
    if (object.endYear != null) {
      jsonGenerator.O("end_year", object.endYear);
    }
    if (object.id != null) {
      jsonGenerator.O("id", object.id);
    }
    if (object.instituteId != null) {
      jsonGenerator.O("institute_id", object.instituteId);
    }
    if (object.isPursuing != null) {
      jsonGenerator.O("is_pursuing", object.isPursuing);
    }
    if (object.performance != null) {
      jsonGenerator.O("performance", object.performance);
    }
    if (object.performanceScale != null) {
      jsonGenerator.O("performance_scale", object.performanceScale);
    }
    if (object.school != null) {
      jsonGenerator.O("school", object.school);
    }
    if (object.startYear != null) {
      jsonGenerator.O("start_year", object.startYear);
    }
    if (object.stream != null) {
      jsonGenerator.O("stream", object.stream);
    }
    if (object.streamId != null) {
      jsonGenerator.O("stream_id", object.streamId);
    }
    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
