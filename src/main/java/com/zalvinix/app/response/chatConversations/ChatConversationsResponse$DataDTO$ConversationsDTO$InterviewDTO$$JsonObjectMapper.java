/*
 * Converts a conversation's interview object between JSON and InterviewDTO. parse steps through
 * the keys and passes each value to parseField, and serialize writes the four fields back. Unknown
 * keys are ignored, and null strings are left out of the output.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$DataDTO$ConversationsDTO$InterviewDTO$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO> {
  @Override
  public ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO instance = new ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, JSON null included, results in a null interview on the parent.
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
  public void parseField(ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_access_till".equals(fieldName)) {
      // Kept exactly as the text received; nothing here interprets it as a date.
      instance.applicationAccessTill = jsonParser.getValueAsString(null);
    } else if ("floating_interview_cta_text".equals(fieldName)) {
      instance.floatingInterviewCtaText = jsonParser.getValueAsString(null);
    } else if ("interview_chat_message_id".equals(fieldName)) {
      // Missing, null or non-numeric values give 0, which serialize then writes back as 0.
      instance.interviewChatMessageId = jsonParser.getValueAsInt();
    } else if ("to_show_floating_interview_cta".equals(fieldName)) {
      instance.showFloatingInterviewCta = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ChatConversationsResponse.DataDTO.ConversationsDTO.InterviewDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The two strings are written only when set; the id and the flag below are always written.
    if (object.applicationAccessTill != null) {
      jsonGenerator.writeStringField("application_access_till", object.applicationAccessTill);
    }
    if (object.floatingInterviewCtaText != null) {
      jsonGenerator.writeStringField("floating_interview_cta_text", object.floatingInterviewCtaText);
    }
    // Written even when the input lacked it, so an empty interview object {} comes back as
    // {"interview_chat_message_id":0,"to_show_floating_interview_cta":false}.
    jsonGenerator.writeNumberField("interview_chat_message_id", object.interviewChatMessageId);
    jsonGenerator.writeBooleanField("to_show_floating_interview_cta", object.showFloatingInterviewCta);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
