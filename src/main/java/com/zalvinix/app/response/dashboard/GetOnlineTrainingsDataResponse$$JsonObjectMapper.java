/*
 * Maps GetOnlineTrainingsDataResponse to and from JSON. Its only own key is url. On input every
 * other key goes to the BaseResponse mapper, and on output the inherited keys are written into the
 * same object after url.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetOnlineTrainingsDataResponse$$JsonObjectMapper extends JsonMapper<GetOnlineTrainingsDataResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetOnlineTrainingsDataResponse parse(JsonParser jsonParser) throws IOException {
    GetOnlineTrainingsDataResponse instance = new GetOnlineTrainingsDataResponse();
    // Moves onto the first token only when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, returns null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards any unread nested value so the next loop pass starts at a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOnlineTrainingsDataResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      // A JSON null or a non-scalar url leaves the field null.
      instance.url = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetOnlineTrainingsDataResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // url is left out when null, so a response without it serializes with only the inherited keys.
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
