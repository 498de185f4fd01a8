/*
 * Converts the "data" object between JSON and DataDTO, including the conversations array, whose
 * elements go one by one through the ConversationsDTO mapper. parseField fills the paging values,
 * the empty-state texts and the list. serialize writes them back, skipping null strings, a null
 * list and null list entries. Keys this mapper does not know are ignored.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$DataDTO$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse.DataDTO> {
  private static final JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO> conversationsDtoMapper = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.ConversationsDTO.class);

  @Override
  public ChatConversationsResponse.DataDTO parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse.DataDTO instance = new ChatConversationsResponse.DataDTO();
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
  public void parseField(ChatConversationsResponse.DataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("are_all_conversations_loaded".equals(fieldName)) {
      instance.allConversationsLoaded = jsonParser.getValueAsBoolean();
    } else if ("conversations".equals(fieldName)) {
      // Only a real array builds a list. JSON null or any other value leaves conversations null,
      // which differs from [] producing an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ChatConversationsResponse.DataDTO.ConversationsDTO> collection1 = new ArrayList<ChatConversationsResponse.DataDTO.ConversationsDTO>();
        // The element mapper returns with the parser on the element's closing token, or on the
        // scalar itself. The next nextToken therefore reaches either the following element or
        // END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ChatConversationsResponse.DataDTO.ConversationsDTO item1;
          item1 = conversationsDtoMapper.parse(jsonParser);
          // A non-object element such as null comes back as null and is still added. [null, {...}]
          // gives a list of two entries with null first.
          collection1.add(item1);
        }
        instance.conversations = collection1;
      } else {
        instance.conversations = null;
      }
    } else if ("noChatsCta".equals(fieldName)) {
      instance.noChatsCta = jsonParser.getValueAsString(null);
    } else if ("noChatsMessage".equals(fieldName)) {
      instance.noChatsMessage = jsonParser.getValueAsString(null);
    } else if ("page_number".equals(fieldName)) {
      // getValueAsInt gives 0 for null and parses numeric strings, so "page_number":"3" reads as
      // 3.
      instance.pageNumber = jsonParser.getValueAsInt();
    } else if ("preference_type".equals(fieldName)) {
      instance.preferenceType = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ChatConversationsResponse.DataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("are_all_conversations_loaded", object.allConversationsLoaded);
    List<ChatConversationsResponse.DataDTO.ConversationsDTO> lconversations = object.conversations;
    if (lconversations != null) {
      jsonGenerator.writeFieldName("conversations");
      jsonGenerator.writeStartArray();
      for (ChatConversationsResponse.DataDTO.ConversationsDTO element : lconversations) {
        // Null entries are skipped, so the two-entry list read from [null, {...}] is written as a
        // one-element array.
        if (element != null) {
          conversationsDtoMapper.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.noChatsCta != null) {
      jsonGenerator.writeStringField("noChatsCta", object.noChatsCta);
    }
    if (object.noChatsMessage != null) {
      jsonGenerator.writeStringField("noChatsMessage", object.noChatsMessage);
    }
    // Always written as a number, so a missing page_number goes out as 0.
    jsonGenerator.writeNumberField("page_number", object.pageNumber);
    if (object.preferenceType != null) {
      jsonGenerator.writeStringField("preference_type", object.preferenceType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
