/*
 * Reads and writes a FuturePlanDTO.OptionsDTO, a JSON object with the string keys label and value.
 * parse returns null when the current token is not an opening brace. Otherwise it loops over the
 * keys, and parseField keeps label and value while other keys are skipped. serialize writes only
 * the fields that are not null.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$FuturePlanDTO$OptionsDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.FuturePlanDTO.OptionsDTO> {
  @Override
  public GetPreferencesResponse.FuturePlanDTO.OptionsDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.FuturePlanDTO.OptionsDTO instance = new GetPreferencesResponse.FuturePlanDTO.OptionsDTO();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * A numeric value such as 2 is kept as the string "2", because both fields are read through
   * getValueAsString. JSON null leaves the field null.
   */
  @Override
  public void parseField(GetPreferencesResponse.FuturePlanDTO.OptionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.FuturePlanDTO.OptionsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.label != null) {
      jsonWriter.writeStringField("label", object.label);
    }
    if (object.value != null) {
      jsonWriter.writeStringField("value", object.value);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
