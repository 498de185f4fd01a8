/*
 * Converts the banner object between JSON and BannerDTO: parse steps through the object's keys and
 * passes each value to parseField, and serialize writes the three fields back. Unlike the
 * top-level mapper, this one drops keys it does not know.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$BannerDTO$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse.BannerDTO> {
  @Override
  public ChatConversationsResponse.BannerDTO parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse.BannerDTO instance = new ChatConversationsResponse.BannerDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A "banner" that is JSON null or not an object gives a null BannerDTO, which the parent
    // stores as it is.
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
  public void parseField(ChatConversationsResponse.BannerDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("redirectUrl".equals(fieldName)) {
      instance.redirectUrl = jsonParser.getValueAsString(null);
    } else if ("toShowBanner".equals(fieldName)) {
      // getValueAsBoolean reads true, a non-zero integer or the string "true" as true; anything
      // else, including null, becomes false.
      instance.showBanner = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ChatConversationsResponse.BannerDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, but toShowBanner is always written. Input {"toShowBanner":1} is
    // therefore written back as {"toShowBanner":true}.
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    if (object.redirectUrl != null) {
      jsonGenerator.writeStringField("redirectUrl", object.redirectUrl);
    }
    jsonGenerator.writeBooleanField("toShowBanner", object.showBanner);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
