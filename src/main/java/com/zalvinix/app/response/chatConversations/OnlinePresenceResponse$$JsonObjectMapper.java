/*
 * Converts OnlinePresenceResponse to and from JSON, reading its "data" object into a map from
 * string keys to Boolean values and handing every other key to the BaseResponse mapper. On output
 * it writes "data" first, then lets the BaseResponse mapper add its own fields inside the same
 * JSON object.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class OnlinePresenceResponse$$JsonObjectMapper extends JsonMapper<OnlinePresenceResponse> {
  private static final JsonMapper<BaseResponse> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public OnlinePresenceResponse parse(JsonParser jsonParser) throws IOException {
    OnlinePresenceResponse instance = new OnlinePresenceResponse();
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
  public void parseField(OnlinePresenceResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an object fills the map; a null, array or scalar sets onlineStatus to null, and
      // parse's skipChildren then passes over an array.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Boolean> mapValue = new HashMap<String, Boolean>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String mapKey = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null is kept as a null entry rather than dropped, so {"42": true, "7": null}
          // becomes a map with "42" to true and "7" to null.
          mapValue.put(mapKey, jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
        }
        instance.onlineStatus = mapValue;
      } else {
        instance.onlineStatus = null;
      }
    } else {
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(OnlinePresenceResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.onlineStatus != null) {
      // When the map came from parse it is a HashMap, so the keys come out in no fixed order.
      Map<String, Boolean> lslocaldataMap = object.onlineStatus;
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Boolean> entry : lslocaldataMap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonGenerator.writeBoolean(entry.getValue().booleanValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    // Passing false keeps the parent mapper from opening or closing an object of its own, so its
    // fields land beside "data".
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
