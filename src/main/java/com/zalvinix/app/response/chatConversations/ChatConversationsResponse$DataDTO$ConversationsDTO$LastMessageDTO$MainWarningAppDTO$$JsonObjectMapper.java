/*
 * Converts the warning shown with a last message between JSON and MainWarningAppDTO. parse walks
 * the keys and passes each value to parseField, which fills five strings and one flag. serialize
 * writes the strings only when they are set and always writes the flag. Unknown keys are ignored.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$DataDTO$ConversationsDTO$LastMessageDTO$MainWarningAppDTO$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO> {
  @Override
  public ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO instance = new ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // JSON null or a non-object gives a null warning, which the LastMessageDTO mapper keeps.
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
  public void parseField(ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("hyperlink_text".equals(fieldName)) {
      instance.hyperlinkText = jsonParser.getValueAsString(null);
    } else if ("sub_heading_1".equals(fieldName)) {
      // The numbered keys "sub_heading_1" and "sub_heading_2" fill subHeading1 and subHeading2
      // respectively and must match exactly.
      instance.subHeading1 = jsonParser.getValueAsString(null);
    } else if ("sub_heading_2".equals(fieldName)) {
      instance.subHeading2 = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("to_show_warning".equals(fieldName)) {
      // Read the same way as every other flag here: true, a non-zero number or "true" gives true;
      // all else gives false.
      instance.showWarning = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ChatConversationsResponse.DataDTO.ConversationsDTO.LastMessageDTO.MainWarningAppDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string goes out only when non-null, so an input object {} is written as
    // {"to_show_warning":false}.
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (object.hyperlinkText != null) {
      jsonGenerator.writeStringField("hyperlink_text", object.hyperlinkText);
    }
    if (object.subHeading1 != null) {
      jsonGenerator.writeStringField("sub_heading_1", object.subHeading1);
    }
    if (object.subHeading2 != null) {
      jsonGenerator.writeStringField("sub_heading_2", object.subHeading2);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    // The one key this mapper always writes.
    jsonGenerator.writeBooleanField("to_show_warning", object.showWarning);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
