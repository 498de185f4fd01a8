package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the to-do list block, which holds a list of items, a heading and the visible item count.
 * Each item goes through the DataDTO mapper.
 */
public final class GetHomePageResponse$TodoListDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TodoListDTO> {
  private static final JsonMapper<GetHomePageResponse.TodoListDTO.DataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TodoListDTO.DataDTO.class);

  @Override
  public GetHomePageResponse.TodoListDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TodoListDTO instance = new GetHomePageResponse.TodoListDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(GetHomePageResponse.TodoListDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an array sets the list to null. An empty array gives an empty
      // list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.TodoListDTO.DataDTO> collection1 = new ArrayList<GetHomePageResponse.TodoListDTO.DataDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // Each result is added without a null check, so the list can hold nulls if the item
          // mapper returns them.
          GetHomePageResponse.TodoListDTO.DataDTO collection1__item = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1__item);
        }
        instance.data = collection1;
      }
      else {
        instance.data = null;
      }
    }
    else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    }
    else if ("visible_todos_count".equals(fieldName)) {
      instance.visibleTodosCount = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetHomePageResponse.TodoListDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<GetHomePageResponse.TodoListDTO.DataDTO> data = object.data;
    // A null list leaves the key out, while an empty list writes an empty array.
    if (data != null) {
      jsonGenerator.k("data");
      jsonGenerator.G();

      for (GetHomePageResponse.TodoListDTO.DataDTO lists__item : data) {
        // Null items are skipped on output, so the written array can be shorter than the list.
        if (lists__item != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO__JSONOBJECTMAPPER.serialize(lists__item, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }

    String  valueBeingLogged = object.heading;
    if (valueBeingLogged != null) {
      jsonGenerator.O("heading", valueBeingLogged);
    }

    // The count is always written, even if it was never set, so visible_todos_count is present in
    // every output.
    jsonGenerator.E("visible_todos_count", object.visibleTodosCount);

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
