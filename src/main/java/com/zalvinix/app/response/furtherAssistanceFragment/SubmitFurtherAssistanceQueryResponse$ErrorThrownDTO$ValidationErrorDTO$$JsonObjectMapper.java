/*
 * Converts the innermost validationError object, which carries one string, query_data, between
 * JSON and ValidationErrorDTO. parse checks for an object and reads keys until END_OBJECT;
 * serialize writes query_data only when it is non-null.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SubmitFurtherAssistanceQueryResponse$ErrorThrownDTO$ValidationErrorDTO$$JsonObjectMapper extends JsonMapper<SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO> {
  @Override
  public SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO parse(JsonParser jsonParser) throws IOException {
    SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO instance = new SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null for a non-object lets the enclosing errorThrown mapper store null instead
      // of failing.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField reads only scalars, so a value such as "other": {"a": 1} must be skipped to its
      // end for the loop to see the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("query_data".equals(fieldName)) {
      // A JSON null, object or array gives null; a number such as 42 is stored as the text "42".
      instance.queryData = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.ValidationErrorDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.queryData != null) {
      jsonWriter.writeStringField("query_data", object.queryData);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
