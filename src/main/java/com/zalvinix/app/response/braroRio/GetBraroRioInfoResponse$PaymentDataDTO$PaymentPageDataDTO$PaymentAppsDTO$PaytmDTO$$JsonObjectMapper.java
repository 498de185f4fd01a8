/*
 * Converts one payment-app entry to and from a JSON object with the string keys "icon", "name" and
 * "payment_link". Other keys are skipped on input, and fields that are null are left out on
 * output.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentDataDTO$PaymentPageDataDTO$PaymentAppsDTO$PaytmDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO> {
  @Override
  public GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO instance = new GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null instead of an empty entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under a key that parseField ignored, so the loop keeps reading
      // keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("icon".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, an object or an array, and the text of
      // any other scalar, so 7 becomes "7".
      instance.icon = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("payment_link".equals(fieldName)) {
      // A repeated key overwrites the earlier link.
      instance.paymentLink = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          // Each string is written only when it is non-null, in the fixed order icon, name,
          // payment_link.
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
