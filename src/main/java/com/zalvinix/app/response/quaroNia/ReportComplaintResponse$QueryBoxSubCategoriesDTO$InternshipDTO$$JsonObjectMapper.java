/*
 * Reads and writes one internship entry with an integer id and the strings type and sub_category.
 * Unknown keys are skipped, and a non-object value parses to null.
 */
package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ReportComplaintResponse$QueryBoxSubCategoriesDTO$InternshipDTO$$JsonObjectMapper extends JsonMapper<ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO> {

  @Override
  public ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO parse(JsonParser jsonParser) throws IOException {
    ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO instance = new ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO();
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
      // A nested value under an unknown key is skipped here so that the loop stays on key
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt falls back to 0 for values it cannot convert, such as null or an object. A
      // numeric string such as "12" becomes 12.
      instance.id = jsonParser.getValueAsInt();
    } else if ("sub_category".equals(fieldName)) {
      instance.subCategory = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ReportComplaintResponse.QueryBoxSubCategoriesDTO.InternshipDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // id is primitive, so it is always written, as 0 when it was absent from the parsed input. The
    // two strings are written only when non-null.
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
