/*
 * Reads and writes CheckPaymentStatusResponse JSON through LoganSquare's JsonMapper contract on
 * top of Jackson's streaming parser and generator. parse walks one JSON object and hands each key
 * to parseField. parseField fills payment_status and redirect_url and passes every other key to
 * the BaseResponse mapper. serialize writes the two strings only when they are non-null, then has
 * the BaseResponse mapper add its fields inside the same object.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CheckPaymentStatusResponse$$JsonObjectMapper extends JsonMapper<CheckPaymentStatusResponse> {
  /**
   * Static and final, so it is looked up once and shared by parseField and serialize, which keeps
   * inherited keys handled in one place.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public CheckPaymentStatusResponse parse(JsonParser jsonParser) throws IOException {
    CheckPaymentStatusResponse instance = new CheckPaymentStatusResponse();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckPaymentStatusResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("payment_status".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or for an object or array value, so the
      // field stays unset instead of the parse failing.
      instance.paymentStatus = jsonParser.getValueAsString(null);
    } else if ("redirect_url".equals(fieldName)) {
      instance.redirectUrl = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CheckPaymentStatusResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.paymentStatus != null) {
      jsonGenerator.writeStringField("payment_status", object.paymentStatus);
    }

    if (object.redirectUrl != null) {
      jsonGenerator.writeStringField("redirect_url", object.redirectUrl);
    }

    // Passing false stops the parent from opening or closing an object of its own, so the
    // inherited keys follow payment_status and redirect_url in one flat object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
