/*
 * Reads and writes the top-level connect_banner object: three strings, an underline flag and a
 * nested bundle_data object handled by a second mapper. parse walks the object through parseField,
 * and serialize writes the same keys in order, delegating bundle_data to that mapper.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$ConnectBannerDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ConnectBannerDTO> {
  /**
   * Mapper for this banner's own BundleDataDTO type, distinct from the type of the same name
   * nested in NotificationDTO.
   */
  private static final JsonMapper<GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO> bundleDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO.class);

  /**
   * Returns null unless the value is a JSON object, so "connect_banner": null leaves the
   * response's connectBanner null.
   */
  @Override
  public GetPaginatedApplicationsResponse.ConnectBannerDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ConnectBannerDTO instance = new GetPaginatedApplicationsResponse.ConnectBannerDTO();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unlisted keys are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(GetPaginatedApplicationsResponse.ConnectBannerDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      instance.action = jsonParser.getValueAsString(null);
    } else if ("bundle_data".equals(fieldName)) {
      // The nested mapper reads through to bundle_data's closing brace, so the skipChildren in
      // parse has nothing left to skip.
      instance.bundleData = bundleDataDtoMapper.parse(jsonParser);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("to_underline_cta".equals(fieldName)) {
      instance.toUnderlineCta = jsonParser.getValueAsBoolean();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPaginatedApplicationsResponse.ConnectBannerDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String action = object.action;
    if (action != null) {
      jsonWriter.writeStringField("action", action);
    }
    if (object.bundleData != null) {
      // bundle_data is written as its own braced object through writeStartAndEnd true.
      jsonWriter.writeFieldName("bundle_data");
      bundleDataDtoMapper.serialize(object.bundleData, jsonWriter, true);
    }

    String image = object.image;
    if (image != null) {
      jsonWriter.writeStringField("image", image);
    }
    // to_underline_cta is always written, as false when unset, while the strings and bundle_data
    // appear only when non-null.
    jsonWriter.writeBooleanField("to_underline_cta", object.toUnderlineCta);
    String url = object.url;
    if (url != null) {
      jsonWriter.writeStringField("url", url);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
