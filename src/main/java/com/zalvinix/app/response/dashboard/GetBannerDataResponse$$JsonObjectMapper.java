/*
 * Maps GetBannerDataResponse to and from JSON for LoganSquare. parse steps through the top-level
 * object and hands each key to parseField. parseField fills the five string fields and passes any
 * other key to the BaseResponse mapper. serialize writes the non-null strings, then the
 * BaseResponse keys, into the same object.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBannerDataResponse$$JsonObjectMapper extends JsonMapper<GetBannerDataResponse> {
  /**
   * Shared superclass mapper, resolved once and used both for fallback parsing and for writing the
   * inherited keys.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetBannerDataResponse parse(JsonParser jsonParser) throws IOException {
    GetBannerDataResponse instance = new GetBannerDataResponse();
    // The parser is advanced only when it has not started, so this works on a fresh parser and on
    // one a caller has already positioned.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped whole and returns null instead of an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key name, then steps onto its value before parseField runs.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value a key left unread so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBannerDataResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      // A JSON null or a non-scalar value leaves the field null.
      instance.action = jsonParser.getValueAsString(null);
    } else if ("ad_id".equals(fieldName)) {
      instance.adId = jsonParser.getValueAsString(null);
    } else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else {
      // Unmatched keys go to the BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetBannerDataResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output entirely.
    if (object.action != null) {
      jsonGenerator.writeStringField("action", object.action);
    }
    if (object.adId != null) {
      jsonGenerator.writeStringField("ad_id", object.adId);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.writeStringField("fragment_tag", object.fragmentTag);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // false makes the parent write its keys inside this object rather than a new nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
