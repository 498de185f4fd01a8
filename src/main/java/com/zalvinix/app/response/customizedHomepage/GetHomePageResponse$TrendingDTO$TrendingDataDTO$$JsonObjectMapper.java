/*
 * Converts one trending card to and from JSON: four string fields plus a nested bundle_data object
 * handled by the BundleDataDTO mapper. parse loops over the object's keys and parseField fills the
 * known ones; serialize writes the non-null fields in the same key order.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$TrendingDTO$TrendingDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO> {
  /**
   * Looked up once through LoganSquare when this class loads and shared by parse and serialize.
   */
  private static final JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO_BUNDLEDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO.class);

  @Override 
  public GetHomePageResponse.TrendingDTO.TrendingDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TrendingDTO.TrendingDataDTO instance = new GetHomePageResponse.TrendingDTO.TrendingDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null; an array is skipped so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override 
  public void parseField(GetHomePageResponse.TrendingDTO.TrendingDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundle_data".equals(fieldName)) {
      // The nested mapper receives the parser on the value token. A JSON null or scalar makes it
      // return null, so bundleData ends up null. An object leaves the parser on its closing brace,
      // so the outer skipChildren has nothing left to skip.
      instance.bundleData = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO_BUNDLEDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("cta_action".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or for an object or array value, which
      // the outer loop then skips.
      instance.ctaAction = jsonParser.getValueAsString(null);
    } else if ("cta_color".equals(fieldName)) {
      instance.ctaColor = jsonParser.getValueAsString(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TrendingDTO.TrendingDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The key is written here, and the nested call with true writes the braces around the bundle's
    // own fields.
    if (object.bundleData != null) {
      jsonGenerator.writeFieldName("bundle_data");
      COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO_BUNDLEDATADTO__JSONOBJECTMAPPER.serialize(object.bundleData, jsonGenerator, true);
    }
    if (object.ctaAction != null) {
      jsonGenerator.writeStringField("cta_action", object.ctaAction);
    }
    if (object.ctaColor != null) {
      jsonGenerator.writeStringField("cta_color", object.ctaColor);
    }
    if (object.ctaText != null) {
      jsonGenerator.writeStringField("cta_text", object.ctaText);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
