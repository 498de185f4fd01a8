/*
 * Converts between a JSON object and an EarlyApplicantDTO made of a message string and a to_show
 * flag. parseField reads those two keys and ignores others, and serialize writes message only when
 * non-null but always writes to_show.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.EarlyApplicantDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$EarlyApplicantDTO$$JsonObjectMapper extends JsonMapper<EarlyApplicantDTO> {

  /**
   * Returns null when early_applicant is not an object, leaving the parent's field null.
   */
  @Override
  public EarlyApplicantDTO parse(JsonParser jsonParser) throws IOException {
    EarlyApplicantDTO instance = new EarlyApplicantDTO();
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
  public void parseField(EarlyApplicantDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // A missing or null to_show leaves false; a non-zero integer reads as true.
      instance.toShow = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(EarlyApplicantDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lvaluemessage = object.message;
    if (lvaluemessage != null) {
      jsonGenerator.writeStringField("message", lvaluemessage);
    }
    // The flag is written unconditionally, so the output always carries to_show even when it is
    // false.
    jsonGenerator.writeBooleanField("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
