package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Needs no static mapper field, because MainWarningAppDTO holds only strings and a boolean.
 */
public final class ConversationsEventResponse$DataDTO$MessageDTO$MainWarningAppDTO$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO> {

  @Override
  public ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO parse(JsonParser j) throws IOException {
    ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO instance = new ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO();
    if (j.k() == null) {
      j.q0();
    }
    // A null or non-object main_warning_app value yields null here, and MessageDTO stores that
    // null as it is.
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
  public void parseField(ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO instance,
      String fieldName, JsonParser j) throws IOException {
    // A key not listed here is ignored, and a repeated key keeps its last value.
    if ("heading".equals(fieldName)) {
      instance.heading = j.k0(null);
    } else if ("hyperlink_text".equals(fieldName)) {
      instance.hyperlinkText = j.k0(null);
    } else if ("sub_heading_1".equals(fieldName)) {
      instance.subHeading1 = j.k0(null);
    } else if ("sub_heading_2".equals(fieldName)) {
      instance.subHeading2 = j.k0(null);
    } else if ("text".equals(fieldName)) {
      instance.text = j.k0(null);
    } else if ("to_show_warning".equals(fieldName)) {
      instance.toShowWarning = j.z();
    }
  }

  /**
   * to_show_warning is always written, as false when it was absent from the input. The five
   * strings are written only when non-null.
   */
  @Override
  public void serialize(ConversationsEventResponse.DataDTO.MessageDTO.MainWarningAppDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    jsonGenerator.f("to_show_warning", object.toShowWarning);

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
