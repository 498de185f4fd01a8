/*
 * Converts a ChatConversationsResponse to and from JSON using the LoganSquare JsonMapper contract
 * over Jackson's streaming parser and generator. parse walks the top-level object one key at a
 * time and hands each value to parseField. parseField fills the five fields declared on
 * ChatConversationsResponse, sends "banner" and "data" to their own mappers, and offers every
 * other key to the BaseResponse mapper. serialize writes the same fields, then lets the
 * BaseResponse mapper append its fields inside the same JSON object before that object is closed.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ChatConversationsResponse$$JsonObjectMapper extends JsonMapper<ChatConversationsResponse> {
  /**
   * Looked up once when the class loads; both parseField and serialize defer to it for everything
   * inherited from BaseResponse.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ChatConversationsResponse.BannerDTO> bannerDtoMapper = LoganSquare.mapperFor(ChatConversationsResponse.BannerDTO.class);
  private static final JsonMapper<ChatConversationsResponse.DataDTO> dataDtoMapper = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.class);

  @Override
  public ChatConversationsResponse parse(JsonParser jsonParser) throws IOException {
    ChatConversationsResponse instance = new ChatConversationsResponse();
    // A parser that has not started yet has no current token, so it is advanced once; a parser
    // already placed on a value by an enclosing caller keeps its token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null. skipChildren
    // moves past a whole array or object, so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser should sit on the value's last token. If a key's object or
      // array value was not consumed, skipChildren jumps to its matching end, so the next
      // nextToken lands on the following key rather than inside that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChatConversationsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("banner".equals(fieldName)) {
      instance.banner = bannerDtoMapper.parse(jsonParser);
    } else if ("data".equals(fieldName)) {
      instance.data = dataDtoMapper.parse(jsonParser);
    } else if ("dialog_extras_message".equals(fieldName)) {
      instance.dialogExtrasMessage = jsonParser.getValueAsString(null);
    } else if ("is_user_preferences_complete".equals(fieldName)) {
      instance.userPreferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("to_show_dialog_extras".equals(fieldName)) {
      instance.showDialogExtras = jsonParser.getValueAsBoolean();
    } else {
      // Every key not matched above is offered to the BaseResponse mapper, so inherited fields are
      // filled by this same loop.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ChatConversationsResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.banner != null) {
      jsonGenerator.writeFieldName("banner");
      bannerDtoMapper.serialize(object.banner, jsonGenerator, true);
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      dataDtoMapper.serialize(object.data, jsonGenerator, true);
    }
    if (object.dialogExtrasMessage != null) {
      jsonGenerator.writeStringField("dialog_extras_message", object.dialogExtrasMessage);
    }
    // Primitive fields are written even when their key was absent on input. A response with no
    // "is_user_preferences_complete" therefore goes back out with false.
    jsonGenerator.writeBooleanField("is_user_preferences_complete", object.userPreferencesComplete);
    jsonGenerator.writeBooleanField("to_show_dialog_extras", object.showDialogExtras);
    // Passing false stops the parent mapper from opening or closing its own object, so its fields
    // are written into this one. The call must stay before writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
