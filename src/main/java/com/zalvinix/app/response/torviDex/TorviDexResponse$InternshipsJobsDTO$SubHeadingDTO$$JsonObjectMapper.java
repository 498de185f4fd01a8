package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Holds a text and an optional list of popular categories.
 */
public final class TorviDexResponse$InternshipsJobsDTO$SubHeadingDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO> {
  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> LOGANSQUARE_JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.class);

  @Override
  public TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO object = new TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(object, fieldName, jsonParser);
      jsonParser.r0();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // Popular categories must arrive as a JSON array. Anything else sets the field to null, and an
    // empty array gives an empty list.
    if ("popular_categories".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> arrayList = new ArrayList<>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          arrayList.add(LOGANSQUARE_JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.popularCategories = arrayList;
        // The early return keeps the null assignment below from overwriting the list just built.
        return;
      }
      object.popularCategories = null;
    } else if ("text".equals(fieldName)) {
      // "text" matches case-sensitively, and if it repeats, the last value wins.
      object.text = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.L();
    }
    List<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> list = object.popularCategories;
    if (list != null) {
        // An empty list still writes an empty array. Only a null list leaves the key out.
        json.k("popular_categories");
        json.G();
        for (TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO objectElement : list) {
            // Null categories are skipped, so the written array can be shorter than the list.
            if (objectElement != null) {
                LOGANSQUARE_JSONOBJECTMAPPER.serialize(objectElement, json, true);
            }
        }
        json.i();
    }
    String str = object.text;
    if (str != null) {
        json.O("text", str);
    }
    if (writeStartAndEnd) {
        json.j();
    }
  }
}
