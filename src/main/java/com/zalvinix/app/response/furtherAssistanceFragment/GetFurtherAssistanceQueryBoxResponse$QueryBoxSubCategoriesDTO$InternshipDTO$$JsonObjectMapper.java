/*
 * Reads and writes one internship sub-category entry: an object with an integer id and two
 * optional strings. parse walks the object's fields and passes each to parseField, which copies
 * the three known names and ignores the rest. serialize writes the same names back.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetFurtherAssistanceQueryBoxResponse$QueryBoxSubCategoriesDTO$InternshipDTO$$JsonObjectMapper
    extends JsonMapper<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO> {
  @Override
  public GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO parse(
      JsonParser jsonParser) throws IOException {
    GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO instance = new GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An entry that is not an object, such as a null inside the list, comes back as null, and the
    // list mapper stores it that way.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under unknown fields so that the next token read is the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A null or non-numeric id becomes 0, and a numeric string such as "5" becomes 5.
      instance.id = jsonParser.getValueAsInt();
    } else if ("sub_category".equals(fieldName)) {
      // JSON null, objects and arrays all give null here.
      instance.subCategory = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(
      GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // id is always written, so an entry whose id was missing is written back as 0.
    jsonWriter.writeNumberField("id", object.id);
    // A null string is omitted rather than written as JSON null.
    if (object.subCategory != null) {
      jsonWriter.writeStringField("sub_category", object.subCategory);
    }
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
