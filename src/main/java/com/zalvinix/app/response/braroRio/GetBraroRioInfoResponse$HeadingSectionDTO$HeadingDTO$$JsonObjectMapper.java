/*
 * Converts a HeadingDTO between its JSON object and two string fields, "image" and "text". Any
 * other key is skipped, and null fields are left out on output.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$HeadingSectionDTO$HeadingDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO> {
  @Override
  public GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO instance = new GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null included, returns null instead of an empty HeadingDTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unread nested values under unknown keys are skipped here, so the next token is either a
      // key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      // A numeric or boolean value is kept as its text, so true becomes "true". JSON null or a
      // nested value gives null.
      instance.image = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          // Keys are always written in the same order, image then text, whatever order they
          // arrived in.
          if (object.image != null) {
        jsonGenerator.writeStringField("image", object.image);
    }

          if (object.text != null) {
        jsonGenerator.writeStringField("text", object.text);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
