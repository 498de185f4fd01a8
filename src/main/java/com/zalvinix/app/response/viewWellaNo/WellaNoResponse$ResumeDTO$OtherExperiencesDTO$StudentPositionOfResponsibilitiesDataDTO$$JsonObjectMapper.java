/*
 * Converts one position-of-responsibility entry, a text description plus an integer id, between
 * JSON and object form. parse passes each key to parseField and skips values it does not know, and
 * serialize writes both known fields back.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentPositionOfResponsibilitiesDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO parse(JsonParser jsonParser)
      throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO();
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
  public void parseField(
      WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or for an object or array value, so
      // description can be null even when its key is present.
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt() turns numeric text such as "7" into 7 and falls back to 0 for values it
      // cannot convert, such as null.
      instance.id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    // id is written unconditionally, so an input of "id": null comes back out as "id": 0.
    jsonGenerator.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
