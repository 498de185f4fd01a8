package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class CheckPaymentStatusResponse$$JsonObjectMapper extends JsonMapper<CheckPaymentStatusResponse> {
  /**
   * Any key this class does not declare goes here, so the shared BaseResponse fields are read and
   * written too.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public CheckPaymentStatusResponse parse(JsonParser jsonParser) throws IOException {
    CheckPaymentStatusResponse instance = new CheckPaymentStatusResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A body that is not a JSON object gives null, not an empty instance, so callers must check
    // for null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(CheckPaymentStatusResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("payment_status".equals(fieldName)) {
      instance.paymentStatus = jsonParser.k0(null);
    } else if ("redirect_url".equals(fieldName)) {
      instance.redirectUrl = jsonParser.k0(null);
    } else {
      // Keys not declared here go to the parent mapper, which decides what to keep.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CheckPaymentStatusResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    // Null strings are left out of the output, not written as JSON null.
    if (object.paymentStatus != null) {
      jsonGenerator.O("payment_status", object.paymentStatus);
    }

    if (object.redirectUrl != null) {
      jsonGenerator.O("redirect_url", object.redirectUrl);
    }

    // Parent fields come after this class's own. Passing false stops the parent from opening or
    // closing a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
