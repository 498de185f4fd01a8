/*
 * Converts a PaymentAppsDTO, a JSON object of four optional entries. Each entry is an object with
 * the same name, icon and payment-link keys and is handled by its own nested mapper. parse reads
 * the keys in any order and routes each one through parseField to the matching mapper. serialize
 * writes each non-null entry under its key, with that entry's own braces. An entry that is absent,
 * or whose value is not an object, is left null, and unknown keys are dropped.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$PaymentDataDTO$PaymentPageDataDTO$PaymentAppsDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO> {
  /**
   * Four nested mappers, one per entry type, looked up through LoganSquare once when this class
   * loads and shared by all calls.
   */
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_GOOGLEPAYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.GooglePayDTO.class);
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_PAYTMDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PaytmDTO.class);
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_PHONEPEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.PhonepeDTO.class);
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.UpiDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_UPIDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO.UpiDTO.class);

  /**
   * Returns null for non-object input. Otherwise it returns a PaymentAppsDTO in which only the
   * entries present in the input are set.
   */
  @Override
  public GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO instance = new GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // skipChildren passes over an array value so the parent's loop resumes at its next key.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper returns, the parser sits on that entry's END_OBJECT and this call
      // does nothing. It matters for unknown keys that carry objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Matching is exact, so a key that differs only in case counts as unknown and is ignored. A
    // later duplicate key replaces the entry parsed earlier.
    if ("google_pay".equals(fieldName)) {
      instance.googlePay = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_GOOGLEPAYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("paytm".equals(fieldName)) {
      instance.paytm = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_PAYTMDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("phonepe".equals(fieldName)) {
      instance.phonepe = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_PHONEPEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("upi".equals(fieldName)) {
      instance.upi = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_UPIDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.PaymentDataDTO.PaymentPageDataDTO.PaymentAppsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the four entries are written into an object the caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each entry is written as its key followed by a complete nested object. Null entries produce
    // no key at all, so an empty PaymentAppsDTO serializes as {} when writeStartAndEnd is true.
    if (object.googlePay != null) {
      jsonGenerator.writeFieldName("google_pay");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_GOOGLEPAYDTO__JSONOBJECTMAPPER.serialize(object.googlePay, jsonGenerator, true);
    }

    if (object.paytm != null) {
      jsonGenerator.writeFieldName("paytm");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_PAYTMDTO__JSONOBJECTMAPPER.serialize(object.paytm, jsonGenerator, true);
    }

    if (object.phonepe != null) {
      jsonGenerator.writeFieldName("phonepe");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_PHONEPEDTO__JSONOBJECTMAPPER.serialize(object.phonepe, jsonGenerator, true);
    }

    if (object.upi != null) {
      jsonGenerator.writeFieldName("upi");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO_PAYMENTPAGEDATADTO_PAYMENTAPPSDTO_UPIDTO__JSONOBJECTMAPPER.serialize(object.upi, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
