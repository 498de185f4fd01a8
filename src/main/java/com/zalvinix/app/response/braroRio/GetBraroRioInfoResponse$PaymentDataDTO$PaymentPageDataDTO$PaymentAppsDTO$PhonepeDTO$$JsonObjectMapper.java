/*
 * Maps one payment-app entry between JSON and three string fields, read from "icon", "name" and
 * "payment_link". Unknown keys are ignored, and serialize writes only the fields that are set.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentDataDTO$PaymentPageDataDTO$PaymentAppsDTO$PhonepeDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO> {
  @Override
  public GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO instance = new GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null or a string, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, this skips any unconsumed object or array value so the next nextToken
      // lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("icon".equals(fieldName)) {
      // Keys are compared case-sensitively. A scalar that is not a string is kept as its text, and
      // null or a nested value gives null.
      instance.icon = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("payment_link".equals(fieldName)) {
      // Stored as given, with no check of its form.
      instance.paymentLink = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          // Null fields produce no key. With all three fields null and writeStartAndEnd true, the
          // output is {}.
          if (object.icon != null) {
        jsonGenerator.writeStringField("icon", object.icon);
    }

          if (object.name != null) {
        jsonGenerator.writeStringField("name", object.name);
    }

          if (object.paymentLink != null) {
        jsonGenerator.writeStringField("payment_link", object.paymentLink);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
