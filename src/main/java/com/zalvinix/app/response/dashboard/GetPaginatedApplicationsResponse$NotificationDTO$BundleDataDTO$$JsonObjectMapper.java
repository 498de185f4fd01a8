package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the notification's bundle data. It has the same keys as the banner's BundleDataDTO
 * but is a separate class.
 */
public final class GetPaginatedApplicationsResponse$NotificationDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO> {
  /**
   * Returns null when the value is not an object.
   */
  @Override
  public GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO instance = new GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO();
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
   * fragmentName is camelCase while the other keys are snake_case. Matching is exact for each.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO instance, String fieldName,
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
   * Each key is written only when its field is non-null.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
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
