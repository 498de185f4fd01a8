/*
 * Reads and writes one payment-app entry as a JSON object of three strings: "icon", "name" and
 * "payment_link". parse runs the token loop and parseField assigns the matched keys. Unknown keys
 * are skipped, and null fields are not written.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentDataDTO$PaymentPageDataDTO$PaymentAppsDTO$GooglePayDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO> {
  @Override
  public GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO instance = new GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null included, returns null, so the parent's entry field stays null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any nested value under an unknown key so the next token is a key or the closing
      // brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("icon".equals(fieldName)) {
      // A number or boolean is stored as its text form. JSON null or a nested value gives null.
      instance.icon = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("payment_link".equals(fieldName)) {
      // The link text is stored exactly as received, and nothing here checks its form.
      instance.paymentLink = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          // Output key order is always icon, name, payment_link, whatever the input order was.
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
