/*
 * Maps a custom resume record, four string fields, between JSON and its fields. parse expects an
 * object and returns null for anything else. It reads the keys in whatever order they arrive and
 * routes each through parseField, which sets the matching field and ignores the rest. serialize
 * writes the four keys in alphabetical order: ext, name, readable_size and url. It omits any field
 * that is null, so the output can hold anywhere from zero to four keys.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$CustomResumeDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.CustomResumeDTO> {
  @Override
  public WellaNoResponse.CustomResumeDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.CustomResumeDTO instance = new WellaNoResponse.CustomResumeDTO();
    // One step forward puts a fresh parser on its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Consumes an unexpected array or object before returning null, so parsing of the enclosing
      // document can go on.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // The value token, not the key, must be current when parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key with an array or object value is passed over here as a whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.CustomResumeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively; "Name" would be ignored.
    if ("ext".equals(fieldName)) {
      instance.ext = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("readable_size".equals(fieldName)) {
      instance.readableSize = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.CustomResumeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller merge these keys into an object it is already writing.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String str = object.ext;
    if (str != null) {
      // Null fields are left out entirely, so an instance with only url set serializes to {"url":
      // ...}.
      jsonGenerator.writeStringField("ext", str);
    }
    String str1 = object.name;
    if (str1 != null) {
      jsonGenerator.writeStringField("name", str1);
    }
    String str2 = object.readableSize;
    if (str2 != null) {
      jsonGenerator.writeStringField("readable_size", str2);
    }
    String str3 = object.url;
    if (str3 != null) {
      jsonGenerator.writeStringField("url", str3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
