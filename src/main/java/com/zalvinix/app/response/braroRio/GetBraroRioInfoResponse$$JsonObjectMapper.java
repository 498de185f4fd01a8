/*
 * Converts a GetBraroRioInfoResponse to and from JSON using Jackson's streaming parser and
 * generator, one token at a time. parse walks the top-level object and hands each key to
 * parseField. parseField fills the string fields directly, sends the four object-valued keys to
 * the nested mappers held in static fields, and passes every other key to the BaseResponse mapper.
 * serialize writes the non-null fields, then has the BaseResponse mapper add its fields inside the
 * same object before the object is closed.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps GetBraroRioInfoResponse to and from JSON. Keys not handled here go to the BaseResponse
 * mapper, and base fields are written into the same object, so the wire form is one flat object.
 */
public final class GetBraroRioInfoResponse$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse> {
  /**
   * Looked up once when the class loads. parseField falls back to it for keys not matched here,
   * and serialize calls it with writeStartAndEnd false so it writes the base fields without
   * opening a second object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * One nested mapper per object-valued key, each resolved once through LoganSquare and shared by
   * every parse and serialize call.
   */
  private static final JsonMapper<GetBraroRioInfoResponse.HeadingSectionDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_HEADINGSECTIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.HeadingSectionDTO.class);
  private static final JsonMapper<GetBraroRioInfoResponse.PayWithCardDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYWITHCARDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PayWithCardDTO.class);
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentSectionDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTSECTIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentSectionDTO.class);
  private static final JsonMapper<GetBraroRioInfoResponse.PaymentDataDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.PaymentDataDTO.class);

  @Override
  public GetBraroRioInfoResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so for non-object input it is simply
    // discarded and null is returned.
    GetBraroRioInfoResponse instance = new GetBraroRioInfoResponse();
    // A fresh parser has no current token yet, and one step moves it onto the first token. A
    // parser already standing on a value, as when a parent mapper's parseField calls in, is left
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null, a string or an array, gives null.
    // skipChildren moves past an array's content so the caller's parser stays in step, and does
    // nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass handles one key: the parser stands on the FIELD_NAME, nextToken moves it onto the
    // value, and parseField reads that value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField left unread, this skips to its closing
      // token so the next nextToken lands on the following key. After a nested mapper has consumed
      // its object, the parser already sits on END_OBJECT and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively, and a repeated key overwrites the earlier
    // value. getValueAsString(null) gives null for a JSON null, an object or an array, and the
    // text of any other scalar, so the number 42 is stored as "42".
    if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString(null);
    } else if ("heading_section".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, so "heading_section": null
      // leaves the field null.
      instance.headingSection = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_HEADINGSECTIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("pay_with_card".equals(fieldName)) {
      instance.payWithCard = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYWITHCARDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("payment_data".equals(fieldName)) {
      instance.paymentData = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("payment_gateway".equals(fieldName)) {
      instance.paymentGateway = jsonParser.getValueAsString(null);
    } else if ("payment_section".equals(fieldName)) {
      instance.paymentSection = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTSECTIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("redirect_url".equals(fieldName)) {
      instance.redirectUrl = jsonParser.getValueAsString(null);
    } else if ("transaction_id".equals(fieldName)) {
      instance.transactionId = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else {
      // Keys with no match here, including the base fields, are resolved by the BaseResponse
      // mapper against the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller must already have opened an object and must close
    // it, and the fields are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
          // Null fields are left out instead of being written as JSON null, so parsing the output
          // leaves them null again.
          if (object.code != null) {
        jsonGenerator.writeStringField("code", object.code);
    }

    // Each nested object is written by its own mapper with writeStartAndEnd true, because it needs
    // its own braces after the key.
    if (object.headingSection != null) {
      jsonGenerator.writeFieldName("heading_section");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_HEADINGSECTIONDTO__JSONOBJECTMAPPER.serialize(object.headingSection, jsonGenerator, true);
    }

    if (object.payWithCard != null) {
      jsonGenerator.writeFieldName("pay_with_card");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYWITHCARDDTO__JSONOBJECTMAPPER.serialize(object.payWithCard, jsonGenerator, true);
    }

    if (object.paymentData != null) {
      jsonGenerator.writeFieldName("payment_data");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTDATADTO__JSONOBJECTMAPPER.serialize(object.paymentData, jsonGenerator, true);
    }

          if (object.paymentGateway != null) {
        jsonGenerator.writeStringField("payment_gateway", object.paymentGateway);
    }

    if (object.paymentSection != null) {
      jsonGenerator.writeFieldName("payment_section");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_PAYMENTSECTIONDTO__JSONOBJECTMAPPER.serialize(object.paymentSection, jsonGenerator, true);
    }

          if (object.redirectUrl != null) {
        jsonGenerator.writeStringField("redirect_url", object.redirectUrl);
    }

          if (object.transactionId != null) {
        jsonGenerator.writeStringField("transaction_id", object.transactionId);
    }

          if (object.url != null) {
        jsonGenerator.writeStringField("url", object.url);
    }

    // The base fields go after this class's fields and inside the same braces. With false, the
    // BaseResponse mapper neither opens nor closes an object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    // The object is closed only after the base fields are written, so they stay inside it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
