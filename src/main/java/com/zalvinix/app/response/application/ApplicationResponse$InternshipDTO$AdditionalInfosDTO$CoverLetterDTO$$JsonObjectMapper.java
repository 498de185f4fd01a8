/*
 * Converts between a JSON object and a CoverLetterDTO of six string fields. parse loops over the
 * keys and parseField stores each known one as a string; other keys are skipped. serialize writes
 * each field only when it is non-null, so a fresh instance produces an empty object.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.CoverLetterDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$CoverLetterDTO$$JsonObjectMapper extends JsonMapper<CoverLetterDTO> {

  /**
   * Returns null when cover_letter is not an object, leaving the parent's coverLetter null.
   */
  @Override
  public CoverLetterDTO parse(JsonParser jsonParser) throws IOException {
    CoverLetterDTO instance = new CoverLetterDTO();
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
   * Every field is read with getValueAsString(null), so numbers and booleans become their text,
   * while null, objects and arrays give null.
   */
  @Override
  public void parseField(CoverLetterDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("helper_text".equals(fieldName)) {
      instance.helperText = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id is a String here, unlike the int id of the AdditionalDTO and JobAvailabilityDTO
      // entries. A numeric JSON id such as 7 is stored as "7".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("placeholder".equals(fieldName)) {
      instance.placeholder = jsonParser.getValueAsString(null);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("tip".equals(fieldName)) {
      instance.tip = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Only non-null fields are emitted, and the id goes out as a JSON string even if it came in as a
   * number.
   */
  @Override
  public void serialize(CoverLetterDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lvaluehelperText = object.helperText;
    if (lvaluehelperText != null) {
      jsonGenerator.writeStringField("helper_text", lvaluehelperText);
    }
    String lvalueid = object.id;
    if (lvalueid != null) {
      jsonGenerator.writeStringField("id", lvalueid);
    }
    String lvalueplaceholder = object.placeholder;
    if (lvalueplaceholder != null) {
      jsonGenerator.writeStringField("placeholder", lvalueplaceholder);
    }
    String lvaluequestion = object.question;
    if (lvaluequestion != null) {
      jsonGenerator.writeStringField("question", lvaluequestion);
    }
    String lvaluetip = object.tip;
    if (lvaluetip != null) {
      jsonGenerator.writeStringField("tip", lvaluetip);
    }
    String lvaluetype = object.type;
    if (lvaluetype != null) {
      jsonGenerator.writeStringField("type", lvaluetype);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
