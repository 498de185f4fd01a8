package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one interview entry inside a to-do item. Keys not listed in parseField are ignored, and a
 * repeated key keeps its last value.
 */
public final class GetHomePageResponse$TodoListDTO$DataDTO$InterviewsDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO> {
  @Override 
  public GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO instance = new GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value, such as a null array element, gives null. The caller still adds that
    // null to its list.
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
  public void parseField(GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The key strings here must match those in serialize, or values will not survive a round trip.
    if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = jsonParser.L();
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("deadline_text".equals(fieldName)) {
      instance.deadlineText = jsonParser.k0(null);
    } else if ("interview_type_to_show".equals(fieldName)) {
      instance.interviewTypeToShow = jsonParser.k0(null);
    } else if ("sort_time".equals(fieldName)) {
      instance.sortTime = jsonParser.L();
    } else if ("sub_title".equals(fieldName)) {
      instance.subTitle = jsonParser.k0(null);
    } else if ("time".equals(fieldName)) {
      instance.time = jsonParser.k0(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override 
  public void serialize(GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
      // chat_conversation_id and sort_time are written even when unset. Every string field is left
      // out when null, so parsing the output gives null for it again.
      jsonGenerator.E("chat_conversation_id", object.chatConversationId);

    if (object.date != null) {
      jsonGenerator.O("date", object.date);
    }

    if (object.deadlineText != null) {
      jsonGenerator.O("deadline_text", object.deadlineText);
    }

    if (object.interviewTypeToShow != null) {
      jsonGenerator.O("interview_type_to_show", object.interviewTypeToShow);
    }

      jsonGenerator.E("sort_time", object.sortTime);

    if (object.subTitle != null) {
      jsonGenerator.O("sub_title", object.subTitle);
    }

    if (object.time != null) {
      jsonGenerator.O("time", object.time);
    }

    if (object.title != null) {
      jsonGenerator.O("title", object.title);
    }

    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
