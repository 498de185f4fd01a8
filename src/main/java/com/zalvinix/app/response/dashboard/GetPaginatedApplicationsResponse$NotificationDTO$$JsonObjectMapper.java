/*
 * Reads and writes the top-level notification object: a bundle_data object read by a nested
 * mapper, a content array of strings, three more strings and an underline flag. parse walks the
 * object through parseField, which builds the content list itself. serialize writes the keys back
 * in the same order.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$NotificationDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.NotificationDTO> {
  /**
   * Mapper for NotificationDTO's own BundleDataDTO type, separate from the connect banner's type
   * of the same name.
   */
  private static final JsonMapper<GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO> bundleDataDtoMapper = LoganSquare.mapperFor(GetPaginatedApplicationsResponse.NotificationDTO.BundleDataDTO.class);

  /**
   * Returns null unless the value is a JSON object, which leaves the response's notification null.
   */
  @Override
  public GetPaginatedApplicationsResponse.NotificationDTO parse(JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.NotificationDTO instance = new GetPaginatedApplicationsResponse.NotificationDTO();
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
  public void parseField(GetPaginatedApplicationsResponse.NotificationDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundle_data".equals(fieldName)) {
      instance.bundleData = bundleDataDtoMapper.parse(jsonParser);
    } else if ("content".equals(fieldName)) {
      // A non-array content value, including null, gives a null list, while [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> contentList = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read with getValueAsString(null), so ["a", 7, null] becomes "a", "7"
          // and null, all added to the list.
          String object = jsonParser.getValueAsString(null);
          contentList.add(object);
        }
        instance.content = contentList;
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
      instance.toUnderlineCta = jsonParser.getValueAsBoolean();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPaginatedApplicationsResponse.NotificationDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // bundle_data gets its own braces through writeStartAndEnd true.
    if (object.bundleData != null) {
      jsonWriter.writeFieldName("bundle_data");
      bundleDataDtoMapper.serialize(object.bundleData, jsonWriter, true);
    }

    List<String> content = object.content;
    // Absent and null lists are omitted, but an empty list is written as "content":[].
    if (content != null) {
      jsonWriter.writeFieldName("content");
      jsonWriter.writeStartArray();
      for (String element : content) {
        // Null strings are dropped, so ["a", null] read in comes back out as ["a"].
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }

    String cta = object.cta;
    if (cta != null) {
      jsonWriter.writeStringField("cta", cta);
    }
    String heading = object.heading;
    if (heading != null) {
      jsonWriter.writeStringField("heading", heading);
    }
    String subheading = object.subheading;
    if (subheading != null) {
      jsonWriter.writeStringField("subheading", subheading);
    }
    // to_underline_cta is written even when false; every other field is written only when
    // non-null.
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
