/*
 * Reads and writes the notification object of a paginated response. parse loops over its keys, and
 * parseField fills the fields. bundle_data goes to the BundleDataDTO mapper, while content is
 * collected into a list of strings read straight from the parser. serialize writes keys
 * alphabetically, leaves out null objects, lists and strings, and always writes to_underline_cta.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.NotificationDTO;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.NotificationDTO.BundleDataDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PaginatedArchivedApplicationsResponse$NotificationDTO$$JsonObjectMapper
    extends JsonMapper<NotificationDTO> {

  /**
   * Looked up once at class initialization and shared by every call.
   */
  private static final JsonMapper<BundleDataDTO> bundleDataDtoMapper =
      LoganSquare.mapperFor(BundleDataDTO.class);

  @Override
  public NotificationDTO parse(JsonParser parser) throws IOException {
    NotificationDTO instance = new NotificationDTO();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NotificationDTO instance, String fieldName, JsonParser parser) throws IOException {
    if ("heading".equals(fieldName)) {
      instance.heading = parser.getValueAsString(null);
    } else if ("bundle_data".equals(fieldName)) {
      // The nested mapper consumes the whole object, and a value that is not an object yields
      // null.
      instance.bundleData = bundleDataDtoMapper.parse(parser);
    } else if ("cta".equals(fieldName)) {
      instance.cta = parser.getValueAsString(null);
    } else if ("to_underline_cta".equals(fieldName)) {
      instance.underlineCta = parser.getValueAsBoolean();
    } else if ("subheading".equals(fieldName)) {
      instance.subheading = parser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = parser.getValueAsString(null);
    } else if ("content".equals(fieldName)) {
      // A content value that is not an array, including null, sets the list to null. An empty
      // array gives an empty list.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection0 = new ArrayList<String>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read as text, so ["a", 2, null] becomes the entries "a", "2" and null.
          String object15 = parser.getValueAsString(null);
          collection0.add(object15);
        }
        instance.content = collection0;
        return;
      }
      instance.content = null;
    }
  }

  @Override
  public void serialize(NotificationDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.bundleData != null) {
      generator.writeFieldName("bundle_data");
      bundleDataDtoMapper.serialize(object.bundleData, generator, true);
    }
    List<String> collection0 = object.content;
    if (collection0 != null) {
      generator.writeFieldName("content");
      generator.writeStartArray();
      for (String object1 : collection0) {
        // Null entries are skipped, so a list holding "a" and null is written as ["a"].
        if (object1 != null) {
          generator.writeString(object1);
        }
      }
      generator.writeEndArray();
    }
    if (object.cta != null) {
      generator.writeStringField("cta", object.cta);
    }
    if (object.heading != null) {
      generator.writeStringField("heading", object.heading);
    }
    if (object.subheading != null) {
      generator.writeStringField("subheading", object.subheading);
    }
    // Always written, as false when the input did not set it.
    generator.writeBooleanField("to_underline_cta", object.underlineCta);
    if (object.url != null) {
      generator.writeStringField("url", object.url);
		}
		if (writeStartAndEnd) {
			generator.writeEndObject();
		}
  }

}
