/*
 * Converts the footer section to and from JSON. parse checks that it is on an object, then feeds
 * each key to parseField, which fills the stats list, the tagline and the top companies object
 * through their nested mappers. serialize writes back whichever of these are non-null. Both nested
 * mappers are static and are found once when the class loads.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps the footer section. Unlike TorviDexResponse it has no parent mapper, so keys other
 * than stats, tagline and top_companies are dropped on parse.
 */
public final class TorviDexResponse$FooterDataDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.FooterDataDTO> {
  private static final JsonMapper<TorviDexResponse.FooterDataDTO.TopCompaniesDTO> topCompaniesDtoMapper = LoganSquare.mapperFor(TorviDexResponse.FooterDataDTO.TopCompaniesDTO.class);

  private static final JsonMapper<TorviDexResponse.FooterDataDTO.StatsDTO> statsDtoMapper = LoganSquare.mapperFor(TorviDexResponse.FooterDataDTO.StatsDTO.class);

  @Override
  public TorviDexResponse.FooterDataDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.FooterDataDTO instance = new TorviDexResponse.FooterDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A footer value that is not an object, for example null, returns null, so the owning response
    // holds no footer object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This matters for ignored keys: if such a key holds an object or array, this skips it
      // whole, so the next loop pass reads a key and not a nested token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.FooterDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("stats".equals(fieldName)) {
      // A stats value that is not an array, null included, sets stats to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.FooterDataDTO.StatsDTO> statsList = new ArrayList<TorviDexResponse.FooterDataDTO.StatsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          statsList.add(statsDtoMapper.parse(jsonParser));
        }
        instance.stats = statsList;
      } else {
        instance.stats = null;
      }
    } else if ("tagline".equals(fieldName)) {
      instance.tagline = jsonParser.getValueAsString(null);
    } else if ("top_companies".equals(fieldName)) {
      // A top_companies value that is not an object, such as a JSON null, sets topCompanies to
      // null through the nested mapper's own check.
      instance.topCompanies = topCompaniesDtoMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TorviDexResponse.FooterDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // An empty stats list is still written as [], while null elements are left out of the array.
    java.util.List<TorviDexResponse.FooterDataDTO.StatsDTO> statsList = object.stats;
    if (statsList != null) {
      jsonGenerator.writeFieldName("stats");
      jsonGenerator.writeStartArray();
      for (TorviDexResponse.FooterDataDTO.StatsDTO _item : statsList) {
        if (_item != null) {
          statsDtoMapper.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.tagline != null) {
      jsonGenerator.writeStringField("tagline", object.tagline);
    }

    if (object.topCompanies != null) {
      jsonGenerator.writeFieldName("top_companies");
      topCompaniesDtoMapper.serialize(object.topCompanies, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
