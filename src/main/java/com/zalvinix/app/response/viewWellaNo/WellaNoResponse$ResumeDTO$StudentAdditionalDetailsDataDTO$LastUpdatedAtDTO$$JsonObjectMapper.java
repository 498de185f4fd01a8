/*
 * Maps LastUpdatedAtDTO, the type held under last_updated_at in the additional details block, to
 * and from JSON with the fields date, timezone and timezone_type. parse loops over the object's
 * fields and lets parseField copy each known one. serialize writes them back and leaves out null
 * strings.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$StudentAdditionalDetailsDataDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO();
    // A fresh parser has no current token yet, so it is advanced once; an enclosing mapper instead
    // passes the parser already on the value's first token.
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
  public void parseField(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown names fall through every branch and are ignored; an object or array under such a
    // name is skipped by the skipChildren in parse.
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt gives 0 when the value is JSON null or text that is not a number, and
      // converts the string "3" to 3.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can place them inside
    // an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
