/*
 * Maps the highlights object of a specialization: three values under the keys months,
 * opportunities and stipend, all held as strings. parse loops over the fields through parseField,
 * and serialize writes whichever are non-null.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$SpecializationTrainingsDTO$SpecializationsDTO$HighlightsDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO> {
  /**
   * Returns null, after skipping the value, for a non-object value such as JSON null. Otherwise it
   * ends on this object's END_OBJECT.
   */
  @Override
  public HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO instance = new HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO();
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
      // Skips nested values under names that parseField ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Values are stored as text: a months value of 6 is read as "6" and later written as the
    // string "6". Unknown names are ignored.
    if ("months".equals(fieldName)) {
      instance.months = jsonParser.getValueAsString(null);
    } else if ("opportunities".equals(fieldName)) {
      instance.opportunities = jsonParser.getValueAsString(null);
    } else if ("stipend".equals(fieldName)) {
      instance.stipend = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.HighlightsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null fields are omitted, so a fully empty instance is written as {}.
    String lslocalmonths = object.months;
    if (lslocalmonths != null) {
      jsonGenerator.writeStringField("months", lslocalmonths);
    }

    String lslocalopportunities = object.opportunities;
    if (lslocalopportunities != null) {
      jsonGenerator.writeStringField("opportunities", lslocalopportunities);
    }

    String lslocalstipend = object.stipend;
    if (lslocalstipend != null) {
      jsonGenerator.writeStringField("stipend", lslocalstipend);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
