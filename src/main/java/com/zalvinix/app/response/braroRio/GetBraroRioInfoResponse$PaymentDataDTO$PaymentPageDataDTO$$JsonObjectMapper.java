/*
 * Converts a PaymentPageDataDTO. Its "note" and "time_remaining" keys are plain strings, and its
 * "payment_apps" and "title" keys are objects handled by the two nested mappers. parse loops over
 * the keys and hands each value to parseField. serialize writes the fields that are present in
 * alphabetical key order and recurses into the nested mappers.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentDataDTO$PaymentPageDataDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO> {
  /**
   * Nested mappers for the object-valued keys, looked up once per class load.
   */
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_TITLEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.TitleDTO.class);
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.class);

  @Override
  public GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO instance = new GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO();
    // Advances only when the parser has no current token. This lets the same method start on a
    // fresh stream or continue from a parent that is already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the value's last token so that the next nextToken reads a key or the
      // closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("note".equals(fieldName)) {
      instance.note = jsonParser.getValueAsString(null);
    } else if ("payment_apps".equals(fieldName)) {
      instance.paymentApps = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("time_remaining".equals(fieldName)) {
      // Kept as text even when sent as a number, so 90 is stored as "90". Its content is not
      // interpreted here.
      instance.timeRemaining = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      // A title that is not an object, such as a bare string, is stored as null.
      instance.title = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_TITLEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          if (object.note != null) {
        jsonGenerator.writeStringField("note", object.note);
    }

    // A null nested object is skipped entirely, so neither its key nor empty braces are written.
    if (object.paymentApps != null) {
      jsonGenerator.writeFieldName("payment_apps");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO__JSONOBJECTMAPPER.serialize(object.paymentApps, jsonGenerator, true);
    }

          if (object.timeRemaining != null) {
        jsonGenerator.writeStringField("time_remaining", object.timeRemaining);
    }

    if (object.title != null) {
      jsonGenerator.writeFieldName("title");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_TITLEDTO__JSONOBJECTMAPPER.serialize(object.title, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
