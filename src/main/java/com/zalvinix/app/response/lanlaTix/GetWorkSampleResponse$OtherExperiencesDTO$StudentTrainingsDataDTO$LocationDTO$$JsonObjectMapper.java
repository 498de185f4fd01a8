/*
 * Converts the location object nested in a training entry between JSON and LocationDTO. Every
 * field it reads is routed through the generic Object mapper, so each value keeps the JSON shape
 * it arrived in, whether text, number or a nested structure, instead of being coerced to a fixed
 * type. parse walks the object and delegates each named value to parseField. serialize writes back
 * only the non-null fields and wraps them in braces when asked.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$OtherExperiencesDTO$StudentTrainingsDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> {
  /**
   * One mapper is shared by all fields and all calls; because it handles untyped values, lat and
   * lng are not read as doubles here.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  

  /**
   * When the parser already sits on START_OBJECT, as it does when the training entry's mapper
   * hands over the location value, no token is consumed before the loop.
   */
  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null location yields null, and an array is skipped to its end before null is
    // returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reading stops at this object's own closing brace; inner braces are consumed either by the
    // Object mapper or by skipChildren below.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * A name matching none of the branches is dropped, and a repeated name replaces the earlier
   * value.
   */
  @Override
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("country".equals(fieldName)) {
      instance.country = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("lat".equals(fieldName)) {
      // lat and lng go through the same untyped mapper as the text fields, so no numeric
      // conversion happens here.
      instance.lat = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("lng".equals(fieldName)) {
      instance.lng = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("locality".equals(fieldName)) {
      instance.locality = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("location_id".equals(fieldName)) {
      instance.locationId = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * Fields are written in a fixed order, the same order in which parseField checks the names.
   */
  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted rather than written as JSON null; a present value is passed with
    // true so the Object mapper writes an object or array value complete.
    if (object.administrativeAreaLevel1 != null) {
      jsonGenerator.writeFieldName("administrative_area_level_1");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.administrativeAreaLevel1, jsonGenerator, true);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonGenerator.writeFieldName("administrative_area_level_2");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.administrativeAreaLevel2, jsonGenerator, true);
    }
    if (object.country != null) {
      jsonGenerator.writeFieldName("country");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.country, jsonGenerator, true);
    }
    if (object.lat != null) {
      jsonGenerator.writeFieldName("lat");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.lat, jsonGenerator, true);
    }
    if (object.lng != null) {
      jsonGenerator.writeFieldName("lng");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.lng, jsonGenerator, true);
    }
    if (object.locality != null) {
      jsonGenerator.writeFieldName("locality");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.locality, jsonGenerator, true);
    }
    if (object.locationId != null) {
      jsonGenerator.writeFieldName("location_id");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.locationId, jsonGenerator, true);
    }
    if (object.sublocalityLevel1 != null) {
      jsonGenerator.writeFieldName("sublocality_level_1");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.sublocalityLevel1, jsonGenerator, true);
    }
    if (object.sublocalityLevel2 != null) {
      jsonGenerator.writeFieldName("sublocality_level_2");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.sublocalityLevel2, jsonGenerator, true);
    }
    // The object is closed only when this call opened it, which keeps braces balanced for callers
    // that passed false.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
