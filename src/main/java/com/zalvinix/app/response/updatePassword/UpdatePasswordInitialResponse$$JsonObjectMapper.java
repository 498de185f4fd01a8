/*
 * Converts the JSON object of the first password-update response to and from
 * UpdatePasswordInitialResponse through LoganSquare's Jackson streaming API. parse walks the
 * fields of one object and passes each one to parseField. parseField reads to_show_old_password
 * itself and forwards every other key to the BaseResponse mapper. serialize writes that boolean
 * first and then lets the parent mapper add its fields to the same object.
 */
package com.zalvinix.app.response.updatePassword;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

public final class UpdatePasswordInitialResponse$$JsonObjectMapper extends JsonMapper<UpdatePasswordInitialResponse> {
  /**
   * Fields inherited from BaseResponse are delegated to this mapper, so LoganSquare must be able
   * to resolve a mapper for BaseResponse.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public UpdatePasswordInitialResponse parse(JsonParser jsonParser) throws IOException {
    UpdatePasswordInitialResponse instance = new UpdatePasswordInitialResponse();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or an array, is skipped and gives null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any nested object or array that parseField left unread, so the next nextToken
      // lands on a field name. It does nothing for scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpdatePasswordInitialResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("to_show_old_password".equals(fieldName)) {
      // The value goes through Jackson's conversion, so JSON null, or text other than "true",
      // gives false.
      instance.showOldPassword = jsonParser.getValueAsBoolean();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UpdatePasswordInitialResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("to_show_old_password", object.showOldPassword);
    // Passing false makes the parent's fields join this object instead of opening a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
