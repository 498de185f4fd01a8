package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * There is no parent mapper here, so keys other than the ten listed are ignored when reading.
 */
public final class SaveJalriRaResponse$CollegeDTO$$JsonObjectMapper extends JsonMapper<SaveJalriRaResponse.CollegeDTO> {
  @Override
  public SaveJalriRaResponse.CollegeDTO parse(JsonParser jsonParser) throws IOException {
    SaveJalriRaResponse.CollegeDTO instance = new SaveJalriRaResponse.CollegeDTO();
    if (jsonParser.k()  == null) {
      jsonParser.q0();
    }
    // A non-object value gives null, and the enclosing mapper stores that null as college.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(SaveJalriRaResponse.CollegeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key "college" maps to collegeName, and "id" maps to collegeId.
    if ("college".equals(fieldName)) {
      instance.collegeName = jsonParser.k0((String)null);
    } else if ("degree".equals(fieldName)) {
      instance.degree = jsonParser.k0((String)null);
    } else if ("education_type".equals(fieldName)) {
      instance.educationType = jsonParser.k0((String)null);
    } else if ("end_year".equals(fieldName)) {
      instance.endYear = jsonParser.k0((String)null);
    } else if ("id".equals(fieldName)) {
      instance.collegeId = jsonParser.L();
    } else if ("performance".equals(fieldName)) {
      instance.performance = jsonParser.k0((String)null);
    } else if ("performance_scale".equals(fieldName)) {
      instance.performanceScale = jsonParser.k0((String)null);
    } else if ("start_year".equals(fieldName)) {
      instance.startYear = jsonParser.k0((String)null);
    } else if ("stream".equals(fieldName)) {
      instance.stream = jsonParser.k0((String)null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0((String)null);
    }
  }

  @Override
  public void serialize(SaveJalriRaResponse.CollegeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    // Keys are written in alphabetical order, which differs from the field order declared in
    // CollegeDTO.
    String value = object.collegeName;
    if (value != null) {
      jsonGenerator.O("college", value);
    }

    String value2 = object.degree;
    if (value2 != null) {
      jsonGenerator.O("degree", value2);
    }

    String value3 = object.educationType;
    if (value3 != null) {
      jsonGenerator.O("education_type", value3);
    }

    String value4 = object.endYear;
    if (value4 != null) {
      jsonGenerator.O("end_year", value4);
    }

    // id is always written, even when it is 0, because an int cannot be null. A record that never
    // had an id goes out as "id": 0.
    jsonGenerator.E("id", object.collegeId);

    String value13 = object.performance;
    if (value13 != null) {
      jsonGenerator.O("performance", value13);
    }

    String value14 = object.performanceScale;
    if (value14 != null) {
      jsonGenerator.O("performance_scale", value14);
    }

    String value15 = object.startYear;
    if (value15 != null) {
      jsonGenerator.O("start_year", value15);
    }

    String value16 = object.stream;
    if (value16 != null) {
      jsonGenerator.O("stream", value16);
    }

    String value17 = object.type;
    if (value17 != null) {
      jsonGenerator.O("type", value17);
    }

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
