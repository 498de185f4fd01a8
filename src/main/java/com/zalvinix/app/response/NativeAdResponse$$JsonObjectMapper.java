/*
 * Maps NativeAdResponse to and from JSON, handling its three own keys and passing every other key
 * to the BaseResponse mapper. Parsing and writing both fill or emit a single flat JSON object, so
 * inherited and own members share one level.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class NativeAdResponse$$JsonObjectMapper extends JsonMapper<NativeAdResponse> {
  /**
   * Resolved once at class initialisation. Reading and writing both use it to handle the inherited
   * members on the same instance.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public NativeAdResponse parse(JsonParser jsonParser) throws IOException {
    NativeAdResponse instance = new NativeAdResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value, dispatches it, then skips any nested content
    // left unread.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NativeAdResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ad_type".equals(fieldName)) {
      instance.adType = jsonParser.getValueAsString(null);
    } else if ("cms_app_content_id".equals(fieldName)) {
      // JSON null or a non-numeric value gives 0.
      instance.cmsAppContentId = jsonParser.getValueAsInt();
    } else if ("marketing_first_container_html".equals(fieldName)) {
      instance.marketingFirstContainerHtml = jsonParser.getValueAsString(null);
    } else {
      // Any key not matched above is offered to the parent mapper, so inherited members are filled
      // on the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(NativeAdResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String str2 = object.adType;
    if (str2 != null) {
      jsonGenerator.writeStringField("ad_type", str2);
    }
    // Always written, even when 0, unlike the two strings, which are omitted when null.
    jsonGenerator.writeNumberField("cms_app_content_id", object.cmsAppContentId);
    String str1 = object.marketingFirstContainerHtml;
    if (str1 != null) {
      jsonGenerator.writeStringField("marketing_first_container_html", str1);
    }
    // false stops the parent from opening a second object, so its fields are appended inside the
    // braces opened here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
