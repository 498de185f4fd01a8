/*
 * Reads and writes the validationError object, which carries one string, query_data, and skips any
 * other key. It has no nested mappers, so parse and serialize touch only the parser or generator
 * passed in.
 */
package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ReportComplaintResponse$ErrorThrownDTO$ValidationErrorDTO$$JsonObjectMapper extends JsonMapper<ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO> {

  @Override
  public ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO parse(JsonParser jsonParser) throws IOException {
    ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO instance = new ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO();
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
      // Skips the body of a nested value under a key that parseField ignored. For
      // {"other":[1,2],"query_data":"x"}, the [1,2] is skipped and then "x" is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("query_data".equals(fieldName)) {
      // Non-string scalars come back as their text, while JSON null or a nested object or array
      // gives null.
      instance.queryData = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ReportComplaintResponse.ErrorThrownDTO.ValidationErrorDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Leaving the key out when it is null means that parsing the output yields null again.
    if (object.queryData != null) {
      jsonWriter.writeStringField("query_data", object.queryData);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
