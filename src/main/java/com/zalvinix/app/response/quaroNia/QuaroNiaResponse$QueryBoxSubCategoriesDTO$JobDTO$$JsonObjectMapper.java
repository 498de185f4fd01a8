package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes one job sub-category entry. It has the same keys and rules as the internship
 * entry.
 */
public final class QuaroNiaResponse$QueryBoxSubCategoriesDTO$JobDTO$$JsonObjectMapper extends JsonMapper<QuaroNiaResponse.QueryBoxSubCategoriesDTO.JobDTO> {

  @Override
  public QuaroNiaResponse.QueryBoxSubCategoriesDTO.JobDTO parse(JsonParser jsonParser) throws IOException {
    QuaroNiaResponse.QueryBoxSubCategoriesDTO.JobDTO instance = new QuaroNiaResponse.QueryBoxSubCategoriesDTO.JobDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object element yields null and ends up as a null entry in the job list.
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
  public void parseField(QuaroNiaResponse.QueryBoxSubCategoriesDTO.JobDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A missing id leaves the int at 0. Unknown keys are ignored.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("sub_category".equals(fieldName)) {
      instance.subCategory = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(QuaroNiaResponse.QueryBoxSubCategoriesDTO.JobDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // id is always written, so an entry parsed without an id writes back "id": 0.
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
