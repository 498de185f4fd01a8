/*
 * Maps AdditionalInfosDTO to and from a flat JSON object with three string keys: question,
 * question_type and value. parse and parseField read them and skip any other key. serialize writes
 * each key only when its field is not null, so a key whose value was JSON null is missing after a
 * round trip.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ApplicationDTO$AdditionalInfosDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationDTO.AdditionalInfosDTO> {
  @Override
  public WellaNoResponse.ApplicationDTO.AdditionalInfosDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationDTO.AdditionalInfosDTO instance = new WellaNoResponse.ApplicationDTO.AdditionalInfosDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any value that is not an object; when that value is an array, skipChildren
    // steps past its contents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField ignores keys it does not match, and this call skips their object or array
      // values so the next nextToken reads the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationDTO.AdditionalInfosDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("question_type".equals(fieldName)) {
      instance.questionType = jsonParser.getValueAsString(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationDTO.AdditionalInfosDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    // Each field is checked on its own, because any of them is null after parsing a JSON null or a
    // value that getValueAsString cannot read as text.
    String lQuestion = object.question;
    if (lQuestion != null) {
      jsonWriter.writeStringField("question", lQuestion);
    }

    String lQuestionType = object.questionType;
    if (lQuestionType != null) {
      jsonWriter.writeStringField("question_type", lQuestionType);
    }

    String lValue = object.value;
    if (lValue != null) {
      jsonWriter.writeStringField("value", lValue);
    }

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
