/*
 * Reads and writes the college record nested inside SaveJalriRaResponse. parse steps through the
 * object's keys and hands each to parseField. parseField maps ten JSON keys onto fields and
 * silently drops any other key, since this type has no parent mapper. serialize writes the same
 * keys in alphabetical order, leaving out null strings but always writing the numeric id.
 */
package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SaveJalriRaResponse$CollegeDTO$$JsonObjectMapper extends JsonMapper<SaveJalriRaResponse.CollegeDTO> {
  @Override
  public SaveJalriRaResponse.CollegeDTO parse(JsonParser jsonParser) throws IOException {
    SaveJalriRaResponse.CollegeDTO instance = new SaveJalriRaResponse.CollegeDTO();
    if (jsonParser.getCurrentToken()  == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null returns null, which the outer mapper stores as a null
    // college.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field discards nested values under keys that parseField does not
    // read.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveJalriRaResponse.CollegeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("college".equals(fieldName)) {
      // In this record the key "college" holds the name and is stored in collegeName, while "id"
      // fills collegeId.
      instance.collegeName = jsonParser.getValueAsString((String)null);
    } else if ("degree".equals(fieldName)) {
      instance.degree = jsonParser.getValueAsString((String)null);
    } else if ("education_type".equals(fieldName)) {
      instance.educationType = jsonParser.getValueAsString((String)null);
    } else if ("end_year".equals(fieldName)) {
      // The years are kept as strings, so "2019" and 2019 both arrive as the text 2019.
      instance.endYear = jsonParser.getValueAsString((String)null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt converts where it can, so "12" gives 12. A null or non-numeric value gives
      // 0.
      instance.collegeId = jsonParser.getValueAsInt();
    } else if ("performance".equals(fieldName)) {
      instance.performance = jsonParser.getValueAsString((String)null);
    } else if ("performance_scale".equals(fieldName)) {
      instance.performanceScale = jsonParser.getValueAsString((String)null);
    } else if ("start_year".equals(fieldName)) {
      instance.startYear = jsonParser.getValueAsString((String)null);
    } else if ("stream".equals(fieldName)) {
      instance.stream = jsonParser.getValueAsString((String)null);
    } else if ("type".equals(fieldName)) {
      // There is no else branch, so unknown keys are ignored rather than failing the parse.
      instance.type = jsonParser.getValueAsString((String)null);
    }
  }

  @Override
  public void serialize(SaveJalriRaResponse.CollegeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String value = object.collegeName;
    if (value != null) {
      jsonGenerator.writeStringField("college", value);
    }

    String value2 = object.degree;
    if (value2 != null) {
      jsonGenerator.writeStringField("degree", value2);
    }

    String value3 = object.educationType;
    if (value3 != null) {
      jsonGenerator.writeStringField("education_type", value3);
    }

    String value4 = object.endYear;
    if (value4 != null) {
      jsonGenerator.writeStringField("end_year", value4);
    }

    // Written unconditionally because collegeId is a primitive. A record parsed without an id goes
    // back out with "id": 0.
    jsonGenerator.writeNumberField("id", object.collegeId);

    String value13 = object.performance;
    if (value13 != null) {
      jsonGenerator.writeStringField("performance", value13);
    }

    String value14 = object.performanceScale;
    if (value14 != null) {
      jsonGenerator.writeStringField("performance_scale", value14);
    }

    String value15 = object.startYear;
    if (value15 != null) {
      jsonGenerator.writeStringField("start_year", value15);
    }

    String value16 = object.stream;
    if (value16 != null) {
      jsonGenerator.writeStringField("stream", value16);
    }

    String value17 = object.type;
    if (value17 != null) {
      jsonGenerator.writeStringField("type", value17);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
