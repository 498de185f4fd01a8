/*
 * Converts the forgot-password JSON reply to and from a ForgotPasswordResponse through Jackson's
 * streaming parser and generator. parse walks one JSON object and hands each key to parseField,
 * which fills rsaPubKey and successPage and passes every other key to the BaseResponse mapper.
 * serialize writes the two strings, then lets that same mapper add its fields inside the same
 * object.
 */
package com.zalvinix.app.response.forgotPassword;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ForgotPasswordResponse$$JsonObjectMapper extends JsonMapper<ForgotPasswordResponse> {
  /**
   * Fetched once when the class loads and used by both parseField and serialize for the inherited
   * fields.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ForgotPasswordResponse parse(JsonParser jsonParser) throws IOException {
    ForgotPasswordResponse instance = new ForgotPasswordResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField left unread, so the next loop step lands on
      // a field name; scalar values are not moved past.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ForgotPasswordResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("rsaPubKey".equals(fieldName)) {
      instance.rsaPubKey = jsonParser.getValueAsString(null);
    } else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ForgotPasswordResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.rsaPubKey != null) {
      jsonWriter.writeStringField("rsaPubKey", object.rsaPubKey);
    }
    if (object.successPage != null) {
      jsonWriter.writeStringField("successPage", object.successPage);
    }
    // False keeps the parent's fields inside the object opened above instead of starting a second
    // one.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
