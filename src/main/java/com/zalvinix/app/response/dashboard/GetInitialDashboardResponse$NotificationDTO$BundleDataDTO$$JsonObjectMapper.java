/*
 * Maps the bundle_data object of a notification, three optional strings, between JSON and
 * BundleDataDTO. parse walks the keys, and parseField stores the three it knows and ignores the
 * rest. serialize writes only the non-null ones, so an instance with all three null is written as
 * {}.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$NotificationDTO$BundleDataDTO$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse.NotificationDTO.BundleDataDTO> {
  /**
   * Returns null for a non-object value. For an object it stops on END_OBJECT, so the notification
   * mapper continues from there.
   */
  @Override
  public GetInitialDashboardResponse.NotificationDTO.BundleDataDTO parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse.NotificationDTO.BundleDataDTO instance = new GetInitialDashboardResponse.NotificationDTO.BundleDataDTO();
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

  @Override
  public void parseField(GetInitialDashboardResponse.NotificationDTO.BundleDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly: fragmentName is camelCase, while the other two are snake_case.
    if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.getValueAsString(null);
    } else if ("selected_subject".equals(fieldName)) {
      instance.selectedSubject = jsonParser.getValueAsString(null);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetInitialDashboardResponse.NotificationDTO.BundleDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Each string key is written only when non-null.
    String lservfragmentName = object.fragmentName;
    if (lservfragmentName != null) {
      jsonWriter.writeStringField("fragmentName", lservfragmentName);
    }
    String lservselectedSubject = object.selectedSubject;
    if (lservselectedSubject != null) {
      jsonWriter.writeStringField("selected_subject", lservselectedSubject);
    }
    String lservsource = object.source;
    if (lservsource != null) {
      jsonWriter.writeStringField("source", lservsource);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
