/*
 * Converts the to-do item object of the home-page response to and from JSON through Jackson's
 * streaming parser and generator. parse walks one JSON object and passes each key, with its value
 * token current, to parseField, which fills the matching field; interview entries go to the
 * InterviewsDTO mapper and bundle_data values go to LoganSquare's generic Object mapper. serialize
 * writes the same keys in the same order, leaving out null strings, lists and maps but always
 * writing the int and boolean fields.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$TodoListDTO$DataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TodoListDTO.DataDTO> {
  /**
   * Static mapper for untyped values, used for every bundle_data value in both directions.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * Looked up once when this class loads and reused for every element of the interviews array.
   */
  private static final JsonMapper<GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO_INTERVIEWSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO.class);

  @Override 
  public GetHomePageResponse.TodoListDTO.DataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TodoListDTO.DataDTO instance = new GetHomePageResponse.TodoListDTO.DataDTO();
    // A parser that has not been advanced has no current token, so it is moved onto the first one
    // before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Null or a scalar returns null; an array is skipped whole so the caller's parser stays in
    // step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field discards any object or array that parseField left unread, such
    // as an unknown key holding {"a":1}, so the next turn starts on a key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override 
  public void parseField(GetHomePageResponse.TodoListDTO.DataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only a JSON object becomes a map; null or an array leaves bundleData null. Because a HashMap
    // is used, a duplicate key keeps its last value and input order is not kept.
    if ("bundle_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();

          // An explicit null is stored rather than parsed, so the key stays in the map.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
          } else {
            Object value = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
            map.put(key, value);
          }

        }
        instance.bundleData = map;
      } else {
        instance.bundleData = null;
      }
    } else if ("chat_conversation_id".equals(fieldName)) {
      // getValueAsInt returns 0 for null or for a non-numeric string such as "abc"; sort_time
      // behaves the same way.
      instance.chatConversationId = jsonParser.getValueAsInt();
    } else if ("deadline_text".equals(fieldName)) {
      instance.deadlineText = jsonParser.getValueAsString(null);
    } else if ("educational_message".equals(fieldName)) {
      instance.educationalMessage = jsonParser.getValueAsString(null);
    } else if ("fragment_to_start".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.getValueAsString(null);
    } else if ("icon_url".equals(fieldName)) {
      instance.iconUrl = jsonParser.getValueAsString(null);
    } else if ("interviews".equals(fieldName)) {
      // An element that is not an object parses to null and is still added, so [{}, null] gives
      // two entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO> collection = new ArrayList<GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO instance1 = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO_INTERVIEWSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(instance1);
        }
        instance.interviews = collection;
      } else {
        instance.interviews = null;
      }
    } else if ("sort_time".equals(fieldName)) {
      instance.sortTime = jsonParser.getValueAsInt();
    } else if ("sub_title".equals(fieldName)) {
      instance.subTitle = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("to_open_in_browser".equals(fieldName)) {
      instance.toOpenInBrowser = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TodoListDTO.DataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null map leaves out the key, while a null value inside the map is written as JSON null so
    // the key survives a round trip.
    Map<String, Object> lmap = object.bundleData;
    if (lmap != null) {
      jsonGenerator.writeFieldName("bundle_data");
      jsonGenerator.writeStartObject();

      for (Map.Entry<String, Object> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());

        if (entry.getValue() != null) {
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, false);
        } else {
          jsonGenerator.writeNull();
        }

      }

      jsonGenerator.writeEndObject();
    }
      // An int cannot be null, so this key is always written, as 0 when it was never set.
      jsonGenerator.writeNumberField("chat_conversation_id", object.chatConversationId);

    if (object.deadlineText != null) {
      jsonGenerator.writeStringField("deadline_text", object.deadlineText);
    }

    if (object.educationalMessage != null) {
      jsonGenerator.writeStringField("educational_message", object.educationalMessage);
    }

    if (object.fragmentToStart != null) {
      jsonGenerator.writeStringField("fragment_to_start", object.fragmentToStart);
    }

    if (object.iconUrl != null) {
      jsonGenerator.writeStringField("icon_url", object.iconUrl);
    }

    List<GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO> lmap2 = object.interviews;
    if (lmap2 != null) {
      jsonGenerator.writeFieldName("interviews");
      jsonGenerator.writeStartArray();

      // Null entries are dropped, so [a, null] is written as a one-element array; passing true
      // makes the nested mapper write each element's braces.
      for (GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO value : lmap2) {
        if (value != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_TODOLISTDTO_DATADTO_INTERVIEWSDTO__JSONOBJECTMAPPER.serialize(value, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
      jsonGenerator.writeNumberField("sort_time", object.sortTime);

    if (object.subTitle != null) {
      jsonGenerator.writeStringField("sub_title", object.subTitle);
    }

    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }

      jsonGenerator.writeBooleanField("to_open_in_browser", object.toOpenInBrowser);

    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }

    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
