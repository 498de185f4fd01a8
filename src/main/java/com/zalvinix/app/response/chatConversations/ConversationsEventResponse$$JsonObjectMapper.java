/*
 * Converts JSON to and from ConversationsEventResponse. parse reads one object key by key and
 * passes each key to parseField, which hands the nested "data" object to the DataDTO mapper.
 * serialize writes the two fields back and leaves out any that are null. The nested mapper is
 * looked up once when the class loads, and every call shares it.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConversationsEventResponse$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse> {
  private static final JsonMapper<ConversationsEventResponse.DataDTO> DATA_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.class);

  @Override
  public ConversationsEventResponse parse(JsonParser j) throws IOException {
    ConversationsEventResponse instance = new ConversationsEventResponse();
    // A null current token means the parser has not started yet, so it is moved onto the first
    // token of the input.
    if (j.getCurrentToken() == null) {
      j.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, gives null. skipChildren
    // passes over an array so the caller's position stays at the value's end.
    if (j.getCurrentToken() != JsonToken.START_OBJECT) {
      j.skipChildren();
      return null;
    }
    while (j.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = j.getCurrentName();
      j.nextToken();
      parseField(instance, fieldName, j);
      // For an unknown key whose value is an object or array, this skips the whole value. After a
      // known nested value, the token is already its closing one, so nothing moves.
      j.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConversationsEventResponse instance, String fieldName, JsonParser j) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_DTO_MAPPER.parse(j);
    } else if ("type".equals(fieldName)) {
      instance.type = j.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ConversationsEventResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      DATA_DTO_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
