/*
 * Maps GetTrainingLinkResponse to and from JSON. It handles the "url" key itself and passes every
 * other key, in both directions, to the mapper for BaseResponse.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetTrainingLinkResponse$$JsonObjectMapper extends JsonMapper<GetTrainingLinkResponse> {
  /**
   * The parent mapper is obtained once, when the class is loaded, and handles the inherited
   * fields.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetTrainingLinkResponse parse(JsonParser jsonParser) throws IOException {
    GetTrainingLinkResponse instance = new GetTrainingLinkResponse();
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
      // Nested values left unread by either this parseField or the parent's parseField are skipped
      // here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetTrainingLinkResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      // The value is read as text; JSON null or a non-scalar value gives null.
      instance.trainingUrl = jsonParser.getValueAsString(null);
    } else {
      // Any key other than "url" goes to BaseResponse's mapper, which fills the inherited fields
      // of the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetTrainingLinkResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String url = instance.trainingUrl;
    if (url != null) {
      // "url" is written only when it is non-null and is placed before the inherited fields.
      jsonGenerator.writeStringField("url", url);
    }
    // Passing false makes the parent mapper add its fields to the object already opened here
    // instead of opening a new one.
    parentObjectMapper.serialize(instance, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
