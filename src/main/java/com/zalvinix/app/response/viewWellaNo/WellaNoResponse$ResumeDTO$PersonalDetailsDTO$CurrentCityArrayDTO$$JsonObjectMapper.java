/*
 * Converts the current city object inside personal details between JSON and CurrentCityArrayDTO
 * through Jackson tokens under LoganSquare's JsonMapper. parse requires an opening object, loops
 * over its keys and lets parseField set the member for each recognised one; serialize writes them
 * back under the same keys. It holds the same members as the training entry's location mapper:
 * strings, except the int location_id, with lat and lng kept as text.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$PersonalDetailsDTO$CurrentCityArrayDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO> {
  /**
   * Returns null for a JSON null or other non-object value, which the personal details mapper
   * stores as a null current_city_array.
   */
  @Override
  public WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO instance = new WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO();
    // A parser that has not been advanced has no current token, while one handed over in the
    // middle of a document is already on the value.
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
      // Steps over object or array values of unknown keys so the loop continues at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unrecognised keys are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void parseField(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = (jsonParser.getValueAsString(null));
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = (jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.country = (jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldName)) {
      instance.lat = (jsonParser.getValueAsString(null));
    } else if ("lng".equals(fieldName)) {
      instance.lng = (jsonParser.getValueAsString(null));
    } else if ("locality".equals(fieldName)) {
      instance.locality = (jsonParser.getValueAsString(null));
    } else if ("location_id".equals(fieldName)) {
      // getValueAsInt gives 0 for a null or non-numeric location_id, and turns "9" into 9.
      instance.locationId = (jsonParser.getValueAsInt());
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = (jsonParser.getValueAsString(null));
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = (jsonParser.getValueAsString(null));
    }
  }

  /**
   * Null strings are omitted and location_id is always written; with writeStartAndEnd false, the
   * fields go into an object the caller has opened.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.CurrentCityArrayDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String c;
    c = object.administrativeAreaLevel1;
    if (c != null) {
      jsonWriter.writeStringField("administrative_area_level_1", c);
    }
    c = object.administrativeAreaLevel2;
    if (c != null) {
      jsonWriter.writeStringField("administrative_area_level_2", c);
    }
    c = object.country;
    if (c != null) {
      jsonWriter.writeStringField("country", c);
    }
    c = object.lat;
    if (c != null) {
      jsonWriter.writeStringField("lat", c);
    }
    c = object.lng;
    if (c != null) {
      jsonWriter.writeStringField("lng", c);
    }
    c = object.locality;
    if (c != null) {
      jsonWriter.writeStringField("locality", c);
    }
    jsonWriter.writeNumberField("location_id", object.locationId);
    c = object.sublocalityLevel1;
    if (c != null) {
      jsonWriter.writeStringField("sublocality_level_1", c);
    }
    c = object.sublocalityLevel2;
    if (c != null) {
      jsonWriter.writeStringField("sublocality_level_2", c);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
