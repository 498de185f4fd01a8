/*
 * Maps a LocationDTO to and from a JSON object with two arrays of id/name objects, available and
 * selected, and a boolean is_location_prefilled. parseField builds both arrays with the one
 * AVAILABLE_DTO_MAPPER, element by element. serialize writes the arrays back through that same
 * mapper, skipping null elements, and always writes the boolean.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$LocationDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.LocationDTO> {
  /**
   * Used for both available and selected, so the two lists hold objects of the same id/name type.
   */
  private static final JsonMapper<GetPreferencesResponse.LocationDTO.AvailableDTO> AVAILABLE_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.LocationDTO.AvailableDTO.class);

  @Override
  public GetPreferencesResponse.LocationDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.LocationDTO instance = new GetPreferencesResponse.LocationDTO();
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
  public void parseField(GetPreferencesResponse.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("available".equals(fieldName)) {
      // Only a JSON array builds a list. Null or any other value sets available to null, and []
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPreferencesResponse.LocationDTO.AvailableDTO> collection0 = new ArrayList<GetPreferencesResponse.LocationDTO.AvailableDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPreferencesResponse.LocationDTO.AvailableDTO item0 = AVAILABLE_DTO_MAPPER.parse(jsonParser);
          // A non-object element such as null is added as a null entry. serialize drops such
          // entries, so the list can come back shorter than it went in.
          collection0.add(item0);
        }
        instance.available = collection0;
      } else {
        instance.available = null;
      }
    } else if ("is_location_prefilled".equals(fieldName)) {
      // false when the key is absent, null or unrecognized. JSON true, a nonzero integer or the
      // string "true" give true.
      instance.isLocationPrefilled = jsonParser.getValueAsBoolean();
    } else if ("selected".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPreferencesResponse.LocationDTO.AvailableDTO> collection1 = new ArrayList<GetPreferencesResponse.LocationDTO.AvailableDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPreferencesResponse.LocationDTO.AvailableDTO item1 = AVAILABLE_DTO_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.selected = collection1;
      } else {
        instance.selected = null;
      }
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.LocationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    java.util.List<GetPreferencesResponse.LocationDTO.AvailableDTO> lslist = object.available;
    if (lslist != null) {
      jsonWriter.writeFieldName("available");
      jsonWriter.writeStartArray();
      for (GetPreferencesResponse.LocationDTO.AvailableDTO lslistItem : lslist) {
        if (lslistItem != null) {
          AVAILABLE_DTO_MAPPER.serialize(lslistItem, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    // Always written, so a LocationDTO parsed without is_location_prefilled is written back with
    // false.
    jsonWriter.writeBooleanField("is_location_prefilled", object.isLocationPrefilled);
    java.util.List<GetPreferencesResponse.LocationDTO.AvailableDTO> lslist1 = object.selected;
    if (lslist1 != null) {
      jsonWriter.writeFieldName("selected");
      jsonWriter.writeStartArray();
      for (GetPreferencesResponse.LocationDTO.AvailableDTO lslistItem1 : lslist1) {
        if (lslistItem1 != null) {
          AVAILABLE_DTO_MAPPER.serialize(lslistItem1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
