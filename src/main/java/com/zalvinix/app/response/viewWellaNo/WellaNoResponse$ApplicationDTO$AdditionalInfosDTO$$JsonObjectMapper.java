package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one additional-info entry as three strings. Keys other than question, question_type and
 * value are ignored.
 */
public final class WellaNoResponse$ApplicationDTO$AdditionalInfosDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationDTO.AdditionalInfosDTO> {
  @Override
  public WellaNoResponse.ApplicationDTO.AdditionalInfosDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationDTO.AdditionalInfosDTO instance = new WellaNoResponse.ApplicationDTO.AdditionalInfosDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object entry gives null, and the ApplicationDTO mapper still adds that null to its
    // list.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationDTO.AdditionalInfosDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("question".equals(fieldName)) {
      instance.question = jsonParser.k0(null);
    } else if ("question_type".equals(fieldName)) {
      instance.questionType = jsonParser.k0(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationDTO.AdditionalInfosDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }

    // Each string is written only when non-null, so an entry parsed with missing keys is
    // serialized back without them.
    String lQuestion = object.question;
    if (lQuestion != null) {
      jsonWriter.O("question", lQuestion);
    }

    String lQuestionType = object.questionType;
    if (lQuestionType != null) {
      jsonWriter.O("question_type", lQuestionType);
    }

    String lValue = object.value;
    if (lValue != null) {
      jsonWriter.O("value", lValue);
    }

    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
