/*
 * Reads and writes one job entry in the same shape as an internship entry: an integer id plus the
 * strings type and sub_category. Unrecognised keys are ignored, and any value that is not an
 * object yields null.
 */
package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ReportComplaintResponse$QueryBoxSubCategoriesDTO$JobDTO$$JsonObjectMapper extends JsonMapper<ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO> {

  @Override
  public ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO parse(JsonParser jsonParser) throws IOException {
    ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO instance = new ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes a whole object or array found under a key that parseField ignored, keeping the
      // loop on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Unconvertible values such as null become 0, and numeric strings are converted; for
      // example, "7" gives 7.
      instance.id = jsonParser.getValueAsInt();
    } else if ("sub_category".equals(fieldName)) {
      instance.subCategory = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ReportComplaintResponse.QueryBoxSubCategoriesDTO.JobDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Written unconditionally because an int cannot be null, so a missing id round-trips as
    // "id":0.
    jsonWriter.writeNumberField("id", object.id);
    if (object.subCategory != null) {
      jsonWriter.writeStringField("sub_category", object.subCategory);
    }
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
