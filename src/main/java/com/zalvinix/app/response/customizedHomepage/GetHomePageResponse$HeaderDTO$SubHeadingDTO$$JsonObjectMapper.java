/*
 * Maps the header's sub-heading between JSON and an object with four text fields:
 * fragment_to_open, highlighted_text, text and url. parse loops over the object's keys and lets
 * parseField store each known one, and serialize writes back each field that is not null.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

public final class GetHomePageResponse$HeaderDTO$SubHeadingDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.HeaderDTO.SubHeadingDTO> {
  @Override
  public GetHomePageResponse.HeaderDTO.SubHeadingDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.HeaderDTO.SubHeadingDTO instance = new GetHomePageResponse.HeaderDTO.SubHeadingDTO();
    // Only a parser not yet advanced needs this step onto the opening brace. When HeaderDTO's
    // mapper calls parse, the parser is already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null, and skipChildren moves past an array so the caller is not left
    // inside it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the nested object or array under an unknown key so that the next token read is
      // the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.HeaderDTO.SubHeadingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fragment_to_open".equals(fieldName)) {
      // Scalars are read as text, so true becomes "true". null, an object or an array gives null,
      // and a repeated key keeps its last value.
      instance.fragmentToOpen = jsonParser.getValueAsString(null);
    } else if ("highlighted_text".equals(fieldName)) {
      instance.highlightedText = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.HeaderDTO.SubHeadingDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, the four fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.fragmentToOpen != null) {
      jsonGenerator.writeStringField("fragment_to_open", object.fragmentToOpen);
    }
    if (object.highlightedText != null) {
      jsonGenerator.writeStringField("highlighted_text", object.highlightedText);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
