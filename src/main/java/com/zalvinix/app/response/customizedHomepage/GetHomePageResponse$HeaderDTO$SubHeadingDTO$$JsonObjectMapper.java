package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonParser;
import x4.JsonToken;
import x4.JsonGenerator;

/**
 * Maps the header sub-heading. All four fields are strings, and unknown keys are ignored.
 */
public final class GetHomePageResponse$HeaderDTO$SubHeadingDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.HeaderDTO.SubHeadingDTO> {
  @Override
  public GetHomePageResponse.HeaderDTO.SubHeadingDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.HeaderDTO.SubHeadingDTO instance = new GetHomePageResponse.HeaderDTO.SubHeadingDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null for anything but an object, so HeaderDTO can end up with a null subHeading.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.HeaderDTO.SubHeadingDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fragment_to_open".equals(fieldName)) {
      instance.fragmentToOpen = jsonParser.k0(null);
    } else if ("highlighted_text".equals(fieldName)) {
      instance.highlightedText = jsonParser.k0(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.HeaderDTO.SubHeadingDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    // Each null field is omitted rather than written as JSON null, so the output holds only the
    // fields that are set.
    if (object.fragmentToOpen != null) {
      jsonGenerator.O("fragment_to_open", object.fragmentToOpen);
    }
    if (object.highlightedText != null) {
      jsonGenerator.O("highlighted_text", object.highlightedText);
    }
    if (object.text != null) {
      jsonGenerator.O("text", object.text);
    }
    if (object.url != null) {
      jsonGenerator.O("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
