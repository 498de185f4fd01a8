/*
 * Reads and writes a SearchFiltersDTO: a JSON object with a category object and a location object,
 * each handled by its own mapper, plus the string matching_preference_type and three booleans.
 * parse passes each key to parseField, and serialize writes the nested objects and the string only
 * when non-null. The booleans are written in every case.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$SearchFiltersDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.SearchFiltersDTO> {
  /**
   * These are the nested CategoryDTO and LocationDTO of SearchFiltersDTO, whose available values
   * are maps. They are not the list-based types the top-level response uses for its category and
   * location keys.
   */
  private static final JsonMapper<GetPreferencesResponse.SearchFiltersDTO.CategoryDTO> CATEGORY_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.SearchFiltersDTO.CategoryDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.SearchFiltersDTO.LocationDTO> LOCATION_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.SearchFiltersDTO.LocationDTO.class);

  @Override
  public GetPreferencesResponse.SearchFiltersDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.SearchFiltersDTO instance = new GetPreferencesResponse.SearchFiltersDTO();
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
  public void parseField(GetPreferencesResponse.SearchFiltersDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("category".equals(fieldName)) {
      instance.category = CATEGORY_DTO_MAPPER.parse(jsonParser);
    } else if ("is_work_from_home_checked".equals(fieldName)) {
      // The key is_work_from_home_checked is read into the field isWorkFromHome. The two names
      // differ, so searching for one will not find the other.
      instance.isWorkFromHome = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      instance.location = LOCATION_DTO_MAPPER.parse(jsonParser);
    } else if ("matching_preference_type".equals(fieldName)) {
      // Numbers and booleans are stored as text, and JSON null or a nested object stores null.
      instance.matchingPreferenceType = jsonParser.getValueAsString(null);
    } else if ("part_time".equals(fieldName)) {
      instance.partTime = jsonParser.getValueAsBoolean();
    } else if ("to_include_internship".equals(fieldName)) {
      instance.toIncludeInternship = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.SearchFiltersDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.category != null) {
      jsonWriter.writeFieldName("category");
      CATEGORY_DTO_MAPPER.serialize(object.category, jsonWriter, true);
    }
    // The three booleans are written even when false. category, location and
    // matching_preference_type, by contrast, are left out when null.
    jsonWriter.writeBooleanField("is_work_from_home_checked", object.isWorkFromHome);
    if (object.location != null) {
      jsonWriter.writeFieldName("location");
      LOCATION_DTO_MAPPER.serialize(object.location, jsonWriter, true);
    }
    if (object.matchingPreferenceType != null) {
      jsonWriter.writeStringField("matching_preference_type", object.matchingPreferenceType);
    }
    jsonWriter.writeBooleanField("part_time", object.partTime);
    jsonWriter.writeBooleanField("to_include_internship", object.toIncludeInternship);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
