/*
 * Converts SentMessageResponse.DataDTO, the message record under "data", to and from JSON. parse
 * loops over one object's keys and parseField copies each known key into its field, sending
 * "main_warning_app" to the MainWarningAppDTO mapper. serialize writes them back, leaving out null
 * strings and a null main_warning_app but always writing the int id and the four booleans.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SentMessageResponse$DataDTO$$JsonObjectMapper extends JsonMapper<SentMessageResponse.DataDTO> {
  /**
   * Mapper for the nested warning object, looked up once when the class loads.
   */
  private static final JsonMapper<SentMessageResponse.DataDTO.MainWarningAppDTO> MAINWARNINGAPPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SentMessageResponse.DataDTO.MainWarningAppDTO.class);

  @Override
  public SentMessageResponse.DataDTO parse(JsonParser jsonParser) throws IOException {
    SentMessageResponse.DataDTO instance = new SentMessageResponse.DataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null after being skipped, so "data": null yields a null DataDTO in
    // the outer mapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and hands it to parseField; skipChildren then
    // clears any unread nested value so the loop ends on this object's own closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SentMessageResponse.DataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unrecognised keys match no branch and are dropped without error.
    if ("attachment_path".equals(fieldName)) {
      instance.attachmentPath = jsonParser.getValueAsString(null);
    } else if ("conversation_time".equals(fieldName)) {
      instance.conversationTime = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("errorThrown".equals(fieldName)) {
      instance.errorThrown = jsonParser.getValueAsString(null);
    } else if ("fragment_tag".equals(fieldName)) {
      instance.fragmentTag = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt converts a number or a numeric string and yields 0 for null or unreadable
      // text, so "id": "15" gives 15 and "id": null gives 0.
      instance.messageId = jsonParser.getValueAsInt();
    } else if ("interview_training_nudge_message".equals(fieldName)) {
      instance.interviewTrainingNudgeMessage = jsonParser.getValueAsString(null);
    } else if ("is_seen".equals(fieldName)) {
      // Absent or null leaves false; true, "true" or a non-zero integer give true.
      instance.isSeen = jsonParser.getValueAsBoolean();
    } else if ("main_warning_app".equals(fieldName)) {
      // The nested parse consumes the object up to its closing brace, and a null value produces a
      // null mainWarningApp.
      instance.mainWarningApp = MAINWARNINGAPPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("main_warning_type".equals(fieldName)) {
      instance.mainWarningType = jsonParser.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("time".equals(fieldName)) {
      instance.time = jsonParser.getValueAsString(null);
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      instance.toShowFloatingSubmitCta = jsonParser.getValueAsBoolean();
    } else if ("to_show_warning".equals(fieldName)) {
      instance.toShowWarning = jsonParser.getValueAsBoolean();
    } else if ("warning_message".equals(fieldName)) {
      instance.warningMessage = jsonParser.getValueAsString(null);
    } else if ("warning_type".equals(fieldName)) {
      instance.warningType = jsonParser.getValueAsString(null);
    } else if ("was_me".equals(fieldName)) {
      instance.wasMe = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(SentMessageResponse.DataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    if (object.errorThrown != null) {
      jsonGenerator.writeStringField("errorThrown", object.errorThrown);
    }
    if (object.fragmentTag != null) {
      jsonGenerator.writeStringField("fragment_tag", object.fragmentTag);
    }
    // id is a primitive int, so it is written even when never set, as 0.
    jsonGenerator.writeNumberField("id", object.messageId);
    if (object.interviewTrainingNudgeMessage != null) {
      jsonGenerator.writeStringField("interview_training_nudge_message", object.interviewTrainingNudgeMessage);
    }
    // The booleans are written on every call and an absent key reads back as false, so a round
    // trip turns a missing is_seen into "is_seen": false.
    jsonGenerator.writeBooleanField("is_seen", object.isSeen);
    if (object.mainWarningApp != null) {
      jsonGenerator.writeFieldName("main_warning_app");
      // Passing true makes the nested mapper write its own braces after the key name.
      MAINWARNINGAPPDTO__JSONOBJECTMAPPER.serialize(object.mainWarningApp, jsonGenerator, true);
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
    jsonGenerator.writeBooleanField("to_show_floating_submit_cta", object.toShowFloatingSubmitCta);
    jsonGenerator.writeBooleanField("to_show_warning", object.toShowWarning);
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
