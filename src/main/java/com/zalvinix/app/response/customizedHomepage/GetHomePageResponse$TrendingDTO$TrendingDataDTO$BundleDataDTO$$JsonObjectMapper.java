/*
 * Converts the bundle_data object of a trending card to and from JSON, holding five string fields.
 * parse checks for an object and passes each key to parseField; serialize writes only the non-null
 * fields. Two JSON keys differ from their Java names in case: internshipURL maps to internshipUrl
 * and jobURL maps to jobUrl, and both directions use the JSON spelling.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$TrendingDTO$TrendingDataDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO> {
  @Override 
  public GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO instance = new GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null instead of an empty instance, and an array value is skipped as
    // a whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Clears any nested value under an unrecognised key so parsing resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override 
  public void parseField(GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key matching is exact and case-sensitive, so "internshipUrl" in the input would be ignored.
    if ("ctaLink".equals(fieldName)) {
      instance.ctaLink = jsonParser.getValueAsString(null);
    } else if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.getValueAsString(null);
    } else if ("internshipURL".equals(fieldName)) {
      instance.internshipUrl = jsonParser.getValueAsString(null);
    } else if ("jobURL".equals(fieldName)) {
      instance.jobUrl = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for callers that have already opened the object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.ctaLink != null) {
      jsonGenerator.writeStringField("ctaLink", object.ctaLink);
    }
    if (object.fragmentName != null) {
      jsonGenerator.writeStringField("fragmentName", object.fragmentName);
    }
    if (object.internshipUrl != null) {
      jsonGenerator.writeStringField("internshipURL", object.internshipUrl);
    }
    if (object.jobUrl != null) {
      jsonGenerator.writeStringField("jobURL", object.jobUrl);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
