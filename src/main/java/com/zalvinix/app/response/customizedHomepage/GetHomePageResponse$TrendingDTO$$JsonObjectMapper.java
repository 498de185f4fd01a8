/*
 * Converts the trending section of the home-page response to and from JSON: a heading string and a
 * data array whose elements are handled by the TrendingDataDTO mapper. parse drives the object
 * loop and parseField fills the two known keys, skipping others; serialize writes data and then
 * heading, leaving out either one when it is null.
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

public final class GetHomePageResponse$TrendingDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TrendingDTO> {
  private static final JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TrendingDTO.TrendingDataDTO.class);

  @Override 
  public GetHomePageResponse.TrendingDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TrendingDTO instance = new GetHomePageResponse.TrendingDTO();
    // Moves an unstarted parser onto its first token so the object check below sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field discards any object or array that an unknown key carried,
    // keeping the loop on key tokens.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override 
  public void parseField(GetHomePageResponse.TrendingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only a JSON array fills data; null or any other value sets it to null. An element that is
      // not an object parses to null and is still added, so [{}, null] gives a two-entry list
      // whose second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.TrendingDTO.TrendingDataDTO> collection = new ArrayList<GetHomePageResponse.TrendingDTO.TrendingDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetHomePageResponse.TrendingDTO.TrendingDataDTO instance1 = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(instance1);
        }
        instance.data = collection;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TrendingDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<GetHomePageResponse.TrendingDTO.TrendingDataDTO> lmap = object.data;
    if (lmap != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();

      // Null entries are skipped on output, so the written array can be shorter than the list;
      // passing true makes the nested mapper open and close each element object.
      for (GetHomePageResponse.TrendingDTO.TrendingDataDTO value : lmap) {
        if (value != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO__JSONOBJECTMAPPER.serialize(value, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
