/*
 * Maps a single review between JSON and ReviewDataDTO, covering five string keys: company,
 * image_url, name, text and title. parse steps through the object and passes each value to
 * parseField, which stores the matching string and ignores other keys, and serialize writes the
 * non-null strings back in that same order.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudentReviewsSectionDTO.ReviewDataDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$StudentReviewsSectionDTO$ReviewDataDTO$$JsonObjectMapper extends JsonMapper<ReviewDataDTO> {
  @Override
  public ReviewDataDTO parse(JsonParser jsonParser) throws IOException {
    ReviewDataDTO instance = new ReviewDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key whose value is an object or array is skipped here in full, so the loop's
      // next token is the following key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReviewDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("company".equals(fieldName)) {
      instance.company = jsonParser.getValueAsString(null);
    } else if ("image_url".equals(fieldName)) {
      // "image_url" in JSON maps to imageUrl; a null or non-scalar value stores null.
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ReviewDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the key/value pairs are written, leaving the braces to the
    // caller.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String str = object.company;
    if (str != null) {
      jsonWriter.writeStringField("company", str);
    }
    String str2 = object.imageUrl;
    if (str2 != null) {
      jsonWriter.writeStringField("image_url", str2);
    }
    String str3 = object.name;
    if (str3 != null) {
      jsonWriter.writeStringField("name", str3);
    }
    String str4 = object.text;
    if (str4 != null) {
      jsonWriter.writeStringField("text", str4);
    }
    String str5 = object.title;
    if (str5 != null) {
      jsonWriter.writeStringField("title", str5);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
