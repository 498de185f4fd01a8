/*
 * Maps a TitleDTO to and from an object with the string keys "desktop" and "mobile". Other keys
 * are skipped on input, and fields that are null are left out on output.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentDataDTO$PaymentPageDataDTO$TitleDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO> {
  @Override
  public GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO instance = new GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, gives null, so the parent's title field
    // stays null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unknown key so the loop can read the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("desktop".equals(fieldName)) {
      // JSON null or an object value gives null, and a number keeps its text form.
      instance.desktop = jsonParser.getValueAsString(null);
    } else if ("mobile".equals(fieldName)) {
      instance.mobile = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          // A TitleDTO with both fields null writes just {} when writeStartAndEnd is true.
          if (object.desktop != null) {
        jsonGenerator.writeStringField("desktop", object.desktop);
    }

          if (object.mobile != null) {
        jsonGenerator.writeStringField("mobile", object.mobile);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
