package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class ConversationsEventResponse$DataDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO> {
  private static final JsonMapper<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> REPLY_SUGGESTIONS_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.ReplySuggestionsDTO.class);

  private static final JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO> MESSAGE_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.MessageDTO.class);

  /**
   * Returns null unless the current token is START_OBJECT. Otherwise each key is handed to
   * parseField.
   */
  @Override
  public ConversationsEventResponse.DataDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO instance = new ConversationsEventResponse.DataDTO();
    if (j.k() == null) {
      j.q0();
    }
    if (j.k() != JsonToken.START_OBJECT) {
      j.r0();
      return null;
    }
    while (j.q0() != JsonToken.END_OBJECT) {
      String fieldName = j.j();
      j.q0();
      parseField(instance, fieldName, j);
      j.r0();
    }
    return instance;
  }

  @Override
  public void parseField(ConversationsEventResponse.DataDTO instance, String fieldName,
      JsonParser j) throws IOException {
    // A key not listed here falls through with no assignment, and a repeated key keeps its last
    // value.
    if ("application_id".equals(fieldName)) {
      instance.applicationId = j.L();
    } else if ("application_status".equals(fieldName)) {
      instance.applicationStatus = j.k0(null);
    } else if ("application_status_to_display".equals(fieldName)) {
      instance.applicationStatusToDisplay = j.k0(null);
    } else if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = j.L();
    } else if ("chat_email_sent_id".equals(fieldName)) {
      instance.chatEmailSentId = j.L();
    } else if ("conversation_id".equals(fieldName)) {
      instance.conversationId = j.L();
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = j.L();
    } else if ("is_blocked".equals(fieldName)) {
      instance.isBlocked = j.z();
    } else if ("is_typing".equals(fieldName)) {
      instance.isTyping = j.z();
    } else if ("message".equals(fieldName)) {
      instance.message = MESSAGE_DTO_MAPPER.parse(j);
    } else if ("notification_count".equals(fieldName)) {
      instance.notificationCount = j.L();
    } else if ("rejected_message".equals(fieldName)) {
      instance.rejectedMessage = j.k0(null);
    } else if ("reply_nudge_text".equals(fieldName)) {
      instance.replyNudgeText = j.k0(null);
    } else if ("reply_nudge_type".equals(fieldName)) {
      instance.replyNudgeType = j.k0(null);
    } else if ("reply_suggestions".equals(fieldName)) {
      // A non-array value, JSON null included, sets the list to null rather than to an empty list.
      // An empty array gives an empty list.
      if (j.k() == JsonToken.START_ARRAY) {
        List<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> collection1 = new ArrayList<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO>();
        while (j.q0() != JsonToken.END_ARRAY) {
          // An item that is not an object parses to null and is still added, so the list keeps the
          // source length. For example, [{"id":1}, 5] gives two entries, the second one null.
          ConversationsEventResponse.DataDTO.ReplySuggestionsDTO item = REPLY_SUGGESTIONS_DTO_MAPPER.parse(j);
          collection1.add(item);
        }
        instance.replySuggestions = collection1;
      } else {
        instance.replySuggestions = null;
      }
    } else if ("to_show_floating_evaluate_cta".equals(fieldName)) {
      instance.to_show_floating_evaluate_cta = j.z();
    } else if ("to_show_floating_interview_cta".equals(fieldName)) {
      instance.toShowFloatingInterviewCta = j.z();
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      instance.to_show_floating_submit_cta = j.z();
    } else if ("to_show_past_due_date_msg".equals(fieldName)) {
      instance.toShowPastDueDateMsg = j.z();
    } else if ("to_show_reply_nudge".equals(fieldName)) {
      instance.toShowReplyNudge = j.z();
    } else if ("to_show_submit_cta".equals(fieldName)) {
      instance.toShowSubmitCta = j.z();
    } else if ("unread_message_count".equals(fieldName)) {
      instance.unreadMessageCount = j.L();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = j.L();
    }
  }

  /**
   * Primitive fields are always written, while strings, message and the suggestion list are
   * written only when non-null. Keys come out in this method's order, not in the input's order.
   */
  @Override
  public void serialize(ConversationsEventResponse.DataDTO object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    jsonGenerator.E("application_id", object.applicationId);

    if (object.applicationStatus != null) {
      jsonGenerator.O("application_status", object.applicationStatus);
    }

    if (object.applicationStatusToDisplay != null) {
      jsonGenerator.O("application_status_to_display", object.applicationStatusToDisplay);
    }
    jsonGenerator.E("chat_conversation_id", object.chatConversationId);

    jsonGenerator.E("chat_email_sent_id", object.chatEmailSentId);

    jsonGenerator.E("conversation_id", object.conversationId);

    jsonGenerator.E("internship_id", object.internshipId);

    jsonGenerator.f("is_blocked", object.isBlocked);

    jsonGenerator.f("is_typing", object.isTyping);

    // After k writes the key, the nested mapper is called with true, so it makes its own L/j calls
    // around the message fields.
    if (object.message != null) {
      jsonGenerator.k("message");
      MESSAGE_DTO_MAPPER.serialize(object.message, jsonGenerator, true);
    }

    jsonGenerator.E("notification_count", object.notificationCount);

    if (object.rejectedMessage != null) {
      jsonGenerator.O("rejected_message", object.rejectedMessage);
    }
    if (object.replyNudgeText != null) {
      jsonGenerator.O("reply_nudge_text", object.replyNudgeText);
    }
    if (object.replyNudgeType != null) {
      jsonGenerator.O("reply_nudge_type", object.replyNudgeType);
    }

    List<ConversationsEventResponse.DataDTO.ReplySuggestionsDTO> lista = object.replySuggestions;
    if (lista != null) {
      jsonGenerator.k("reply_suggestions");
      jsonGenerator.G();
      for (ConversationsEventResponse.DataDTO.ReplySuggestionsDTO listItem : lista) {
        // Null entries are skipped here, so a list parsed from [{"id":1}, 5] is written back with
        // one item instead of two.
        if (listItem != null) {
          REPLY_SUGGESTIONS_DTO_MAPPER.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }

    jsonGenerator.f("to_show_floating_evaluate_cta", object.to_show_floating_evaluate_cta);

    jsonGenerator.f("to_show_floating_interview_cta", object.toShowFloatingInterviewCta);

    jsonGenerator.f("to_show_floating_submit_cta", object.to_show_floating_submit_cta);

    jsonGenerator.f("to_show_past_due_date_msg", object.toShowPastDueDateMsg);

    jsonGenerator.f("to_show_reply_nudge", object.toShowReplyNudge);

    jsonGenerator.f("to_show_submit_cta", object.toShowSubmitCta);

    jsonGenerator.E("unread_message_count", object.unreadMessageCount);

    jsonGenerator.E("user_id", object.userId);

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
