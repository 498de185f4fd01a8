package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class ConversationsEventResponse$DataDTO$MessageDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO> {
  private static final JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO> MAIN_WARNING_APP_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO.class);

  /**
   * Returns null unless the current token is START_OBJECT. Otherwise a new instance is filled key
   * by key.
   */
  @Override
  public ConversationsEventResponse.DataDTO.MessageDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO.MessageDTO instance = new ConversationsEventResponse.DataDTO.MessageDTO();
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
  public void parseField(ConversationsEventResponse.DataDTO.MessageDTO instance, String fieldName,
      JsonParser j) throws IOException {
    // A key not listed here is skipped with no assignment, and a repeated key keeps its last
    // value.
    if ("attachment_path".equals(fieldName)) {
      instance.attachmentPath = j.k0(null);
    } else if ("conversation_time".equals(fieldName)) {
      instance.conversationTime = j.k0(null);
    } else if ("date".equals(fieldName)) {
      instance.date = j.k0(null);
    } else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = j.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = j.L();
    } else if ("interview_training_nudge_message".equals(fieldName)) {
      instance.interviewTrainingNudgeMessage = j.k0(null);
    } else if ("is_seen".equals(fieldName)) {
      instance.isSeen = j.z();
    } else if ("main_warning_app".equals(fieldName)) {
      // A main_warning_app value that is not an object leaves mainWarningApp null.
      instance.mainWarningApp = MAIN_WARNING_APP_DTO_MAPPER.parse(j);
    } else if ("main_warning_type".equals(fieldName)) {
      instance.mainWarningType = j.k0(null);
    } else if ("message".equals(fieldName)) {
      instance.message = j.k0(null);
    } else if ("time".equals(fieldName)) {
      instance.time = j.k0(null);
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      // Read as a string, unlike the boolean stored under the same key in DataDTO.
      instance.toShowFloatingSubmitCta = j.k0(null);
    } else if ("to_show_warning".equals(fieldName)) {
      instance.toShowWarning = j.z();
    } else if ("warning_message".equals(fieldName)) {
      instance.warningMessage = j.k0(null);
    }  else if ("warning_type".equals(fieldName)) {
      instance.warningType = j.k0(null);
    } else if ("was_me".equals(fieldName)) {
      instance.wasMe = j.z();
    }
  }

  /**
   * id, is_seen, to_show_warning and was_me are always written, as 0 or false when they were
   * missing. Every other field is written only when non-null.
   */
  @Override
  public void serialize(ConversationsEventResponse.DataDTO.MessageDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.attachmentPath != null) {
      jsonGenerator.O("attachment_path", object.attachmentPath);
    }
    if (object.conversationTime != null) {
      jsonGenerator.O("conversation_time", object.conversationTime);
    }
    if (object.date != null) {
      jsonGenerator.O("date", object.date);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.O("fragment_tag", object.fragmentTag);
    }
    jsonGenerator.E("id", object.id);

    if (object.interviewTrainingNudgeMessage != null) {
      jsonGenerator.O("interview_training_nudge_message", object.interviewTrainingNudgeMessage);
    }
    jsonGenerator.f("is_seen", object.isSeen);

    // The nested mapper is called with true, so it makes its own L/j calls after the key.
    if (object.mainWarningApp != null) {
      jsonGenerator.k("main_warning_app");
      MAIN_WARNING_APP_DTO_MAPPER.serialize(object.mainWarningApp, jsonGenerator, true);
    }
    if (object.mainWarningType != null) {
      jsonGenerator.O("main_warning_type", object.mainWarningType);
    }
    if (object.message != null) {
      jsonGenerator.O("message", object.message);
    }
    if (object.time != null) {
      jsonGenerator.O("time", object.time);
    }
    if (object.toShowFloatingSubmitCta != null) {
      jsonGenerator.O("to_show_floating_submit_cta", object.toShowFloatingSubmitCta);
    }
    jsonGenerator.f("to_show_warning", object.toShowWarning);

    if (object.warningMessage != null) {
      jsonGenerator.O("warning_message", object.warningMessage);
    }
    if (object.warningType != null) {
      jsonGenerator.O("warning_type", object.warningType);
    }
    jsonGenerator.f("was_me", object.wasMe);

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
