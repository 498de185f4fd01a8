/*
 * Maps a PayWithCardDTO to and from a flat JSON object holding three string keys and one boolean.
 * Keys it does not know are dropped on input. On output the boolean is always present, while each
 * string appears only when it is set.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PayWithCardDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PayWithCardDTO> {
  @Override
  public GetBraroRioInfoResponse.PayWithCardDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PayWithCardDTO instance = new GetBraroRioInfoResponse.PayWithCardDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input returns null, so the parent's payWithCard field stays null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array under an unknown key so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PayWithCardDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cta_logo".equals(fieldName)) {
      instance.ctaLogo = jsonParser.getValueAsString(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.getValueAsString(null);
    } else if ("to_show_card_option".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true and for a nonzero integer such as 1. It gives
      // false for false, 0, null or an object. A missing key leaves the primitive at false.
      instance.toShowCardOption = jsonParser.getValueAsBoolean();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PayWithCardDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          // String keys are written only when non-null.
          if (object.ctaLogo != null) {
        jsonGenerator.writeStringField("cta_logo", object.ctaLogo);
    }

          if (object.ctaText != null) {
        jsonGenerator.writeStringField("cta_text", object.ctaText);
    }

    // Written unconditionally because a primitive cannot be null, so input without the key still
    // comes out as "to_show_card_option": false.
    jsonGenerator.writeBooleanField("to_show_card_option", object.toShowCardOption);
          if (object.url != null) {
        jsonGenerator.writeStringField("url", object.url);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
