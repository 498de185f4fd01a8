/*
 * Maps the bundle_data object inside a notification to and from BundleDataDTO, which holds three
 * strings. parse advances a fresh parser and returns null for anything but an object. Otherwise it
 * hands each key to parseField and skips any value left unread. serialize writes each non-null
 * field.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.NotificationDTO.BundleDataDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PaginatedArchivedApplicationsResponse$NotificationDTO$BundleDataDTO$$JsonObjectMapper
    extends JsonMapper<BundleDataDTO> {

  @Override
  public BundleDataDTO parse(JsonParser parser) throws IOException {
    BundleDataDTO instance = new BundleDataDTO();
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
  public void parseField(BundleDataDTO instance, String fieldName, JsonParser parser) throws IOException {
    // fragmentName is matched in camelCase, while the other two keys use underscores. Matching is
    // exact and case-sensitive, so a key such as fragment_name is ignored.
    if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = parser.getValueAsString(null);
    } else if ("selected_subject".equals(fieldName)) {
      instance.selectedSubject = parser.getValueAsString(null);
    } else if ("source".equals(fieldName)) {
      instance.source = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BundleDataDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Null fields are left out, so a bundle whose fields are all null is written as an empty
    // object.
    if (object.fragmentName != null) {
      generator.writeStringField("fragmentName", object.fragmentName);
    }
    if (object.selectedSubject != null) {
      generator.writeStringField("selected_subject", object.selectedSubject);
    }
    if (object.source != null) {
      generator.writeStringField("source", object.source);
		}
		if (writeStartAndEnd) {
			generator.writeEndObject();
		}
  }

}
