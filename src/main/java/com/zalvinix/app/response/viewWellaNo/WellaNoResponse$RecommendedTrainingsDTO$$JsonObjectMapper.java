package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts one recommended training entry. course_id is the only non-string field, and it is read
 * with the numeric call.
 */
public final class WellaNoResponse$RecommendedTrainingsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.RecommendedTrainingsDTO> {
  @Override
  public WellaNoResponse.RecommendedTrainingsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.RecommendedTrainingsDTO instance = new WellaNoResponse.RecommendedTrainingsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null instead of an empty instance.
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
  public void parseField(WellaNoResponse.RecommendedTrainingsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly. Unknown keys are skipped, and fields with no key in the input keep
    // their initial values.
    if ("caption".equals(fieldName)) {
      instance.caption = jsonParser.k0(null);
    } else if ("course_id".equals(fieldName)) {
      instance.courseId = jsonParser.L();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.k0(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("ribbon_text".equals(fieldName)) {
      instance.ribbonText = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.RecommendedTrainingsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String str = object.caption;
    if (str != null) {
      jsonGenerator.O("caption", str);
    }
    // course_id is always written, even when it was never set. The string fields around it are
    // written only when non-null.
    jsonGenerator.E("course_id", object.courseId);
    String str1 = object.duration;
    if (str1 != null) {
      jsonGenerator.O("duration", str1);
    }
    String str2 = object.image;
    if (str2 != null) {
      jsonGenerator.O("image", str2);
    }
    String str3 = object.name;
    if (str3 != null) {
      jsonGenerator.O("name", str3);
    }
    // ribbon_text maps to ribbonText. Renaming the key here or in parseField breaks round-tripping
    // through this mapper.
    String str4 = object.ribbonText;
    if (str4 != null) {
      jsonGenerator.O("ribbon_text", str4);
    }
    String str5 = object.url;
    if (str5 != null) {
      jsonGenerator.O("url", str5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
