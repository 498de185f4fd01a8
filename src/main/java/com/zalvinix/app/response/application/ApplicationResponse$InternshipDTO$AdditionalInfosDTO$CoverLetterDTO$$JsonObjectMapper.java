package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.CoverLetterDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps CoverLetterDTO. Every field is a string and is written only when non-null. With
 * writeStartAndEnd true, an instance with all fields null serializes to an empty object.
 */
public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$CoverLetterDTO$$JsonObjectMapper extends JsonMapper<CoverLetterDTO> {

  @Override
  public CoverLetterDTO parse(g_2 jsonParser) throws IOException {
    CoverLetterDTO instance = new CoverLetterDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(CoverLetterDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Keys match only exactly. Any other spelling, such as a camelCase helperText, is ignored.
    if ("helper_text".equals(fieldName)) {
      instance.helperText = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // id is read as a string here, unlike JobAvailabilityDTO where it is an int.
      instance.id = jsonParser.k0(null);
    } else if ("placeholder".equals(fieldName)) {
      instance.placeholder = jsonParser.k0(null);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.k0(null);
    } else if ("tip".equals(fieldName)) {
      instance.tip = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(CoverLetterDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String lvaluehelperText = object.helperText;
    if (lvaluehelperText != null) {
      jsonGenerator.O("helper_text", lvaluehelperText);
    }
    String lvalueid = object.id;
    if (lvalueid != null) {
      jsonGenerator.O("id", lvalueid);
    }
    String lvalueplaceholder = object.placeholder;
    if (lvalueplaceholder != null) {
      jsonGenerator.O("placeholder", lvalueplaceholder);
    }
    String lvaluequestion = object.question;
    if (lvaluequestion != null) {
      jsonGenerator.O("question", lvaluequestion);
    }
    String lvaluetip = object.tip;
    if (lvaluetip != null) {
      jsonGenerator.O("tip", lvaluetip);
    }
    String lvaluetype = object.type;
    if (lvaluetype != null) {
      jsonGenerator.O("type", lvaluetype);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
