/*
 * Converts a popular-category entry between JSON and its object form, reading and writing the keys
 * label, link and utm. The utm value is a nested object, so it is handed to a separate mapper.
 * parse walks the object's keys and passes each value to parseField, which fills the matching
 * field and ignores any key it does not recognise. serialize writes the non-null fields back in a
 * fixed order. The nested mapper is looked up once and shared by both directions.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$InternshipsJobsDTO$SubHeadingDTO$PopularCategoriesDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO> {
  /**
   * LoganSquare supplies this once, when the class is initialised, and every parse or serialize
   * call then reuses the same utm mapper.
   */
  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO> UTM_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO.class);

  @Override
  public TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO instance = new TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO();
    // A parser that has not read any token yet is moved forward once, so a fresh top-level parser
    // can be passed in directly.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Not an object: skip the value and return null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, for example an unknown key holding
      // {...}, this skips to its closing token so the next pass lands on a key. It does nothing
      // for scalar values, and nothing for utm, whose parse already stops on its own END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    }
    else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }
    else if ("utm".equals(fieldName)) {
      // A utm value that is not an object, such as null or a string, makes the nested parse return
      // null, so utm ends up null.
      instance.utm = UTM_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.label != null) {
      jsonGenerator.writeStringField("label", object.label);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (object.utm != null) {
      jsonGenerator.writeFieldName("utm");
      // writeFieldName only emitted the key, so passing true makes the nested mapper write its own
      // braces around the utm fields.
      UTM_DTO__JSONOBJECTMAPPER.serialize(object.utm, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
