/*
 * Reads and writes the bundle_data object inside notification, which holds three optional strings.
 * It matches the connect banner's bundle mapper key for key but serves a different class, so
 * changing one leaves the other as it is.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$NotificationDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO> {
  /**
   * Returns null for a value that is not an object, after skipping it if it is an array; {} yields
   * an instance with all fields null.
   */
  @Override
  public GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO instance = new GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO();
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
      // Skips unread object or array values so the loop stays aligned on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys other than these three are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // fragmentName is matched in camelCase, the same spelling serialize writes.
    if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.getValueAsString(null);
    } else if ("selected_subject".equals(fieldName)) {
      instance.selectedSubject = jsonParser.getValueAsString(null);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Only non-null strings are written, so an empty instance produces {} or, with writeStartAndEnd
   * false, nothing.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String fragmentName = object.fragmentName;
    if (fragmentName != null) {
      jsonWriter.writeStringField("fragmentName", fragmentName);
    }
    String selectedSubject = object.selectedSubject;
    if (selectedSubject != null) {
      jsonWriter.writeStringField("selected_subject", selectedSubject);
    }
    String source = object.source;
    if (source != null) {
      jsonWriter.writeStringField("source", source);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
