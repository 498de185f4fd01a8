/*
 * Converts the to-do list section between JSON and its object form: a heading, a count of visible
 * to-dos and a list of to-do entries. parse steps through the object's keys and passes each value
 * to parseField, which reads the count and heading directly and builds the data list by calling a
 * shared entry mapper once per array element. serialize writes the list as a JSON array, followed
 * by the heading and the count. Keys can arrive in any order, and a key that repeats overwrites
 * the earlier value.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$TodoListDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TodoListDTO> {
  /**
   * Resolved once at class load and reused for every entry, both when reading and when writing.
   */
  private static final JsonMapper<GetHomePageResponse.TodoListDTO.DataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TodoListDTO.DataDTO.class);

  @Override
  public GetHomePageResponse.TodoListDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TodoListDTO instance = new GetHomePageResponse.TodoListDTO();
    // Advances a fresh parser to its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, and an array value is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips unknown object or array values; after the data loop the parser sits on END_ARRAY, so
      // nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.TodoListDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Anything other than an array, including JSON null, leaves data null; [] gives an empty
      // list that is later written back as [].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.TodoListDTO.DataDTO> collection1 = new ArrayList<GetHomePageResponse.TodoListDTO.DataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetHomePageResponse.TodoListDTO.DataDTO collection1__item = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          // Entries that the item mapper returns as null are kept in the list.
          collection1.add(collection1__item);
        }
        instance.data = collection1;
      }
      else {
        instance.data = null;
      }
    }
    else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("visible_todos_count".equals(fieldName)) {
      // A numeric string converts, so "5" becomes 5, while text that is not a number gives 0.
      instance.visibleTodosCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetHomePageResponse.TodoListDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<GetHomePageResponse.TodoListDTO.DataDTO> data = object.data;
    if (data != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();

      for (GetHomePageResponse.TodoListDTO.DataDTO lists__item : data) {
        // Null entries are left out, so a list that holds a null entry is written with fewer
        // elements than it contains.
        if (lists__item != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO__JSONOBJECTMAPPER.serialize(lists__item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    String  valueBeingLogged = object.heading;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("heading", valueBeingLogged);
    }

    // Written unconditionally, so the output always carries visible_todos_count even when the
    // input lacked it.
    jsonGenerator.writeNumberField("visible_todos_count", object.visibleTodosCount);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
