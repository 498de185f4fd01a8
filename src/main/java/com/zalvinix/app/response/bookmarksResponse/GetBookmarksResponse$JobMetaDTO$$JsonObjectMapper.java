/*
 * Converts JobMetaDTO to and from JSON. It carries a page count, a text total, two paging flags
 * and the internships_meta object, whose values are each read and written by the
 * InternshipsMetaListDTO mapper. parse loops over the object's fields and parseField picks each
 * one by name. Names that match nothing are dropped and not passed to any other mapper.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.LinkedHashMap;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBookmarksResponse$JobMetaDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO> {
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> internshipsMetaListDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.class);

  @Override
  public GetBookmarksResponse.JobMetaDTO parse(JsonParser jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO instance = new GetBookmarksResponse.JobMetaDTO();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("current_page_count".equals(fieldName)) {
      instance.currentPageCount = jsonParser.getValueAsInt();
    } else if ("internships_meta".equals(fieldName)) {
      // internships_meta must be an object keyed by strings. Any other shape, including JSON null
      // or an array, sets the field to null, and the outer loop skips the value.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        // LinkedHashMap keeps keys in arrival order, so serialize writes them back in that order.
        // A repeated key keeps its first position but takes the last value.
        LinkedHashMap<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> map = new LinkedHashMap<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value keeps its key with a null entry instead of dropping it, and
          // serialize writes that entry back as null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
          } else {
            map.put(key, internshipsMetaListDtoMapper.parse(jsonParser));
          }
        }
        instance.internshipsMeta = map;
      } else {
        instance.internshipsMeta = null;
      }
    } else if ("to_show_next".equals(fieldName)) {
      instance.toShowNext = jsonParser.getValueAsBoolean();
    } else if ("to_show_prev".equals(fieldName)) {
      instance.toShowPrev = jsonParser.getValueAsBoolean();
    } else if ("total".equals(fieldName)) {
      // Stored as text, so a number such as 12 becomes "12", and JSON null gives null.
      instance.total = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so an unset count appears as 0, and the two paging flags below appear as
    // false.
    jsonGenerator.writeNumberField("current_page_count", object.currentPageCount);
    java.util.Map<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> lmap = object.internshipsMeta;
    if (lmap != null) {
      jsonGenerator.writeFieldName("internships_meta");
      jsonGenerator.writeStartObject();
      for (java.util.Map.Entry<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> entry : lmap.entrySet()) {
        // Each key is turned into text with toString, so every key in the map must be non-null.
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          internshipsMetaListDtoMapper.serialize(entry.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    jsonGenerator.writeBooleanField("to_show_next", object.toShowNext);
    jsonGenerator.writeBooleanField("to_show_prev", object.toShowPrev);
    if (object.total != null) {
      jsonGenerator.writeStringField("total", object.total);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
