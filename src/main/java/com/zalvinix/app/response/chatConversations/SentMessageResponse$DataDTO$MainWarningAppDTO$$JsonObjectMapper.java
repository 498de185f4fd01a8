/*
 * Converts SentMessageResponse.DataDTO.MainWarningAppDTO, the warning block under
 * "main_warning_app", to and from JSON. parse loops over one object's keys and parseField stores
 * the five strings and the to_show_warning flag; serialize writes the strings only when set and
 * the flag every time.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SentMessageResponse$DataDTO$MainWarningAppDTO$$JsonObjectMapper extends JsonMapper<SentMessageResponse.DataDTO.MainWarningAppDTO> {
  @Override
  public SentMessageResponse.DataDTO.MainWarningAppDTO parse(JsonParser jsonParser) throws IOException {
    SentMessageResponse.DataDTO.MainWarningAppDTO instance = new SentMessageResponse.DataDTO.MainWarningAppDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, JSON null included, returns null, which the DataDTO mapper stores as
    // a null mainWarningApp.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under keys this mapper does not read, so their inner
      // closing braces are never mistaken for this object's end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SentMessageResponse.DataDTO.MainWarningAppDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      // getValueAsString(null) turns a number into its text and a null, object or array into null.
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("hyperlink_text".equals(fieldName)) {
      instance.hyperlinkText = jsonParser.getValueAsString(null);
    } else if ("sub_heading_1".equals(fieldName)) {
      instance.subHeading1 = jsonParser.getValueAsString(null);
    } else if ("sub_heading_2".equals(fieldName)) {
      instance.subHeading2 = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("to_show_warning".equals(fieldName)) {
      // This flag is separate from the to_show_warning on DataDTO; each level reads its own key.
      instance.toShowWarning = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(SentMessageResponse.DataDTO.MainWarningAppDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // DataDTO's mapper passes true here, so this block gets its own braces.
    if (writeStartAndEnd) {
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
    jsonGenerator.writeBooleanField("to_show_warning", object.toShowWarning);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
