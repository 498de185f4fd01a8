/*
 * Converts ApplicationsStatusMessageDTO to and from a JSON object with three keys (message,
 * to_show and type), using the same key-by-key loop as the outer response mapper. It has no parent
 * mapper, so any other key is read past and dropped.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RalteZoResponse$ApplicationsStatusMessageDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.ApplicationsStatusMessageDTO> {
  @Override
  public RalteZoResponse.ApplicationsStatusMessageDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.ApplicationsStatusMessageDTO instance = new RalteZoResponse.ApplicationsStatusMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, which the outer mapper stores as the field value.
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
  public void parseField(RalteZoResponse.ApplicationsStatusMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are left untouched here; skipChildren in parse then skips
    // any object or array value they carry.
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.ApplicationsStatusMessageDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // message and type are left out when null, while to_show is written on every call, so the
    // output always carries it.
    String lslocalMemberValue = object.message;
    if (lslocalMemberValue != null) {
      jsonWriter.writeStringField("message", lslocalMemberValue);
    }
    jsonWriter.writeBooleanField("to_show", object.toShow);
    String lslocalMemberValue1 = object.type;
    if (lslocalMemberValue1 != null) {
      jsonWriter.writeStringField("type", lslocalMemberValue1);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
