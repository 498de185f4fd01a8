/*
 * Maps the location object inside a job entry between JSON and LocationDTO. country, locality and
 * administrative_area_level_1 are read as text and location_id as an int. lat, lng,
 * administrative_area_level_2 and both sublocality levels go through the LoganSquare mapper for
 * Object, so each stored value keeps whatever shape that mapper builds from the JSON. parse,
 * parseField and serialize follow the same key-by-key pattern as the other mappers in this
 * package.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AddOrUpdateExperienceDetailsResponse$StudentExperiencesJobDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO> {
  /**
   * This single mapper for Object serves all five untyped keys, both when reading and when
   * writing.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO instance = new AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO();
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
  public void parseField(AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    }
    else if ("administrative_area_level_2".equals(fieldName)) {
      // The parser is left on the value's first token, which is the position every nested parse
      // call in this package starts from.
      instance.administrativeAreaLevel2 = objectMapper.parse(jsonParser);
    }
    else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    }
    else if ("lat".equals(fieldName)) {
      // lat and lng are not turned into numbers here. Code reading them must check their runtime
      // type before doing arithmetic.
      instance.lat = objectMapper.parse(jsonParser);
    }
    else if ("lng".equals(fieldName)) {
      instance.lng = objectMapper.parse(jsonParser);
    }
    else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
    }
    else if ("location_id".equals(fieldName)) {
      // location_id becomes 0 for null or non-numeric text, matching an absent key.
      instance.locationId = jsonParser.getValueAsInt();
    }
    else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = objectMapper.parse(jsonParser);
    }
    else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = objectMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(AddOrUpdateExperienceDetailsResponse.StudentExperiencesJobDataDTO.LocationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.administrativeAreaLevel1 != null) {
      jsonWriter.writeStringField("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonWriter.writeFieldName("administrative_area_level_2");
      // Untyped values are written through the Object mapper with writeStartAndEnd true. A null
      // value is skipped entirely by the check above.
      objectMapper.serialize(object.administrativeAreaLevel2, jsonWriter, true);
    }
    if (object.country != null) {
      jsonWriter.writeStringField("country", object.country);
    }
    if (object.lat != null) {
      jsonWriter.writeFieldName("lat");
      objectMapper.serialize(object.lat, jsonWriter, true);
    }
    if (object.lng != null) {
      jsonWriter.writeFieldName("lng");
      objectMapper.serialize(object.lng, jsonWriter, true);
    }
    if (object.locality != null) {
      jsonWriter.writeStringField("locality", object.locality);
    }
    // location_id is always written, as 0 when it never arrived.
    jsonWriter.writeNumberField("location_id", object.locationId);
    if (object.sublocalityLevel1 != null) {
      jsonWriter.writeFieldName("sublocality_level_1");
      objectMapper.serialize(object.sublocalityLevel1, jsonWriter, true);
    }
    if (object.sublocalityLevel2 != null) {
      jsonWriter.writeFieldName("sublocality_level_2");
      objectMapper.serialize(object.sublocalityLevel2, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
