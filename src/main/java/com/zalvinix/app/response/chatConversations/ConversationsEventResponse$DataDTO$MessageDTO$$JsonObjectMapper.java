/*
 * Maps the message object nested in DataDTO to and from JSON. parse walks the keys and routes each
 * one to parseField. parseField reads most values as text, a few as int or boolean, and hands the
 * "main_warning_app" object to its own mapper, which is resolved once at class load. serialize
 * writes the fields back ordered by key, leaves out null references and always writes the
 * primitive fields.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConversationsEventResponse$DataDTO$MessageDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO> {
  private static final JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO> MAIN_WARNING_APP_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO.class);

  @Override
  public ConversationsEventResponse.DataDTO.MessageDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO.MessageDTO instance = new ConversationsEventResponse.DataDTO.MessageDTO();
    // A null current token means the parser has not yet been advanced, so it is moved onto the
    // first token.
    if (j.getCurrentToken() == null) {
      j.nextToken();
    }
    // A non-object value, including a JSON null, produces a null message, which DataDTO stores as
    // is.
    if (j.getCurrentToken() != JsonToken.START_OBJECT) {
      j.skipChildren();
      return null;
    }
    while (j.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = j.getCurrentName();
      j.nextToken();
      parseField(instance, fieldName, j);
      // Skips an object or array value under an unrecognized key. After the nested warning object,
      // the parser already sits on its closing token, so this does nothing.
      j.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConversationsEventResponse.DataDTO.MessageDTO instance, String fieldName,
      JsonParser j) throws IOException {
    // Keys that no branch matches are ignored, and a repeated key keeps its last value.
    if ("attachment_path".equals(fieldName)) {
      instance.attachmentPath = j.getValueAsString(null);
    } else if ("conversation_time".equals(fieldName)) {
      instance.conversationTime = j.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      instance.date = j.getValueAsString(null);
    } else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = j.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // An id given as null or non-numeric text becomes 0.
      instance.id = j.getValueAsInt();
    } else if ("interview_training_nudge_message".equals(fieldName)) {
      instance.interviewTrainingNudgeMessage = j.getValueAsString(null);
    } else if ("is_seen".equals(fieldName)) {
      instance.isSeen = j.getValueAsBoolean();
    } else if ("main_warning_app".equals(fieldName)) {
      // Gives null when main_warning_app is not a JSON object.
      instance.mainWarningApp = MAIN_WARNING_APP_DTO_MAPPER.parse(j);
    } else if ("main_warning_type".equals(fieldName)) {
      instance.mainWarningType = j.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      instance.message = j.getValueAsString(null);
    } else if ("time".equals(fieldName)) {
      instance.time = j.getValueAsString(null);
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      // This value is kept as text: a JSON true is stored as "true", a JSON null as null, and
      // serialize writes it back as a quoted string.
      instance.toShowFloatingSubmitCta = j.getValueAsString(null);
    } else if ("to_show_warning".equals(fieldName)) {
      instance.toShowWarning = j.getValueAsBoolean();
    } else if ("warning_message".equals(fieldName)) {
      instance.warningMessage = j.getValueAsString(null);
    }  else if ("warning_type".equals(fieldName)) {
      instance.warningType = j.getValueAsString(null);
    } else if ("was_me".equals(fieldName)) {
      instance.wasMe = j.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ConversationsEventResponse.DataDTO.MessageDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.attachmentPath != null) {
      jsonGenerator.writeStringField("attachment_path", object.attachmentPath);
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
    // Written even when the input had no id, in which case it is 0.
    jsonGenerator.writeNumberField("id", object.id);

    if (object.interviewTrainingNudgeMessage != null) {
      jsonGenerator.writeStringField("interview_training_nudge_message", object.interviewTrainingNudgeMessage);
    }
    jsonGenerator.writeBooleanField("is_seen", object.isSeen);

    if (object.mainWarningApp != null) {
      // The key is written first so that the nested mapper's object becomes its value.
      jsonGenerator.writeFieldName("main_warning_app");
      MAIN_WARNING_APP_DTO_MAPPER.serialize(object.mainWarningApp, jsonGenerator, true);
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
    if (object.toShowFloatingSubmitCta != null) {
      jsonGenerator.writeStringField("to_show_floating_submit_cta", object.toShowFloatingSubmitCta);
    }
    jsonGenerator.writeBooleanField("to_show_warning", object.toShowWarning);

    if (object.warningMessage != null) {
      jsonGenerator.writeStringField("warning_message", object.warningMessage);
    }
    if (object.warningType != null) {
      jsonGenerator.writeStringField("warning_type", object.warningType);
    }
    // was_me is false when absent on input, and like the other booleans it is always written.
    jsonGenerator.writeBooleanField("was_me", object.wasMe);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
