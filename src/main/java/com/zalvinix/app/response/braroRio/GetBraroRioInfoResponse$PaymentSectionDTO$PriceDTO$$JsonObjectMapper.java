/*
 * Converts a PriceDTO, which has three string keys and one int "price". The int is always written,
 * while each string is written only when non-null.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentSectionDTO$PriceDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO> {
  @Override
  public GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO instance = new GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input returns null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under a key that parseField ignored.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("original_price".equals(fieldName)) {
      // Kept as text, so getValueAsString turns a number such as 499 into "499".
      instance.originalPrice = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      // getValueAsInt reads an integer as is, truncates a decimal such as 499.99 to 499, parses a
      // numeric string, and yields 0 for null. An absent key also leaves 0.
      instance.price = jsonParser.getValueAsInt();
    } else if ("price_to_display".equals(fieldName)) {
      instance.priceToDisplay = jsonParser.getValueAsString(null);
    } else if ("savings_amount".equals(fieldName)) {
      instance.savingsAmount = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          if (object.originalPrice != null) {
        jsonGenerator.writeStringField("original_price", object.originalPrice);
    }

    // Written even when it is 0 from a missing key, so a round trip adds "price": 0.
    jsonGenerator.writeNumberField("price", object.price);
          if (object.priceToDisplay != null) {
        jsonGenerator.writeStringField("price_to_display", object.priceToDisplay);
    }

          if (object.savingsAmount != null) {
        jsonGenerator.writeStringField("savings_amount", object.savingsAmount);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
