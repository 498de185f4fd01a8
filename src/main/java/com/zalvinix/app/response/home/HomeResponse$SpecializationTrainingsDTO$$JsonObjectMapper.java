/*
 * Maps one specialization-training group: a list of specialization entries plus a heading and a
 * subheading. parse walks the group's fields via parseField, which sends each array element to the
 * cached SpecializationsDTO mapper. serialize writes the list, then the two strings, skipping
 * whatever is null.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$SpecializationTrainingsDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.SpecializationTrainingsDTO> {

  /**
   * Element mapper for the specializations array, looked up once and reused for every element.
   */
  private static final JsonMapper<HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO_SPECIALIZATIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO.class);

  /**
   * Returns null, after skipping the value, for a non-object value. A successful parse leaves the
   * parser on this object's END_OBJECT.
   */
  @Override
  public HomeResponse.SpecializationTrainingsDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.SpecializationTrainingsDTO instance = new HomeResponse.SpecializationTrainingsDTO();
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
      // Skips any object or array value left unread by parseField.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.SpecializationTrainingsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A non-array value, including JSON null, sets the list to null. Each element is parsed by the
    // child mapper, and a JSON null element is added as a null item, so [{...}, null] has size 2.
    if ("specializations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO> collection1 = new java.util.ArrayList<HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO_SPECIALIZATIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.specializations = collection1;
      } else {
        instance.specializations = null;
      }
    } else if ("specializationsHeading".equals(fieldName)) {
      // A JSON number in a heading field is read as its text, for example 1 becomes "1".
      instance.specializationsHeading = jsonParser.getValueAsString(null);
    } else if ("specializationsSubHeading".equals(fieldName)) {
      instance.specializationsSubHeading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HomeResponse.SpecializationTrainingsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null items are skipped on output, so a list with a null item is written shorter than it is.
    java.util.List<HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO> lslocalspecializations = object.specializations;
    if (lslocalspecializations != null) {
      jsonGenerator.writeFieldName("specializations");
      jsonGenerator.writeStartArray();
      for (HomeResponse.SpecializationTrainingsDTO.SpecializationsDTO lslocalspecializationsElement : lslocalspecializations) {
        if (lslocalspecializationsElement != null) {
          COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO_SPECIALIZATIONSDTO__JSONOBJECTMAPPER.serialize(lslocalspecializationsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    String lslocalspecializationsHeading = object.specializationsHeading;
    if (lslocalspecializationsHeading != null) {
      jsonGenerator.writeStringField("specializationsHeading", lslocalspecializationsHeading);
    }

    String lslocalspecializationsSubHeading = object.specializationsSubHeading;
    if (lslocalspecializationsSubHeading != null) {
      jsonGenerator.writeStringField("specializationsSubHeading", lslocalspecializationsSubHeading);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
