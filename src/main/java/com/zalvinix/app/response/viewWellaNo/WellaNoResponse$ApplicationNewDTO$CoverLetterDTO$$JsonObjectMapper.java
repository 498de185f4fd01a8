package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts the cover_letter object, made of a question string and a value string. It is used for
 * ApplicationNewDTO.coverLetter.
 */
public final class WellaNoResponse$ApplicationNewDTO$CoverLetterDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO.CoverLetterDTO> {
  @Override
  public WellaNoResponse.ApplicationNewDTO.CoverLetterDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO.CoverLetterDTO instance = new WellaNoResponse.ApplicationNewDTO.CoverLetterDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, which leaves coverLetter null in the parent.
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
  public void parseField(WellaNoResponse.ApplicationNewDTO.CoverLetterDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only question and value are recognised, and any other key is passed over.
    if ("question".equals(fieldName)) {
      instance.question = jsonParser.k0(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO.CoverLetterDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null fields are left out entirely, so parsing this output leaves them at their initial
    // values.
    String str = object.question;
    if (str != null) {
      jsonGenerator.O("question", str);
    }
    String str1 = object.value;
    if (str1 != null) {
      jsonGenerator.O("value", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
