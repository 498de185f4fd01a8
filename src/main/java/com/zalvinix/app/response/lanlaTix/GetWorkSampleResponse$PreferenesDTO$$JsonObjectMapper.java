/*
 * Reads and writes the preference entry of GetWorkSampleResponse, which pairs a completion flag
 * with a preference type string. parse loops over the object's keys and delegates each one to
 * parseField, and serialize emits the same two keys.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$PreferenesDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.PreferenesDTO> {
  @Override
  public GetWorkSampleResponse.PreferenesDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.PreferenesDTO object = new GetWorkSampleResponse.PreferenesDTO();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.PreferenesDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_complete".equals(fieldName)) {
      // getValueAsBoolean yields false for a value it cannot convert, such as null or an object.
      // It yields true for true, the string "true" or a nonzero integer.
      object.isComplete = jsonParser.getValueAsBoolean();
    } else if ("preference_type".equals(fieldName)) {
      object.preferenceType = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.PreferenesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // The flag is a primitive and is always written, so input that lacks is_complete comes back
    // out as "is_complete":false.
    jsonWriter.writeBooleanField("is_complete", object.isComplete);
    if (object.preferenceType != null) {
      jsonWriter.writeStringField("preference_type", object.preferenceType);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
