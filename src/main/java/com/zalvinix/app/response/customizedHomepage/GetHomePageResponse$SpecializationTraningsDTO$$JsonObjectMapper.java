/*
 * Maps the specialization trainings section between JSON and its object: a heading string and a
 * data list of training items. parseField builds the list by calling the item mapper's parse once
 * per array element. serialize writes the list back through the same mapper, which is a static
 * field fetched once at class load. Fields missing from the JSON are left as the constructor set
 * them.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$SpecializationTraningsDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO> {
  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.class);

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO instance = new GetHomePageResponse.SpecializationTraningsDTO();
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
  public void parseField(GetHomePageResponse.SpecializationTraningsDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only a JSON array fills data. A null, a string or an object sets it to null, so code that
      // uses data must handle null as well as the empty list that [] produces.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> collection1 = new ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO>();
        // For "data": [{...}, {...}] the loop runs twice, each pass reading one element through
        // the item mapper, and then stops on END_ARRAY. An empty array [] gives an empty list, not
        // null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO item1 = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.SpecializationTraningsDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> list1 = object.data;
    // A null list omits the data field entirely, while an empty list writes "data": [].
    if (list1 != null) {
      jsonWriter.writeFieldName("data");
      jsonWriter.writeStartArray();
      for (GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO element1 : list1) {
        // Null elements are dropped, so a list of three with one null entry is written as a
        // two-element array.
        if (element1 != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
