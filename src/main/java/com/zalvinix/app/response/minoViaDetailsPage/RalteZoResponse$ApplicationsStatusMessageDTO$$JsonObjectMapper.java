/*
 * Converts ApplicationsStatusMessageDTO to and from a flat JSON object with three keys. parse
 * walks the object and sends each key to parseField, and serialize writes the same keys back.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$ApplicationsStatusMessageDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.ApplicationsStatusMessageDTO> {
  @Override
  public RalteZoResponse.ApplicationsStatusMessageDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.ApplicationsStatusMessageDTO instance = new RalteZoResponse.ApplicationsStatusMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object values such as JSON null give null, which leaves the parent's field null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value, so unmatched structured values cannot break the key loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.ApplicationsStatusMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // This type has no parent mapper, so keys other than these three are ignored.
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.ApplicationsStatusMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // Always written, even when false. message and type are left out when null.
    jsonGenerator.writeBooleanField("to_show", object.toShow);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
