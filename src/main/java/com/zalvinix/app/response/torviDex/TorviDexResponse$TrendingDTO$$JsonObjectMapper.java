/*
 * Maps the trending block, a heading plus a list of items, between JSON and
 * TorviDexResponse.TrendingDTO. Each item reuses the TrendingDataDTO mapper defined for the
 * customized homepage response, so both responses share one item format. parse loops over the
 * object's keys and delegates each one to parseField, which builds the list element by element.
 * serialize writes the list and the heading, leaving out whatever is null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$TrendingDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.TrendingDTO> {
  private static final JsonMapper<GetHomePageResponse.TrendingDTO.TrendingDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TrendingDTO.TrendingDataDTO.class);

  @Override
  public TorviDexResponse.TrendingDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.TrendingDTO instance = new TorviDexResponse.TrendingDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object is skipped whole and returns null, so callers must handle a
    // null result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys and non-array "data" values are still unread at this point, and skipChildren
      // steps over them.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.TrendingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A "data" that is not an array, for example JSON null, sets the list to null instead of
      // failing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.TrendingDTO.TrendingDataDTO> collection1 = new ArrayList<GetHomePageResponse.TrendingDTO.TrendingDataDTO>();
        // For [{...},{...}] each pass moves to the next element, and the loop ends at the closing
        // bracket, giving a two-item list. An empty array gives an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The item mapper returns null for a non-object element, and that null is still added,
          // so the list can hold null entries.
          collection1.add(COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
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
  public void serialize(TorviDexResponse.TrendingDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null entries are skipped, so a list of three with one null is written as a JSON array of two
    // objects.
    List<GetHomePageResponse.TrendingDTO.TrendingDataDTO> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (GetHomePageResponse.TrendingDTO.TrendingDataDTO lslocaldataElement : lslocaldata) {
        if (lslocaldataElement != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TRENDINGDTO_TRENDINGDATADTO__JSONOBJECTMAPPER.serialize(lslocaldataElement, jsonGenerator, true);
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
