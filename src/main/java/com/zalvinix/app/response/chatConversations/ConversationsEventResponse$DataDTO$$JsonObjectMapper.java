/*
 * Maps the DataDTO object inside a conversation event to and from JSON. parse walks the object's
 * keys and routes each one to parseField. parseField converts scalars with the parser's getValueAs
 * methods and hands the nested "message" object and each "reply_suggestions" element to their own
 * mappers. serialize writes the fields back in a fixed order sorted by key. It leaves out
 * reference fields that are null and always writes int and boolean fields. The two nested mappers
 * are resolved once at class load and shared.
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

public final class ConversationsEventResponse$DataDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO> {
  private static final JsonMapper<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> REPLY_SUGGESTIONS_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.ReplySuggestionsDTO.class);

  private static final JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO> MESSAGE_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.MessageDTO.class);

  @Override
  public ConversationsEventResponse.DataDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO instance = new ConversationsEventResponse.DataDTO();
    // A null current token means reading has not begun, so the parser is moved onto the first
    // token.
    if (j.getCurrentToken() == null) {
      j.nextToken();
    }
    // A JSON null for "data" lands here and becomes a null DataDTO in the enclosing event.
    if (j.getCurrentToken() != JsonToken.START_OBJECT) {
      j.skipChildren();
      return null;
    }
    while (j.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = j.getCurrentName();
      j.nextToken();
      parseField(instance, fieldName, j);
      // Skips the value of any unrecognized key that is an object or array, so the loop next sees
      // the following key.
      j.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConversationsEventResponse.DataDTO instance, String fieldName,
      JsonParser j) throws IOException {
    // Keys that match none of the branches below are ignored, and if a key repeats, the last value
    // wins.
    if ("application_id".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or non-numeric text, so afterwards an absent or null
      // id cannot be told apart from a real 0.
      instance.applicationId = j.getValueAsInt();
    } else if ("application_status".equals(fieldName)) {
      instance.applicationStatus = j.getValueAsString(null);
    } else if ("application_status_to_display".equals(fieldName)) {
      instance.applicationStatusToDisplay = j.getValueAsString(null);
    } else if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = j.getValueAsInt();
    } else if ("chat_email_sent_id".equals(fieldName)) {
      instance.chatEmailSentId = j.getValueAsInt();
    } else if ("conversation_id".equals(fieldName)) {
      instance.conversationId = j.getValueAsInt();
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = j.getValueAsInt();
    } else if ("is_blocked".equals(fieldName)) {
      // A JSON null gives false here, the same as an absent key.
      instance.isBlocked = j.getValueAsBoolean();
    } else if ("is_typing".equals(fieldName)) {
      instance.isTyping = j.getValueAsBoolean();
    } else if ("message".equals(fieldName)) {
      // The nested mapper returns null when the value is not a JSON object.
      instance.message = MESSAGE_DTO_MAPPER.parse(j);
    } else if ("notification_count".equals(fieldName)) {
      instance.notificationCount = j.getValueAsInt();
    } else if ("rejected_message".equals(fieldName)) {
      instance.rejectedMessage = j.getValueAsString(null);
    } else if ("reply_nudge_text".equals(fieldName)) {
      instance.replyNudgeText = j.getValueAsString(null);
    } else if ("reply_nudge_type".equals(fieldName)) {
      instance.replyNudgeType = j.getValueAsString(null);
    } else if ("reply_suggestions".equals(fieldName)) {
      // Only a JSON array fills the list. A null or any other value sets the field to null rather
      // than an empty list, so [] and null stay distinct.
      if (j.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> collection1 = new ArrayList<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO>();
        // Each nextToken lands on an element's first token. An element that is a JSON null is
        // parsed to null and still added, so [{...}, null] gives a two-element list whose second
        // entry is null.
        while (j.nextToken() != JsonToken.END_ARRAY) {
          ConversationsEventResponse.DataDTO.ReplySuggestionsDTO item = REPLY_SUGGESTIONS_DTO_MAPPER.parse(j);
          collection1.add(item);
        }
        instance.replySuggestions = collection1;
      } else {
        instance.replySuggestions = null;
      }
    } else if ("to_show_floating_evaluate_cta".equals(fieldName)) {
      instance.to_show_floating_evaluate_cta = j.getValueAsBoolean();
    } else if ("to_show_floating_interview_cta".equals(fieldName)) {
      instance.toShowFloatingInterviewCta = j.getValueAsBoolean();
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      instance.to_show_floating_submit_cta = j.getValueAsBoolean();
    } else if ("to_show_past_due_date_msg".equals(fieldName)) {
      instance.toShowPastDueDateMsg = j.getValueAsBoolean();
    } else if ("to_show_reply_nudge".equals(fieldName)) {
      instance.toShowReplyNudge = j.getValueAsBoolean();
    } else if ("to_show_submit_cta".equals(fieldName)) {
      instance.toShowSubmitCta = j.getValueAsBoolean();
    } else if ("unread_message_count".equals(fieldName)) {
      instance.unreadMessageCount = j.getValueAsInt();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = j.getValueAsInt();
    }
  }

  @Override
  public void serialize(ConversationsEventResponse.DataDTO object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Opening the object only when asked lets a caller embed these fields in an object it already
    // started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, so an id that was absent on input goes out as
    // 0.
    jsonGenerator.writeNumberField("application_id", object.applicationId);

    if (object.applicationStatus != null) {
      jsonGenerator.writeStringField("application_status", object.applicationStatus);
    }

    if (object.applicationStatusToDisplay != null) {
      jsonGenerator.writeStringField("application_status_to_display", object.applicationStatusToDisplay);
    }
    jsonGenerator.writeNumberField("chat_conversation_id", object.chatConversationId);

    jsonGenerator.writeNumberField("chat_email_sent_id", object.chatEmailSentId);

    jsonGenerator.writeNumberField("conversation_id", object.conversationId);

    jsonGenerator.writeNumberField("internship_id", object.internshipId);

    jsonGenerator.writeBooleanField("is_blocked", object.isBlocked);

    jsonGenerator.writeBooleanField("is_typing", object.isTyping);

    // The field name has to come before the nested call, which then opens and closes its own
    // object as the value.
    if (object.message != null) {
      jsonGenerator.writeFieldName("message");
      MESSAGE_DTO_MAPPER.serialize(object.message, jsonGenerator, true);
    }

    jsonGenerator.writeNumberField("notification_count", object.notificationCount);

    if (object.rejectedMessage != null) {
      jsonGenerator.writeStringField("rejected_message", object.rejectedMessage);
    }
    if (object.replyNudgeText != null) {
      jsonGenerator.writeStringField("reply_nudge_text", object.replyNudgeText);
    }
    if (object.replyNudgeType != null) {
      jsonGenerator.writeStringField("reply_nudge_type", object.replyNudgeType);
    }

    // A null list leaves the key out entirely, while an empty list writes [].
    List<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> lista = object.replySuggestions;
    if (lista != null) {
      jsonGenerator.writeFieldName("reply_suggestions");
      jsonGenerator.writeStartArray();
      for (ConversationsEventResponse.DataDTO.ReplySuggestionsDTO listItem : lista) {
        // Null entries are dropped, so a list parsed from [{...}, null] is written back with one
        // element.
        if (listItem != null) {
          REPLY_SUGGESTIONS_DTO_MAPPER.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Like the other flags, this is written even when it was absent on input, as false.
    jsonGenerator.writeBooleanField("to_show_floating_evaluate_cta", object.to_show_floating_evaluate_cta);

    jsonGenerator.writeBooleanField("to_show_floating_interview_cta", object.toShowFloatingInterviewCta);

    jsonGenerator.writeBooleanField("to_show_floating_submit_cta", object.to_show_floating_submit_cta);

    jsonGenerator.writeBooleanField("to_show_past_due_date_msg", object.toShowPastDueDateMsg);

    jsonGenerator.writeBooleanField("to_show_reply_nudge", object.toShowReplyNudge);

    jsonGenerator.writeBooleanField("to_show_submit_cta", object.toShowSubmitCta);

    jsonGenerator.writeNumberField("unread_message_count", object.unreadMessageCount);

    jsonGenerator.writeNumberField("user_id", object.userId);

    // Closing only when this call opened the object keeps start and end balanced for callers that
    // pass false.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
