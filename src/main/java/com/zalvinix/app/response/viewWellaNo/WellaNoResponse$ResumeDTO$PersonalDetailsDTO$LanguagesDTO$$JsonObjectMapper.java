package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one entry of the languages list, made of a numeric key and a name.
 */
public final class WellaNoResponse$ResumeDTO$PersonalDetailsDTO$LanguagesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO> {
  /**
   * Returns null for a non-object element, and the parent list keeps that null as an entry.
   */
  @Override
  public WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO instance = new WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      instance.key = (jsonParser.L());
    } else if ("name".equals(fieldName)) {
      instance.name = (jsonParser.k0(null));
    }
  }

  /**
   * key is always written, even if absent from the input. name is omitted when null.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    jsonWriter.E("key", object.key);
    String c;
    c = object.name;
    if (c != null) {
      jsonWriter.O("name", c);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
