/*
 * Converts a NoResultJobMessageDTO to and from a JSON object holding a heading, content text and
 * two integer click positions. parse steps to the opening brace and feeds each key's value to
 * parseField. serialize writes the positions on every call and the text only when non-null, so
 * parse can read its output back.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$QueryDTO$NoResultJobMessageDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.QueryDTO.NoResultJobMessageDTO> {
  @Override
  public GetJobResponse.QueryDTO.NoResultJobMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.QueryDTO.NoResultJobMessageDTO instance = new GetJobResponse.QueryDTO.NoResultJobMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including JSON null, produces null.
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
  public void parseField(GetJobResponse.QueryDTO.NoResultJobMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("click_end_position".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it can't read as an int, so "click_end_position": null
      // is stored as 0.
      instance.clickEndPosition = jsonParser.getValueAsInt();
    } else if ("click_start_position".equals(fieldName)) {
      instance.clickStartPosition = jsonParser.getValueAsInt();
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobResponse.QueryDTO.NoResultJobMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Both positions appear in the output even if the input lacked them, carrying whatever values
    // the instance held.
    jsonGenerator.writeNumberField("click_end_position", object.clickEndPosition);
    jsonGenerator.writeNumberField("click_start_position", object.clickStartPosition);
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
