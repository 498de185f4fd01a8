/*
 * Converts a PaymentSectionDTO. "left_heading" and "savings_text" are strings, and "price" is an
 * object passed to the nested PriceDTO mapper. parse walks the keys and parseField routes them to
 * the right field. serialize writes the non-null fields in alphabetical key order.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentSectionDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentSectionDTO> {
  /**
   * Resolved once when this class loads and used both for reading and for writing the price
   * object.
   */
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTSECTIONDTO_PRICEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentSectionDTO.PriceDTO.class);

  @Override
  public GetBraroRioInfoResponse.PaymentSectionDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentSectionDTO instance = new GetBraroRioInfoResponse.PaymentSectionDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input yields null, and skipChildren steps over an array so the parent stays in
      // step.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any unread nested value so the loop keeps to key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentSectionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("left_heading".equals(fieldName)) {
      instance.leftHeading = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      // A "price" that is a bare number instead of an object gives null here. The numeric price
      // lives inside PriceDTO.
      instance.price = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTSECTIONDTO_PRICEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("savings_text".equals(fieldName)) {
      instance.savingsText = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentSectionDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          if (object.leftHeading != null) {
        jsonGenerator.writeStringField("left_heading", object.leftHeading);
    }

    // The nested price is written with its own braces after the key, and is skipped entirely when
    // null.
    if (object.price != null) {
      jsonGenerator.writeFieldName("price");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTSECTIONDTO_PRICEDTO__JSONOBJECTMAPPER.serialize(object.price, jsonGenerator, true);
    }

          if (object.savingsText != null) {
        jsonGenerator.writeStringField("savings_text", object.savingsText);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
