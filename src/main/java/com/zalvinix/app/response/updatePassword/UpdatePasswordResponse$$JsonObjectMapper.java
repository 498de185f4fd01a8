/*
 * Converts JSON for the password-update result to and from UpdatePasswordResponse. parse reads one
 * object field by field through parseField. parseField fills three string fields and hands any
 * other key to the BaseResponse mapper. serialize writes the strings that are not null and then
 * the parent's fields into the same object.
 */
package com.zalvinix.app.response.updatePassword;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

public final class UpdatePasswordResponse$$JsonObjectMapper extends JsonMapper<UpdatePasswordResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public UpdatePasswordResponse parse(JsonParser jsonParser) throws IOException {
    UpdatePasswordResponse instance = new UpdatePasswordResponse();
    // A fresh parser starts before any token, so it steps once onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input other than an object, for example an array, yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips nested content that parseField did not consume, which keeps the loop aligned on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpdatePasswordResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("successFragment".equals(fieldName)) {
      // With a null default, JSON null, objects and arrays give null, while numbers and booleans
      // become their text.
      instance.successFragment = jsonParser.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      // The key successMsg is stored in successMsg12, so the JSON name and the field name differ.
      instance.successMsg12 = jsonParser.getValueAsString(null);
    } else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UpdatePasswordResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, so a key that was absent stays
    // absent after a round trip.
    if (object.successFragment != null) {
      jsonGenerator.writeStringField("successFragment", object.successFragment);
    }
    if (object.successMsg12 != null) {
      jsonGenerator.writeStringField("successMsg", object.successMsg12);
    }
    if (object.successPage != null) {
      jsonGenerator.writeStringField("successPage", object.successPage);
    }
    // false keeps BaseResponse's fields inside the object written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
