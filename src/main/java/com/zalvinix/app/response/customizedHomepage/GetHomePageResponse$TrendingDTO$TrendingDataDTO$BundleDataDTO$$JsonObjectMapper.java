package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the link data of a trending item. Its keys are camelCase, unlike the snake_case keys of the
 * enclosing objects.
 */
public final class GetHomePageResponse$TrendingDTO$TrendingDataDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO> {
  @Override 
  public GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO instance = new GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ctaLink".equals(fieldName)) {
      instance.ctaLink = jsonParser.k0(null);
    } else if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.k0(null);
    } else if ("internshipURL".equals(fieldName)) {
      instance.internshipUrl = jsonParser.k0(null);
    } else if ("jobURL".equals(fieldName)) {
      instance.jobUrl = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Every field is a string and is left out when null. An instance with all fields null gets no
    // keys written.
    if (object.ctaLink != null) {
      jsonGenerator.O("ctaLink", object.ctaLink);
    }
    if (object.fragmentName != null) {
      jsonGenerator.O("fragmentName", object.fragmentName);
    }
    if (object.internshipUrl != null) {
      jsonGenerator.O("internshipURL", object.internshipUrl);
    }
    if (object.jobUrl != null) {
      jsonGenerator.O("jobURL", object.jobUrl);
    }
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
