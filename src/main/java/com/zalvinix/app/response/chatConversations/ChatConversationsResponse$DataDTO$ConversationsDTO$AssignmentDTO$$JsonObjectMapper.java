/*
 * Converts a conversation's assignment object between JSON and AssignmentDTO. parse loops over the
 * keys and passes each value to parseField, and serialize writes every field back. Unknown keys
 * are dropped. "is_evaluated" is kept as an int while the other flags are booleans, and one
 * message id is a string while the other is an int, so values change form on a round trip.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$DataDTO$ConversationsDTO$AssignmentDTO$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO> {
  @Override
  public ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO instance = new ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null "assignment" yields null; the ConversationsDTO mapper stores it, and its
      // serialize then omits the key.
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
  public void parseField(ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("assignment_chat_message_id".equals(fieldName)) {
      instance.assignmentChatMessageId = jsonParser.getValueAsInt();
    } else if ("is_evaluated".equals(fieldName)) {
      // Read as an int, and Jackson's getValueAsInt maps true to 1 and false to 0.
      // "is_evaluated":true is stored as 1 and written back as the number 1.
      instance.evaluated = jsonParser.getValueAsInt();
    } else if ("is_submitted".equals(fieldName)) {
      instance.submitted = jsonParser.getValueAsBoolean();
    } else if ("submission_chat_message_id".equals(fieldName)) {
      // Kept as text: a numeric 42 arrives as "42" and is written back as the string "42".
      // assignment_chat_message_id is read with getValueAsInt instead.
      instance.submissionChatMessageId = jsonParser.getValueAsString(null);
    } else if ("to_show_floating_evaluate_cta".equals(fieldName)) {
      instance.showFloatingEvaluateCta = jsonParser.getValueAsBoolean();
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      instance.showFloatingSubmitCta = jsonParser.getValueAsBoolean();
    } else if ("to_show_past_due_date_msg".equals(fieldName)) {
      instance.showPastDueDateMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_submit_cta".equals(fieldName)) {
      instance.showSubmitCta = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ChatConversationsResponse.DataDTO.ConversationsDTO.AssignmentDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both ints are always written, as 0 if the keys were missing, whereas the string id below is
    // skipped when null.
    jsonGenerator.writeNumberField("assignment_chat_message_id", object.assignmentChatMessageId);
    jsonGenerator.writeNumberField("is_evaluated", object.evaluated);
    jsonGenerator.writeBooleanField("is_submitted", object.submitted);
    // The only field that can be omitted from the output of this mapper.
    if (object.submissionChatMessageId != null) {
      jsonGenerator.writeStringField("submission_chat_message_id", object.submissionChatMessageId);
    }
    jsonGenerator.writeBooleanField("to_show_floating_evaluate_cta", object.showFloatingEvaluateCta);
    jsonGenerator.writeBooleanField("to_show_floating_submit_cta", object.showFloatingSubmitCta);
    jsonGenerator.writeBooleanField("to_show_past_due_date_msg", object.showPastDueDateMessage);
    jsonGenerator.writeBooleanField("to_show_submit_cta", object.showSubmitCta);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
