/*
 * Converts GetUserTokenResponse to and from JSON. parse checks for an object and sends each key to
 * parseField, which sets user_id or user_token and passes other keys to the BaseResponse mapper.
 * serialize writes the two strings and then the inherited fields inside the same object.
 */
package com.zalvinix.app.response.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetUserTokenResponse$$JsonObjectMapper extends JsonMapper<GetUserTokenResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetUserTokenResponse parse(JsonParser jsonParser) throws IOException {
    GetUserTokenResponse instance = new GetUserTokenResponse();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetUserTokenResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString turns a numeric id into its text, so an id of 42 is stored as "42".
    if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    } else if ("user_token".equals(fieldName)) {
      instance.userToken = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetUserTokenResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output entirely rather than written as JSON null.
    if (object.userId != null) {
      jsonGenerator.writeStringField("user_id", object.userId);
    }
    if (object.userToken != null) {
      jsonGenerator.writeStringField("user_token", object.userToken);
    }
    // Passing false keeps the inherited fields inside the braces opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
