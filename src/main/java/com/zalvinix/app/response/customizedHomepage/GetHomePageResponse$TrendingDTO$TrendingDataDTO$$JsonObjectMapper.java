package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one trending item. Its bundle_data is a typed object, unlike the free-form map of a to-do
 * item.
 */
public final class GetHomePageResponse$TrendingDTO$TrendingDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO> {
  private static final JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO_BUNDLEDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO.class);

  @Override 
  public GetHomePageResponse.TrendingDTO.TrendingDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TrendingDTO.TrendingDataDTO instance = new GetHomePageResponse.TrendingDTO.TrendingDataDTO();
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
  public void parseField(GetHomePageResponse.TrendingDTO.TrendingDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundle_data".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, so JSON null or a scalar here
      // leaves bundleData null.
      instance.bundleData = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO_BUNDLEDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("cta_action".equals(fieldName)) {
      instance.ctaAction = jsonParser.k0(null);
    } else if ("cta_color".equals(fieldName)) {
      instance.ctaColor = jsonParser.k0(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.k0(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.k0(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TrendingDTO.TrendingDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // bundle_data is left out entirely when null. The nested call passes true, so the nested
    // serialize takes its writeStartAndEnd branches.
    if (object.bundleData != null) {
      jsonGenerator.k("bundle_data");
      COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO_BUNDLEDATADTO__JSONOBJECTMAPPER.serialize(object.bundleData, jsonGenerator, true);
    }
    // Each string field is omitted when null, so parsing the output leaves it null again.
    if (object.ctaAction != null) {
      jsonGenerator.O("cta_action", object.ctaAction);
    }
    if (object.ctaColor != null) {
      jsonGenerator.O("cta_color", object.ctaColor);
    }
    if (object.ctaText != null) {
      jsonGenerator.O("cta_text", object.ctaText);
    }
    if (object.image != null) {
      jsonGenerator.O("image", object.image);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
