/*
 * Reads and writes the bottom_sheet_data object of an application, which holds six string fields.
 * parse checks for an object start, then loops over the keys. It gives each value to parseField
 * and skips whatever that method leaves unread. serialize writes the non-null fields in
 * alphabetical key order.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PaginatedArchivedApplicationsResponse$ApplicationsDataDTO$BottomSheetDataDTO$$JsonObjectMapper
    extends JsonMapper<BottomSheetDataDTO> {

  @Override
  public BottomSheetDataDTO parse(JsonParser parser) throws IOException {
    BottomSheetDataDTO instance = new BottomSheetDataDTO();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A JSON null for bottom_sheet_data ends here with null, which leaves the parent's field null.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // All six fields are read as text, so this skip matters only for object or array values.
      // getValueAsString turns those into null, and this call then passes over them.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BottomSheetDataDTO instance, String fieldName, JsonParser parser) throws IOException {
    // Every value is read as text. A number or boolean becomes its text, and null, objects and
    // arrays give null. Keys outside these six are ignored.
    if ("application_status".equals(fieldName)) {
      instance.applicationStatus = parser.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      instance.message = parser.getValueAsString(null);
    } else if ("primary_cta_fragment_to_start".equals(fieldName)) {
      instance.primaryCtaFragmentToStart = parser.getValueAsString(null);
    } else if ("primary_cta_text".equals(fieldName)) {
      instance.primaryCtaText = parser.getValueAsString(null);
    } else if ("secondary_cta_fragment_to_start".equals(fieldName)) {
      instance.secondaryCtaFragmentToStart = parser.getValueAsString(null);
    } else if ("secondary_cta_text".equals(fieldName)) {
      instance.secondaryCtaText = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BottomSheetDataDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Only non-null fields are written, so a field that was null or missing in the input is absent
    // from the output rather than written as null.
    if (object.applicationStatus != null) {
      generator.writeStringField("application_status", object.applicationStatus);
    }
    if (object.message != null) {
      generator.writeStringField("message", object.message);
    }
    if (object.primaryCtaFragmentToStart != null) {
      generator.writeStringField("primary_cta_fragment_to_start", object.primaryCtaFragmentToStart);
    }
    if (object.primaryCtaText != null) {
      generator.writeStringField("primary_cta_text", object.primaryCtaText);
    }
    if (object.secondaryCtaFragmentToStart != null) {
      generator.writeStringField("secondary_cta_fragment_to_start", object.secondaryCtaFragmentToStart);
    }
    if (object.secondaryCtaText != null) {
      generator.writeStringField("secondary_cta_text", object.secondaryCtaText);
		}
		if (writeStartAndEnd) {
			generator.writeEndObject();
		}
  }

}
