package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Handles the GetIsEmailVerifiedResponse keys and passes every other key to the BaseResponse
 * mapper.
 */
public final class GetIsEmailVerifiedResponse$$JsonObjectMapper extends JsonMapper<GetIsEmailVerifiedResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetIsEmailVerifiedResponse parse(JsonParser jsonParser) throws IOException {
    GetIsEmailVerifiedResponse instance = new GetIsEmailVerifiedResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each key is routed through parseField, so keys this class does not declare reach the parent
    // mapper.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetIsEmailVerifiedResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addToBackstackOnError".equals(fieldName)) {
      instance.addToBackstackOnError = jsonParser.z();
    }
    else if ("employmentType".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    }
    else if ("errorMessageBundleData".equals(fieldName)) {
      // Any value that is not an object, JSON null included, leaves the map null instead of
      // failing.
      if (jsonParser.k() == JsonToken.START_OBJECT) {
        // A new map on each parse, so an empty JSON object gives an empty map, not null.
        HashMap<String, String> mapValue = new HashMap<>();
        while (jsonParser.q0() != JsonToken.END_OBJECT) {
          String key = jsonParser.y();
          jsonParser.q0();
          // A JSON null value is stored as a null entry, so its key still appears in the map.
          if (jsonParser.k() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
            continue;
          }
          mapValue.put(key, jsonParser.k0(null));
        }
        instance.errorMessageBundleData = mapValue;
      } else {
        instance.errorMessageBundleData = null;
      }
    }
    else if ("errorMessageButtonValue".equals(fieldName)) {
      instance.errorMessageButtonValue = jsonParser.k0(null);
    }
    else if ("errorReason".equals(fieldName)) {
      instance.errorReason = jsonParser.k0(null);
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetIsEmailVerifiedResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Always written, even when false.
    jsonGenerator.f("addToBackstackOnError", object.addToBackstackOnError);
    if (object.employmentType != null) {
      jsonGenerator.O("employmentType", object.employmentType);
    }
    // A null map is omitted entirely, like the null strings.
    Map<String, String> lmap = object.errorMessageBundleData;
    if (lmap != null) {
      jsonGenerator.k("errorMessageBundleData");
      jsonGenerator.L();

      // Entries come out in HashMap iteration order, which need not match the order they were
      // received.
      for (Map.Entry<String, String> entry : lmap.entrySet()) {
        jsonGenerator.k(entry.getKey().toString());

        if (entry.getValue() != null) {
          jsonGenerator.N(entry.getValue());
        }
      }

      jsonGenerator.j();
    }
    if (object.errorMessageButtonValue != null) {
      jsonGenerator.O("errorMessageButtonValue", object.errorMessageButtonValue);
    }
    if (object.errorReason != null) {
      jsonGenerator.O("errorReason", object.errorReason);
    }
    // Parent fields are written into this same object, hence false.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
