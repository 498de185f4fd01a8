package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps PopularCategoriesDTO to and from the keys label, link and utm. The utm object is handled by
 * its own mapper.
 */
public final class TorviDexResponse$InternshipsJobsDTO$SubHeadingDTO$PopularCategoriesDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO> UTM_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO.class);

  /**
   * Returns null when the current value is not START_OBJECT. The instance built just above is then
   * dropped.
   */
  @Override
  public TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO parse(g_2 jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO instance = new TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO();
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
   * Keys match exactly and case-sensitively. Any other key leaves the instance untouched, and a
   * repeated key overwrites the earlier value.
   */
  @Override
  public void parseField(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.label = jsonParser.k0(null);
    }
    else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
    else if ("utm".equals(fieldName)) {
      // utm ends up null when its value is not an object.
      instance.utm = UTM_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.label != null) {
      jsonGenerator.O("label", object.label);
    }
    if (object.link != null) {
      jsonGenerator.O("link", object.link);
    }
    if (object.utm != null) {
      jsonGenerator.k("utm");
      // Passing true makes the nested mapper emit its own start and end around the utm value.
      UTM_DTO__JSONOBJECTMAPPER.serialize(object.utm, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
