/*
 * Maps a sub-heading object, a text string plus an array of popular category objects, to and from
 * TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO. The InternshipsJobsDTO mapper calls parse
 * with the parser already on the sub_heading value; parse walks its fields through parseField,
 * which builds the category list by calling the PopularCategoriesDTO mapper for each element.
 * serialize writes the list first and then text, skipping nulls at both levels.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$InternshipsJobsDTO$SubHeadingDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO> {
  /**
   * Fetched from LoganSquare once, when the class loads, and reused for every category element in
   * both directions.
   */
  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> LOGANSQUARE_JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.class);

  @Override
  public TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO object = new TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO();
    // When called from the parent mapper the current token is already set, so this advance only
    // happens for a parser at the start of a stream.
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("popular_categories".equals(fieldName)) {
      // A popular_categories value that is null or not an array leaves the field null; an empty
      // array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> arrayList = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements that are not objects parse to null entries, so [null, {...}] gives a
          // two-entry list whose first entry is null.
          arrayList.add(LOGANSQUARE_JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.popularCategories = arrayList;
        // Returning here skips the null assignment below; the parser is on END_ARRAY, where
        // parse's skipChildren does nothing.
        return;
      }
      object.popularCategories = null;
    } else if ("text".equals(fieldName)) {
      object.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.writeStartObject();
    }
    List<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> list = object.popularCategories;
    if (list != null) {
        json.writeFieldName("popular_categories");
        json.writeStartArray();
        for (TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO objectElement : list) {
            // Null entries are skipped when writing, so the list from [null, {...}] is written
            // back as a one-element array.
            if (objectElement != null) {
                LOGANSQUARE_JSONOBJECTMAPPER.serialize(objectElement, json, true);
            }
        }
        json.writeEndArray();
    }
    String str = object.text;
    if (str != null) {
        json.writeStringField("text", str);
    }
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
