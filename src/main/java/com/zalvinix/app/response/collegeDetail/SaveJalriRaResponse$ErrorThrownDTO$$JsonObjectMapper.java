/*
 * Reads and writes the error block of SaveJalriRaResponse, which has a single validationError
 * string. Every other key in that object is dropped on parse, and a null message is left out on
 * write.
 */
package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SaveJalriRaResponse$ErrorThrownDTO$$JsonObjectMapper extends JsonMapper<SaveJalriRaResponse.ErrorThrownDTO> {
  @Override
  public SaveJalriRaResponse.ErrorThrownDTO parse(JsonParser jsonParser) throws IOException {
    SaveJalriRaResponse.ErrorThrownDTO instance = new SaveJalriRaResponse.ErrorThrownDTO();
    if (jsonParser.getCurrentToken()  == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null under errorThrown ends up as a null errorThrown2 on the outer response.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveJalriRaResponse.ErrorThrownDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("validationError".equals(fieldName)) {
      // A non-string scalar is turned into text, and a JSON null or nested value gives null.
      instance.validationError = jsonParser.getValueAsString((String)null);
    }
  }

  @Override
  public void serialize(SaveJalriRaResponse.ErrorThrownDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String value = object.validationError;
    // When the message is null, an empty object {} is written.
    if (value != null) {
      jsonGenerator.writeStringField("validationError", value);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
