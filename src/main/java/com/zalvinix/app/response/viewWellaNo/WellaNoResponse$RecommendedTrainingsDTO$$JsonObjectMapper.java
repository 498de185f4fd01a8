/*
 * Converts a recommended training entry to and from JSON: a numeric course id plus string fields
 * for caption, duration, image, name, ribbon text and url. parse requires an object and returns
 * null otherwise. It passes each key to parseField, which ignores unknown names. serialize writes
 * keys in alphabetical order. It always includes course_id and includes the strings only when they
 * are non-null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$RecommendedTrainingsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.RecommendedTrainingsDTO> {
  @Override
  public WellaNoResponse.RecommendedTrainingsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.RecommendedTrainingsDTO instance = new WellaNoResponse.RecommendedTrainingsDTO();
    // Lets parse work whether or not the caller already advanced to the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Any non-object value, including JSON null, gives null after its children are skipped.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // parseField expects the value token, so the cursor moves past the key first.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips arrays or objects left unread by parseField, such as the value of an unrecognised
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.RecommendedTrainingsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("caption".equals(fieldName)) {
      instance.caption = jsonParser.getValueAsString(null);
    } else if ("course_id".equals(fieldName)) {
      // A JSON number 42 or the string "42" both give 42; null or non-numeric text gives 0.
      instance.courseId = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      // Text is stored as it arrives, so a numeric duration such as 30 becomes the string "30".
      instance.duration = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("ribbon_text".equals(fieldName)) {
      instance.ribbonText = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.RecommendedTrainingsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When the flag is false, the braces are left to the caller.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String str = object.caption;
    if (str != null) {
      jsonGenerator.writeStringField("caption", str);
    }
    // A primitive field is always written, so a course_id of 0 appears in the output even when the
    // input lacked the key.
    jsonGenerator.writeNumberField("course_id", object.courseId);
    String str1 = object.duration;
    if (str1 != null) {
      jsonGenerator.writeStringField("duration", str1);
    }
    String str2 = object.image;
    if (str2 != null) {
      jsonGenerator.writeStringField("image", str2);
    }
    String str3 = object.name;
    if (str3 != null) {
      jsonGenerator.writeStringField("name", str3);
    }
    String str4 = object.ribbonText;
    if (str4 != null) {
      // A null ribbon text is left out, not written as JSON null.
      jsonGenerator.writeStringField("ribbon_text", str4);
    }
    String str5 = object.url;
    if (str5 != null) {
      jsonGenerator.writeStringField("url", str5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
