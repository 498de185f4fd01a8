/*
 * Converts the dashboard notification block between JSON and NotificationDTO. The block holds text
 * fields, a list of content strings, a boolean, and a nested bundle_data object handled by the
 * cached BundleDataDTO mapper. parse walks the keys and calls parseField for each, and serialize
 * writes the same keys while omitting nulls. Keys not listed in parseField are ignored.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$NotificationDTO$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse.NotificationDTO> {
  /**
   * Resolved once and used for bundle_data in both directions.
   */
  private static final JsonMapper<GetInitialDashboardResponse.NotificationDTO.BundleDataDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_NOTIFICATIONDTO_BUNDLEDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.NotificationDTO.BundleDataDTO.class);

  /**
   * Returns null when the notification value is not an object, such as JSON null or a string, and
   * the top-level mapper stores that null.
   */
  @Override
  public GetInitialDashboardResponse.NotificationDTO parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse.NotificationDTO instance = new GetInitialDashboardResponse.NotificationDTO();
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
  public void parseField(GetInitialDashboardResponse.NotificationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundle_data".equals(fieldName)) {
      // The bundle mapper returns null for a non-object value, so "bundle_data": [] clears the
      // field after its array is skipped.
      instance.bundleData = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_NOTIFICATIONDTO_BUNDLEDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("content".equals(fieldName)) {
      // A non-array content value sets the field to null. String elements are kept in order, and
      // JSON null elements stay as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String simpleListItem1 = jsonParser.getValueAsString(null);
          collection1.add(simpleListItem1);
        }
        instance.content = collection1;
      } else {
        instance.content = null;
      }
    } else if ("cta".equals(fieldName)) {
      instance.cta = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("subheading".equals(fieldName)) {
      instance.subheading = jsonParser.getValueAsString(null);
    } else if ("to_underline_cta".equals(fieldName)) {
      // to_underline_cta is true only for JSON true, a non-zero integer or the string "true".
      instance.toUnderlineCta = jsonParser.getValueAsBoolean();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetInitialDashboardResponse.NotificationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null bundle is omitted entirely; otherwise it is written as a nested object with its own
    // braces.
    if (object.bundleData != null) {
      jsonWriter.writeFieldName("bundle_data");
      COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_NOTIFICATIONDTO_BUNDLEDATADTO__JSONOBJECTMAPPER.serialize(object.bundleData, jsonWriter, true);
    }
    java.util.List<String> llistcontent = object.content;
    if (llistcontent != null) {
      jsonWriter.writeFieldName("content");
      jsonWriter.writeStartArray();
      // Null strings are skipped, so a content list of three with one null is written as a
      // two-element array.
      for (java.lang.String str : llistcontent) {
        if (str != null) {
          jsonWriter.writeString(str);
        }
      }
      jsonWriter.writeEndArray();
    }
    String lservcta = object.cta;
    if (lservcta != null) {
      jsonWriter.writeStringField("cta", lservcta);
    }
    String lservheading = object.heading;
    if (lservheading != null) {
      jsonWriter.writeStringField("heading", lservheading);
    }
    String lservsubheading = object.subheading;
    if (lservsubheading != null) {
      jsonWriter.writeStringField("subheading", lservsubheading);
    }
    // Always written, so the output carries "to_underline_cta": false even when the input had no
    // such key.
    jsonWriter.writeBooleanField("to_underline_cta", object.toUnderlineCta);
    String lservurl = object.url;
    if (lservurl != null) {
      jsonWriter.writeStringField("url", lservurl);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
