/*
 * Reads and writes one bullet point, made of an icon string and a text string, with Jackson's
 * streaming API. parse loops over the object's name/value pairs through parseField, and serialize
 * writes whichever of the two fields are non-null.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ApplicationSubmitResponse$SpecializationContentDTO$BulletPointsDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO> {
  @Override
  public ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO instance = new ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO();
    // Advance only when the parser has no current token yet; an array loop in a caller already
    // positions it on this element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null inside a bullet_points array, returns null for the
    // caller to store.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips object or array values under any key other than icon or text.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Values are taken as text: a number becomes its string form, while null, an object or an
    // array gives null.
    if ("icon".equals(fieldName)) {
      instance.icon = jsonParser.getValueAsString(null);
    }
    else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null icon or text omits its key, so a bullet point with neither serializes to {} when
    // writeStartAndEnd is true.
    String lcicon = instance.icon;
    if (lcicon != null) {
      jsonGenerator.writeStringField("icon", lcicon);
    }
    String lctext = instance.text;
    if (lctext != null) {
      jsonGenerator.writeStringField("text", lctext);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
