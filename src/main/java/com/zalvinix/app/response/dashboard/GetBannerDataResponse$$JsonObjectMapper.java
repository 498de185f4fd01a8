package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Reads and writes GetBannerDataResponse. Keys other than the five banner fields go to the
 * BaseResponse mapper.
 */
public final class GetBannerDataResponse$$JsonObjectMapper extends JsonMapper<GetBannerDataResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetBannerDataResponse parse(g_2 jsonParser) throws IOException {
    GetBannerDataResponse instance = new GetBannerDataResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything other than a JSON object yields null instead of an empty instance.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetBannerDataResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      instance.action = jsonParser.k0(null);
    } else if ("ad_id".equals(fieldName)) {
      instance.adId = jsonParser.k0(null);
    } else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = jsonParser.k0(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetBannerDataResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Only non-null fields are written, so a banner with every field null serializes to just the
    // BaseResponse fields.
    if (object.action != null) {
      jsonGenerator.O("action", object.action);
    }
    if (object.adId != null) {
      jsonGenerator.O("ad_id", object.adId);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.O("fragment_tag", object.fragmentTag);
    }
    if (object.image != null) {
      jsonGenerator.O("image", object.image);
    }
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    // Called with writeStartAndEnd false, so the parent's fields share this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
