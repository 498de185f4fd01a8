package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class TorviDexResponse$SearchModalDataDTO$DropdownDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.SearchModalDataDTO.DropdownDTO> {

  /**
   * Returns null for any value other than START_OBJECT. The dropdown list in SearchModalDataDTO
   * keeps that null as an element.
   */
  @Override
  public TorviDexResponse.SearchModalDataDTO.DropdownDTO parse(g_2 jsonParser) throws IOException {
    TorviDexResponse.SearchModalDataDTO.DropdownDTO instance = new TorviDexResponse.SearchModalDataDTO.DropdownDTO();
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
   * Keys other than label and link are ignored. Matching is exact and case-sensitive.
   */
  @Override
  public void parseField(TorviDexResponse.SearchModalDataDTO.DropdownDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.label = jsonParser.k0(null);
    }
    else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.SearchModalDataDTO.DropdownDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null fields are omitted, so an object read and written again keeps only the keys that had
    // non-null values.
    if (object.label != null) {
      jsonGenerator.O("label", object.label);
    }
    if (object.link != null) {
      jsonGenerator.O("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
