package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes one internship sub-category entry: id, type and sub_category.
 */
public final class QuaroNiaResponse$QueryBoxSubCategoriesDTO$InternshipDTO$$JsonObjectMapper extends JsonMapper<QuaroNiaResponse.QueryBoxSubCategoriesDTO.InternshipDTO> {

  @Override
  public QuaroNiaResponse.QueryBoxSubCategoriesDTO.InternshipDTO parse(JsonParser jsonParser) throws IOException {
    QuaroNiaResponse.QueryBoxSubCategoriesDTO.InternshipDTO instance = new QuaroNiaResponse.QueryBoxSubCategoriesDTO.InternshipDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object array element comes back as null and is stored as a null entry in the list.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(QuaroNiaResponse.QueryBoxSubCategoriesDTO.InternshipDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // id is a primitive int, so a missing key leaves it 0. Repeated keys keep the last value.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("sub_category".equals(fieldName)) {
      instance.subCategory = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(QuaroNiaResponse.QueryBoxSubCategoriesDTO.InternshipDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // id is written even when it is 0, while null strings are left out.
    jsonWriter.E("id", object.id);
    if (object.subCategory != null) {
      jsonWriter.O("sub_category", object.subCategory);
    }
    if (object.type != null) {
      jsonWriter.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
