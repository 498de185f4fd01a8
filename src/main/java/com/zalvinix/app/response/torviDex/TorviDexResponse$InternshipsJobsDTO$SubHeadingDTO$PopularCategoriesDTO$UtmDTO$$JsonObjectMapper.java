package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps UtmDTO, which holds a single string, utm_source.
 */
public final class TorviDexResponse$InternshipsJobsDTO$SubHeadingDTO$PopularCategoriesDTO$UtmDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO> {

  @Override
  public TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO parse(g_2 jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO instance = new TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO();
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
   * Only utm_source is read. Every other key under utm is ignored, so it is lost when the object
   * is written back.
   */
  @Override
  public void parseField(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("utm_source".equals(fieldName)) {
      instance.utmSource = jsonParser.k0(null);
    }
  }

  /**
   * With writeStartAndEnd false, the caller supplies the enclosing object and only the utm_source
   * entry is written.
   */
  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null utmSource produces no key at all.
    if (object.utmSource != null) {
      jsonGenerator.O("utm_source", object.utmSource);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
