/*
 * Maps the warning block inside a message to and from JSON. parse reads five text fields and one
 * flag from an object key by key through parseField. serialize writes them back, skips null text
 * and always writes the flag. It uses no other mapper.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConversationsEventResponse$DataDTO$MessageDTO$MainWarningAppDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO> {

  @Override
  public ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO instance = new ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO();
    // A null current token means reading has not begun, so the parser moves onto the first token.
    if (j.getCurrentToken() == null) {
      j.nextToken();
    }
    // Non-object input, such as a JSON null, gives null, which the message mapper stores directly
    // in mainWarningApp.
    if (j.getCurrentToken() != JsonToken.START_OBJECT) {
      j.skipChildren();
      return null;
    }
    while (j.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = j.getCurrentName();
      j.nextToken();
      parseField(instance, fieldName, j);
      // Any object or array under a key is skipped, since no key here expects one.
      j.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO instance,
      String fieldName, JsonParser j) throws IOException {
    // Unrecognized keys are ignored, and if a key appears twice the later value replaces the
    // earlier one.
    if ("heading".equals(fieldName)) {
      // A JSON null or a non-scalar value gives null text instead of an error.
      instance.heading = j.getValueAsString(null);
    } else if ("hyperlink_text".equals(fieldName)) {
      instance.hyperlinkText = j.getValueAsString(null);
    } else if ("sub_heading_1".equals(fieldName)) {
      instance.subHeading1 = j.getValueAsString(null);
    } else if ("sub_heading_2".equals(fieldName)) {
      instance.subHeading2 = j.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = j.getValueAsString(null);
    } else if ("to_show_warning".equals(fieldName)) {
      instance.toShowWarning = j.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // Passing false lets the caller merge these fields into an object it has already opened.
      jsonGenerator.writeStartObject();
    }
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
    // A flag that was absent from the input is false and is written as false, so a round trip
    // always adds this key.
    jsonGenerator.writeBooleanField("to_show_warning", object.toShowWarning);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
