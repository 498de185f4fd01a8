/*
 * Converts GetIsEmailVerifiedResponse to and from JSON, handling the five fields this class
 * declares, one of them a string-to-string map. Any other field name is passed to the BaseResponse
 * mapper. parse loops over the fields of one JSON object and calls parseField for each. serialize
 * writes this class's fields and then the parent's fields into the same object.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetIsEmailVerifiedResponse$$JsonObjectMapper extends JsonMapper<GetIsEmailVerifiedResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetIsEmailVerifiedResponse parse(JsonParser jsonParser) throws IOException {
    GetIsEmailVerifiedResponse instance = new GetIsEmailVerifiedResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including a JSON null, is skipped and yields null.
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
  public void parseField(GetIsEmailVerifiedResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addToBackstackOnError".equals(fieldName)) {
      instance.addToBackstackOnError = jsonParser.getValueAsBoolean();
    }
    else if ("employmentType".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    }
    else if ("errorMessageBundleData".equals(fieldName)) {
      // Only a JSON object becomes a map; any other value here, such as null or an array, sets the
      // field to null, and skipChildren in parse then steps over an array.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Each loop step first sits on a field name, which getText returns, and nextToken then
          // moves to that field's value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null is kept as a present key with a null value rather than dropped, so
          // {"a":null} gives a map of size one.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
            continue;
          }
          // Scalars become their text, so {"k":"v","n":5} becomes k="v" and n="5".
          mapValue.put(key, jsonParser.getValueAsString(null));
        }
        instance.errorMessageBundleData = mapValue;
      } else {
        instance.errorMessageBundleData = null;
      }
    }
    else if ("errorMessageButtonValue".equals(fieldName)) {
      instance.errorMessageButtonValue = jsonParser.getValueAsString(null);
    }
    else if ("errorReason".equals(fieldName)) {
      instance.errorReason = jsonParser.getValueAsString(null);
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetIsEmailVerifiedResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // This field is always written, false included, because it is primitive.
    jsonGenerator.writeBooleanField("addToBackstackOnError", object.addToBackstackOnError);
    if (object.employmentType != null) {
      jsonGenerator.writeStringField("employmentType", object.employmentType);
    }
    Map<String, String> lmap = object.errorMessageBundleData;
    // A null map is omitted entirely, while an empty map is written as {}; entries appear in the
    // map's own iteration order.
    if (lmap != null) {
      jsonGenerator.writeFieldName("errorMessageBundleData");
      jsonGenerator.writeStartObject();

      for (Map.Entry<String, String> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());

        if (entry.getValue() != null) {
          jsonGenerator.writeString(entry.getValue());
        } else {
          // Null values are written as JSON null, matching how parseField keeps them.
          jsonGenerator.writeNull();
        }
      }

      jsonGenerator.writeEndObject();
    }
    if (object.errorMessageButtonValue != null) {
      jsonGenerator.writeStringField("errorMessageButtonValue", object.errorMessageButtonValue);
    }
    if (object.errorReason != null) {
      jsonGenerator.writeStringField("errorReason", object.errorReason);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
