/*
 * Converts one interview entry of a to-do item to and from JSON. parse checks that the parser sits
 * on an object, then passes each key and value token to parseField, which sets the matching string
 * or int field and ignores unknown keys; serialize writes the same keys in the same order. Null
 * strings are left out on output, while chat_conversation_id and sort_time are always written
 * because ints cannot be null.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$TodoListDTO$DataDTO$InterviewsDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO> {
  @Override 
  public GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO instance = new GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO();
    // A fresh parser has no current token yet, so it is advanced once before the check for an
    // object start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or scalar value returns null, and an array is skipped whole so the surrounding array
    // loop continues at the next element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, such as an unknown key holding
      // {"x":[1]}, so the next turn starts on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override 
  public void parseField(GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("chat_conversation_id".equals(fieldName)) {
      // getValueAsInt yields 0 for null or for a string that is not a number, so a missing value
      // and 0 look the same after parsing.
      instance.chatConversationId = jsonParser.getValueAsInt();
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("deadline_text".equals(fieldName)) {
      instance.deadlineText = jsonParser.getValueAsString(null);
    } else if ("interview_type_to_show".equals(fieldName)) {
      instance.interviewTypeToShow = jsonParser.getValueAsString(null);
    } else if ("sort_time".equals(fieldName)) {
      instance.sortTime = jsonParser.getValueAsInt();
    } else if ("sub_title".equals(fieldName)) {
      instance.subTitle = jsonParser.getValueAsString(null);
    } else if ("time".equals(fieldName)) {
      instance.time = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
      jsonGenerator.writeNumberField("chat_conversation_id", object.chatConversationId);

    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }

    if (object.deadlineText != null) {
      jsonGenerator.writeStringField("deadline_text", object.deadlineText);
    }

    if (object.interviewTypeToShow != null) {
      jsonGenerator.writeStringField("interview_type_to_show", object.interviewTypeToShow);
    }

      jsonGenerator.writeNumberField("sort_time", object.sortTime);

    if (object.subTitle != null) {
      jsonGenerator.writeStringField("sub_title", object.subTitle);
    }

    if (object.time != null) {
      jsonGenerator.writeStringField("time", object.time);
    }

    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }

    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
