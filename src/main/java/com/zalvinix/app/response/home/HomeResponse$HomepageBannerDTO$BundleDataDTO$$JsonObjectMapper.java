/*
 * Maps the bundle_data object inside a banner, which holds two strings under the camel-case keys
 * ctaLink and fragmentName. parse loops over the fields through parseField, and serialize writes
 * whichever strings are non-null.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$HomepageBannerDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.HomepageBannerDTO.BundleDataDTO> {
  /**
   * Returns null, after skipping the value, for a non-object value. Otherwise it leaves the parser
   * on the closing brace.
   */
  @Override
  public HomeResponse.HomepageBannerDTO.BundleDataDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.HomepageBannerDTO.BundleDataDTO instance = new HomeResponse.HomepageBannerDTO.BundleDataDTO();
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
      // Skips nested values under any unread name, so they do not disturb the field loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.HomepageBannerDTO.BundleDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are compared case-sensitively, so a key such as cta_link or ctalink is ignored. A JSON
    // null or a non-scalar value leaves the string null.
    if ("ctaLink".equals(fieldName)) {
      instance.ctaLink = jsonParser.getValueAsString(null);
    } else if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HomeResponse.HomepageBannerDTO.BundleDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null strings are omitted, so an instance with both fields null serialises to {}.
    String lslocalctaLink = object.ctaLink;
    if (lslocalctaLink != null) {
      jsonGenerator.writeStringField("ctaLink", lslocalctaLink);
    }

    String lslocalfragmentName = object.fragmentName;
    if (lslocalfragmentName != null) {
      jsonGenerator.writeStringField("fragmentName", lslocalfragmentName);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
