package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Has no nested objects, so it needs no other mapper.
 */
public final class SentMessageResponse$DataDTO$MainWarningAppDTO$$JsonObjectMapper extends JsonMapper<SentMessageResponse.DataDTO.MainWarningAppDTO> {
  @Override
  public SentMessageResponse.DataDTO.MainWarningAppDTO parse(JsonParser jsonParser) throws IOException {
    SentMessageResponse.DataDTO.MainWarningAppDTO instance = new SentMessageResponse.DataDTO.MainWarningAppDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, which leaves DataDTO.mainWarningApp null.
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
  public void parseField(SentMessageResponse.DataDTO.MainWarningAppDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("hyperlink_text".equals(fieldName)) {
      instance.hyperlinkText = jsonParser.k0(null);
    } else if ("sub_heading_1".equals(fieldName)) {
      instance.subHeading1 = jsonParser.k0(null);
    } else if ("sub_heading_2".equals(fieldName)) {
      instance.subHeading2 = jsonParser.k0(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.k0(null);
    } else if ("to_show_warning".equals(fieldName)) {
      instance.toShowWarning = jsonParser.z();
    }
  }

  @Override
  public void serialize(SentMessageResponse.DataDTO.MainWarningAppDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }
    if (object.hyperlinkText != null) {
      jsonGenerator.O("hyperlink_text", object.hyperlinkText);
    }
    if (object.subHeading1 != null) {
      jsonGenerator.O("sub_heading_1", object.subHeading1);
    }
    if (object.subHeading2 != null) {
      jsonGenerator.O("sub_heading_2", object.subHeading2);
    }
    if (object.text != null) {
      jsonGenerator.O("text", object.text);
    }
    // Always written, so an unset flag serializes as false.
    jsonGenerator.f("to_show_warning", object.toShowWarning);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
