/*
 * Reads and writes a JSON object whose only recognized key, preference_type, maps to one string
 * field. parse steps onto the opening brace and loops over keys, and skipChildren after each
 * parseField call jumps over nested values, so any other key is ignored; a non-object value yields
 * null. serialize writes preference_type only when it is non-null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$PreferenesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PreferenesDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.PreferenesDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PreferenesDTO instance = new WellaNoResponse.ResumeDTO.PreferenesDTO();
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

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.PreferenesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A number such as 3 is stored as "3"; JSON null, an object or an array leaves the field null.
    if ("preference_type".equals(fieldName)) {
      instance.preferenceType = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PreferenesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With the field null and writeStartAndEnd true, the output is just {}.
    if (object.preferenceType!= null) {
      jsonGenerator.writeStringField("preference_type", object.preferenceType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
