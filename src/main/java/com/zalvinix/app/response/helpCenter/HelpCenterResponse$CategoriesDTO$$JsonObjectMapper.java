/*
 * Reads and writes one help-center category object. parse starts at or before the object's
 * START_OBJECT and stops on its END_OBJECT, which is where the list loop in the help-center mapper
 * expects the parser to be. parseField fills six keys and ignores the rest. serialize writes the
 * string fields only when set and id always.
 */
package com.zalvinix.app.response.helpCenter;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HelpCenterResponse$CategoriesDTO$$JsonObjectMapper extends JsonMapper<HelpCenterResponse.CategoriesDTO> {
  @Override
  public HelpCenterResponse.CategoriesDTO parse(JsonParser jsonParser) throws IOException {
    HelpCenterResponse.CategoriesDTO instance = new HelpCenterResponse.CategoriesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Null returns here are what put null entries into the categories list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value under an ignored key such as "meta": {"a": 1}, so the loop resumes at
      // the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HelpCenterResponse.CategoriesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("category_name".equals(fieldName)) {
      instance.categoryName = jsonParser.getValueAsString(null);
    } else if ("icon".equals(fieldName)) {
      instance.icon = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A number or numeric string such as "7" gives 7, a fraction such as 7.9 is cut to 7, and
      // null or non-numeric text gives 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("subheading".equals(fieldName)) {
      instance.subheading = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("user_type".equals(fieldName)) {
      instance.userType = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HelpCenterResponse.CategoriesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.categoryName != null) {
      jsonWriter.writeStringField("category_name", object.categoryName);
    }
    if (object.icon != null) {
      jsonWriter.writeStringField("icon", object.icon);
    }
    // Always written, so a category that had no id goes out as "id": 0.
    jsonWriter.writeNumberField("id", object.id);
    if (object.subheading != null) {
      jsonWriter.writeStringField("subheading", object.subheading);
    }
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (object.userType != null) {
      jsonWriter.writeStringField("user_type", object.userType);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
