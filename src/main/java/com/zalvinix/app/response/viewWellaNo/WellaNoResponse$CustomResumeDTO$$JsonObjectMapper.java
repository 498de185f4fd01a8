package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts the custom resume object, which has four string fields: ext, name, readable_size and
 * url. Every field is optional in both directions.
 */
public final class WellaNoResponse$CustomResumeDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.CustomResumeDTO> {
  @Override
  public WellaNoResponse.CustomResumeDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.CustomResumeDTO instance = new WellaNoResponse.CustomResumeDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null instead of an instance with empty fields.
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
  public void parseField(WellaNoResponse.CustomResumeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ext".equals(fieldName)) {
      instance.ext = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("readable_size".equals(fieldName)) {
      instance.readableSize = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.CustomResumeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Each string is written only when it is non-null, so an absent field and a null field give
    // the same output.
    String str = object.ext;
    if (str != null) {
      jsonGenerator.O("ext", str);
    }
    String str1 = object.name;
    if (str1 != null) {
      jsonGenerator.O("name", str1);
    }
    String str2 = object.readableSize;
    if (str2 != null) {
      jsonGenerator.O("readable_size", str2);
    }
    String str3 = object.url;
    if (str3 != null) {
      jsonGenerator.O("url", str3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
