package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class TorviDexResponse$SearchModalDataDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.SearchModalDataDTO> {
  /**
   * Both element mappers are looked up once and shared by all instances of this mapper.
   */
  private static final JsonMapper<TorviDexResponse.SearchModalDataDTO.DropdownDTO> DROPDOWN_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.SearchModalDataDTO.DropdownDTO.class);
  private static final JsonMapper<TorviDexResponse.SearchModalDataDTO.PopularDTO> POPULAR_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.SearchModalDataDTO.PopularDTO.class);

  @Override
  public TorviDexResponse.SearchModalDataDTO parse(g_2 jsonParser) throws IOException {
    TorviDexResponse.SearchModalDataDTO instance = new TorviDexResponse.SearchModalDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Not an object: skip the value and return null
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * dropdown and popular follow the same rule: an array becomes a new list, and anything else sets
   * the field to null.
   */
  @Override
  public void parseField(TorviDexResponse.SearchModalDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("dropdown".equals(fieldName)) {
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<TorviDexResponse.SearchModalDataDTO.DropdownDTO> dropdown = new ArrayList<TorviDexResponse.SearchModalDataDTO.DropdownDTO>();
        // A non-object element comes back null from the DropdownDTO mapper and is kept in the
        // list.
        while (jsonParser.q0() != j_2.END_ARRAY) {
          TorviDexResponse.SearchModalDataDTO.DropdownDTO item = DROPDOWN_DTO__JSONOBJECTMAPPER.parse(jsonParser);
          dropdown.add(item);
        }
        instance.dropdown = dropdown;
      }
      else {
        instance.dropdown = null;
      }
    }
    else if ("popular".equals(fieldName)) {
      // A repeated popular key replaces the earlier list rather than appending to it.
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<TorviDexResponse.SearchModalDataDTO.PopularDTO> popular = new ArrayList<TorviDexResponse.SearchModalDataDTO.PopularDTO>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          TorviDexResponse.SearchModalDataDTO.PopularDTO item = POPULAR_DTO__JSONOBJECTMAPPER.parse(jsonParser);
          popular.add(item);
        }
        instance.popular = popular;
      }
      else {
        instance.popular = null;
      }
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.SearchModalDataDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null list writes no key. An empty list writes an empty array.
    List<TorviDexResponse.SearchModalDataDTO.DropdownDTO> llistdropdown = object.dropdown;
    if (llistdropdown != null) {
      jsonGenerator.k("dropdown");
      jsonGenerator.G();
      for (TorviDexResponse.SearchModalDataDTO.DropdownDTO element : llistdropdown) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element != null) {
          DROPDOWN_DTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }
    List<TorviDexResponse.SearchModalDataDTO.PopularDTO> llistpopular = object.popular;
    if (llistpopular != null) {
      jsonGenerator.k("popular");
      jsonGenerator.G();
      for (TorviDexResponse.SearchModalDataDTO.PopularDTO element : llistpopular) {
        if (element != null) {
          POPULAR_DTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }
    // title and type are written only when non-null, so a missing value stays missing rather than
    // becoming JSON null.
    if (object.title != null) {
      jsonGenerator.O("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
