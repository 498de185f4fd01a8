package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudentReviewsSectionDTO.ReviewDataDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps one review with five string fields. Keys are snake_case, e.g. "image_url" fills imageUrl.
 */
public final class TorviDexResponse$StudentReviewsSectionDTO$ReviewDataDTO$$JsonObjectMapper extends JsonMapper<ReviewDataDTO> {
  @Override
  public ReviewDataDTO parse(JsonParser jsonParser) throws IOException {
    ReviewDataDTO instance = new ReviewDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input yields null, and the section mapper stores that null in its list.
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
  public void parseField(ReviewDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys leave the instance untouched.
    if ("company".equals(fieldName)) {
      instance.company = jsonParser.k0(null);
    } else if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.k0(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(ReviewDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Keys are written in the same order parseField checks them, and null fields are omitted. A
    // review with only name set therefore serialises to a single "name" key.
    String str = object.company;
    if (str != null) {
      jsonWriter.O("company", str);
    }
    String str2 = object.imageUrl;
    if (str2 != null) {
      jsonWriter.O("image_url", str2);
    }
    String str3 = object.name;
    if (str3 != null) {
      jsonWriter.O("name", str3);
    }
    String str4 = object.text;
    if (str4 != null) {
      jsonWriter.O("text", str4);
    }
    String str5 = object.title;
    if (str5 != null) {
      jsonWriter.O("title", str5);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
