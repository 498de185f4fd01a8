/*
 * Converts a PaymentDataDTO. The nested "payment_page_data" object goes through its own mapper,
 * and "success" and "transaction_link_validity" are read into a boolean and an int. Primitives
 * that are missing from the input keep their default values, and they are still written on output.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentDataDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO> {
  /**
   * Resolved once when this class loads and shared across all calls.
   */
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.class);

  @Override
  public GetBraroRioInfoResponse.PaymentDataDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentDataDTO instance = new GetBraroRioInfoResponse.PaymentDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input gives null, so a parent field of this type stays null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not consume, keeping the loop on key
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("payment_page_data".equals(fieldName)) {
      instance.paymentPageData = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("success".equals(fieldName)) {
      // An absent key or a JSON null leaves false, and a nonzero integer such as 1 reads as true.
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("transaction_link_validity".equals(fieldName)) {
      // getValueAsInt truncates a fraction, so 30.9 becomes 30. It parses a numeric string such as
      // "30" and gives 0 for null or for non-numeric text.
      instance.transactionLinkValidity = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.paymentPageData != null) {
      jsonGenerator.writeFieldName("payment_page_data");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO__JSONOBJECTMAPPER.serialize(object.paymentPageData, jsonGenerator, true);
    }

    // Both primitives are written even when the input lacked them, as false and 0.
    jsonGenerator.writeBooleanField("success", object.success);
    jsonGenerator.writeNumberField("transaction_link_validity", object.transactionLinkValidity);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
