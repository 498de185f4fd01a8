/*
 * Converts a conversation's last message between JSON and LastMessageDTO. parse loops over the
 * keys and passes each value to parseField. parseField reads the scalar fields and hands
 * "main_warning_app" to the MainWarningAppDTO mapper. serialize writes everything back, omitting
 * null strings and a null nested warning, and always writing the id and the three flags. Unknown
 * keys are ignored.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$DataDTO$ConversationsDTO$LastMessageDTO$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO> {
  /**
   * Shared by parseField and serialize for the one nested object under "main_warning_app".
   */
  private static final JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO> mainWarningAppDtoMapper = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO.class);

  @Override
  public ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO instance = new ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null "last_message" leaves the parent's lastMessage null, so serialize on the parent omits
    // the key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past object or array values under keys this mapper does not match, such as an
      // unexpected array, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attachment_path".equals(fieldName)) {
      instance.attachmentPath = jsonParser.getValueAsString(null);
    } else if ("chat_initation_referral".equals(fieldName)) {
      instance.chatInitiationReferral = jsonParser.getValueAsString(null);
    } else if ("conversation_time".equals(fieldName)) {
      // "conversation_time", "date" and "time" are kept as plain text and written back unchanged;
      // no parsing or formatting happens here.
      instance.conversationTime = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // Uses the message's own "id" key; a missing or null id reads as 0.
      instance.messageId = jsonParser.getValueAsInt();
    } else if ("interview_training_nudge_message".equals(fieldName)) {
      instance.interviewTrainingNudgeMessage = jsonParser.getValueAsString(null);
    } else if ("is_seen".equals(fieldName)) {
      instance.seen = jsonParser.getValueAsBoolean();
    } else if ("main_warning_app".equals(fieldName)) {
      // Returns null for JSON null or a non-object, which keeps "main_warning_app" out of
      // serialize.
      instance.mainWarningApp = mainWarningAppDtoMapper.parse(jsonParser);
    } else if ("main_warning_type".equals(fieldName)) {
      instance.mainWarningType = jsonParser.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("time".equals(fieldName)) {
      instance.time = jsonParser.getValueAsString(null);
    } else if ("to_show_warning".equals(fieldName)) {
      // The message and its nested warning object each carry their own "to_show_warning" key and
      // are read independently.
      instance.showWarning = jsonParser.getValueAsBoolean();
    } else if ("warning_message".equals(fieldName)) {
      instance.warningMessage = jsonParser.getValueAsString(null);
    } else if ("warning_type".equals(fieldName)) {
      instance.warningType = jsonParser.getValueAsString(null);
    } else if ("was_me".equals(fieldName)) {
      instance.wasMe = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null checks keep keys that were absent on input out of the output.
    if (object.attachmentPath != null) {
      jsonGenerator.writeStringField("attachment_path", object.attachmentPath);
    }
    if (object.chatInitiationReferral != null) {
      jsonGenerator.writeStringField("chat_initation_referral", object.chatInitiationReferral);
    }
    if (object.conversationTime != null) {
      jsonGenerator.writeStringField("conversation_time", object.conversationTime);
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.writeStringField("fragment_tag", object.fragmentTag);
    }
    // Always written; a message parsed without "id" goes out with "id":0.
    jsonGenerator.writeNumberField("id", object.messageId);
    if (object.interviewTrainingNudgeMessage != null) {
      jsonGenerator.writeStringField("interview_training_nudge_message", object.interviewTrainingNudgeMessage);
    }
    jsonGenerator.writeBooleanField("is_seen", object.seen);
    // The field name is written first, then the nested mapper opens and closes the object that
    // follows it.
    if (object.mainWarningApp != null) {
      jsonGenerator.writeFieldName("main_warning_app");
      mainWarningAppDtoMapper.serialize(object.mainWarningApp, jsonGenerator, true);
    }
    if (object.mainWarningType != null) {
      jsonGenerator.writeStringField("main_warning_type", object.mainWarningType);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    if (object.time != null) {
      jsonGenerator.writeStringField("time", object.time);
    }
    // Flags are written unconditionally, as false when never set.
    jsonGenerator.writeBooleanField("to_show_warning", object.showWarning);
    if (object.warningMessage != null) {
      jsonGenerator.writeStringField("warning_message", object.warningMessage);
    }
    if (object.warningType != null) {
      jsonGenerator.writeStringField("warning_type", object.warningType);
    }
    jsonGenerator.writeBooleanField("was_me", object.wasMe);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
