package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts the internship object. It has six string fields, and each snake_case key maps to a
 * camelCase field.
 */
public final class WellaNoResponse$InternshipDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.InternshipDTO> {
  @Override
  public WellaNoResponse.InternshipDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.InternshipDTO instance = new WellaNoResponse.InternshipDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, so callers must handle a null result.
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
  public void parseField(WellaNoResponse.InternshipDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly, and unknown keys leave the instance unchanged. A field whose key
    // is missing keeps its initial value.
    if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.k0(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.k0(null);
    } else if ("cover_letter_question".equals(fieldName)) {
      instance.coverLetterQuestion = jsonParser.k0(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.InternshipDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Every field is optional in the output. A null field is skipped, so its key does not appear
    // at all.
    String str = object.companyLogo;
    if (str != null) {
      jsonGenerator.O("company_logo", str);
    }
    String str1 = object.companyName;
    if (str1 != null) {
      jsonGenerator.O("company_name", str1);
    }
    String str2 = object.coverLetterQuestion;
    if (str2 != null) {
      jsonGenerator.O("cover_letter_question", str2);
    }
    String str3 = object.employmentType;
    if (str3 != null) {
      jsonGenerator.O("employment_type", str3);
    }
    String str4 = object.profileName;
    if (str4 != null) {
      jsonGenerator.O("profile_name", str4);
    }
    // url is the last key written. Keeping this order matches the order of the branches in
    // parseField.
    String str5 = object.url;
    if (str5 != null) {
      jsonGenerator.O("url", str5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
