package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the banner block. Its bundle_data uses the ConnectBannerDTO nested type, not the
 * notification one.
 */
public final class GetPaginatedApplicationsResponse$ConnectBannerDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ConnectBannerDTO> {
  /**
   * Looked up once when the class loads and shared across all calls.
   */
  private static final JsonMapper<GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO> bundleDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO.class);

  /**
   * Returns null for a non-object value, so connectBanner can be null even when the key is
   * present.
   */
  @Override
  public GetPaginatedApplicationsResponse.ConnectBannerDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ConnectBannerDTO instance = new GetPaginatedApplicationsResponse.ConnectBannerDTO();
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
  public void parseField(GetPaginatedApplicationsResponse.ConnectBannerDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      instance.action = jsonParser.k0(null);
    } else if ("bundle_data".equals(fieldName)) {
      // Null when the value is not an object, independent of the other banner keys.
      instance.bundleData = bundleDataDtoMapper.parse(jsonParser);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.k0(null);
    } else if ("to_underline_cta".equals(fieldName)) {
      instance.toUnderlineCta = jsonParser.z();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  /**
   * to_underline_cta is always written, while the string keys and bundle_data appear only when
   * non-null.
   */
  @Override
  public void serialize(GetPaginatedApplicationsResponse.ConnectBannerDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String action = object.action;
    if (action != null) {
      jsonWriter.O("action", action);
    }
    if (object.bundleData != null) {
      jsonWriter.k("bundle_data");
      bundleDataDtoMapper.serialize(object.bundleData, jsonWriter, true);
    }

    String image = object.image;
    if (image != null) {
      jsonWriter.O("image", image);
    }
    jsonWriter.f("to_underline_cta", object.toUnderlineCta);
    String url = object.url;
    if (url != null) {
      jsonWriter.O("url", url);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
