package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class ConversationsEventResponse$$JsonObjectMapper extends JsonMapper<ConversationsEventResponse> {
  /**
   * Obtained once from LoganSquare when the class loads, and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<ConversationsEventResponse.DataDTO> DATA_DTO_MAPPER = LoganSquare.mapperFor(ConversationsEventResponse.DataDTO.class);

  @Override
  public ConversationsEventResponse parse(JsonParser j) throws IOException {
    ConversationsEventResponse instance = new ConversationsEventResponse();
    if (j.k() == null) {
      j.q0();
    }
    // Returns null rather than an empty instance when the value is not an object, so a JSON null
    // or scalar payload gives null.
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
  public void parseField(ConversationsEventResponse instance, String fieldName, JsonParser j) throws IOException {
    // Any other key is ignored, and a repeated key overwrites the earlier value.
    if ("data".equals(fieldName)) {
      instance.data = DATA_DTO_MAPPER.parse(j);
    } else if ("type".equals(fieldName)) {
      instance.type = j.k0(null);
    }
  }

  @Override
  public void serialize(ConversationsEventResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // data and type are written only when non-null, so a field that was absent stays absent after
    // a round trip.
    if (object.data != null) {
      jsonGenerator.k("data");
      DATA_DTO_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
