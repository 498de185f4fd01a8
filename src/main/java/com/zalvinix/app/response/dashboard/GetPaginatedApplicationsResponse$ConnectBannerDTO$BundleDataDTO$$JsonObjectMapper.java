package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the banner's bundle data. It has the same keys as NotificationDTO.BundleDataDTO but
 * is a separate class with its own mapper.
 */
public final class GetPaginatedApplicationsResponse$ConnectBannerDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO> {
  /**
   * Returns null when the value is not an object.
   */
  @Override
  public GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO instance = new GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO();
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

  /**
   * fragmentName is camelCase while the other two keys are snake_case. Each must match exactly.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.k0(null);
    } else if ("selected_subject".equals(fieldName)) {
      instance.selectedSubject = jsonParser.k0(null);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.k0(null);
    }
  }

  /**
   * Each key is written only when its field is non-null, so an empty instance writes as an empty
   * object.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.ConnectBannerDTO.BundleDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String fragmentName = object.fragmentName;
    if (fragmentName != null) {
      jsonWriter.O("fragmentName", fragmentName);
    }
    String selectedSubject = object.selectedSubject;
    if (selectedSubject != null) {
      jsonWriter.O("selected_subject", selectedSubject);
    }
    String source = object.source;
    if (source != null) {
      jsonWriter.O("source", source);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
