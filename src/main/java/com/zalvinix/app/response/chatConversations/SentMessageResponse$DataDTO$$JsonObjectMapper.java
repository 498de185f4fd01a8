package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the sent-message record. The keys here are snake_case, except "errorThrown".
 */
public final class SentMessageResponse$DataDTO$$JsonObjectMapper extends JsonMapper<SentMessageResponse.DataDTO> {
  /**
   * Used for the nested "main_warning_app" object.
   */
  private static final JsonMapper<SentMessageResponse.DataDTO.MainWarningAppDTO> MAINWARNINGAPPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SentMessageResponse.DataDTO.MainWarningAppDTO.class);

  @Override
  public SentMessageResponse.DataDTO parse(JsonParser jsonParser) throws IOException {
    SentMessageResponse.DataDTO instance = new SentMessageResponse.DataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null for non-object input. The parent then stores null in its data field.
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
  public void parseField(SentMessageResponse.DataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attachment_path".equals(fieldName)) {
      instance.attachmentPath = jsonParser.k0(null);
    } else if ("conversation_time".equals(fieldName)) {
      instance.conversationTime = jsonParser.k0(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("errorThrown".equals(fieldName)) {
      instance.errorThrown = jsonParser.k0(null);
    } else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // Read as an int. If "id" is absent, messageId stays 0.
      instance.messageId = jsonParser.L();
    } else if ("interview_training_nudge_message".equals(fieldName)) {
      instance.interviewTrainingNudgeMessage = jsonParser.k0(null);
    } else if ("is_seen".equals(fieldName)) {
      instance.isSeen = jsonParser.z();
    } else if ("main_warning_app".equals(fieldName)) {
      // Null when "main_warning_app" is not an object.
      instance.mainWarningApp = MAINWARNINGAPPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("main_warning_type".equals(fieldName)) {
      instance.mainWarningType = jsonParser.k0(null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    } else if ("time".equals(fieldName)) {
      instance.time = jsonParser.k0(null);
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      instance.toShowFloatingSubmitCta = jsonParser.z();
    } else if ("to_show_warning".equals(fieldName)) {
      // Sets only this object's flag. The nested warning's flag comes from its own mapper.
      instance.toShowWarning = jsonParser.z();
    } else if ("warning_message".equals(fieldName)) {
      instance.warningMessage = jsonParser.k0(null);
    } else if ("warning_type".equals(fieldName)) {
      instance.warningType = jsonParser.k0(null);
    } else if ("was_me".equals(fieldName)) {
      instance.wasMe = jsonParser.z();
    }
  }

  @Override
  public void serialize(SentMessageResponse.DataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    if (object.errorThrown != null) {
      jsonGenerator.O("errorThrown", object.errorThrown);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.O("fragment_tag", object.fragmentTag);
    }
    // "id" is always written, so a record parsed without an id comes back out with "id" 0.
    jsonGenerator.E("id", object.messageId);
    if (object.interviewTrainingNudgeMessage != null) {
      jsonGenerator.O("interview_training_nudge_message", object.interviewTrainingNudgeMessage);
    }
    jsonGenerator.f("is_seen", object.isSeen);
    // The nested warning is written only when present, as a complete object with its own braces.
    if (object.mainWarningApp != null) {
      jsonGenerator.k("main_warning_app");
      MAINWARNINGAPPDTO__JSONOBJECTMAPPER.serialize(object.mainWarningApp, jsonGenerator, true);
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
    // Booleans are always written, so absent and false cannot be told apart after a round trip.
    jsonGenerator.f("to_show_floating_submit_cta", object.toShowFloatingSubmitCta);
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
