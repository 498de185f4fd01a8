/*
 * Converts RegistrationRequestResponse to and from JSON with Jackson's streaming parser and
 * generator. It handles the eight fields this class declares and hands every other field name to
 * the BaseResponse mapper. parse walks one JSON object and feeds each name/value pair to
 * parseField. serialize writes this class's fields first and then lets the parent mapper append
 * its fields to the same object, so both levels sit in one flat JSON object.
 */
package com.zalvinix.app.response.registration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RegistrationRequestResponse$$JsonObjectMapper extends JsonMapper<RegistrationRequestResponse> {
  /**
   * Looked up once per class load, this parent mapper reads and writes the BaseResponse fields for
   * both parse and serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public RegistrationRequestResponse parse(JsonParser jsonParser) throws IOException {
    RegistrationRequestResponse instance = new RegistrationRequestResponse();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // positioned inside a larger document is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For a JSON null, scalar or array, the value and any nested children are skipped, and null
      // is returned rather than an empty instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren steps past any object or array value that parseField did not consume, so the
      // next nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RegistrationRequestResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("errorCode".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or a non-scalar value, so such input
      // leaves the field null.
      instance.errorCode = jsonParser.getValueAsString(null);
    }
    else if ("first_year_campaign".equals(fieldName)) {
      instance.firstYearCampaign = jsonParser.getValueAsBoolean();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("role".equals(fieldName)) {
      instance.role = jsonParser.getValueAsString(null);
    }
    else if ("successFragment".equals(fieldName)) {
      instance.successFragment = jsonParser.getValueAsString(null);
    }
    else if ("successLabel".equals(fieldName)) {
      instance.successLabel = jsonParser.getValueAsString(null);
    }
    else if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.getValueAsString(null);
    }
    else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.getValueAsString(null);
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RegistrationRequestResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errorCode != null) {
      jsonGenerator.writeStringField("errorCode", object.errorCode);
    }
    // The primitive boolean is always written, false included, while each String field is omitted
    // when null; with only name="A" set this gives {"first_year_campaign":false,"name":"A"}
    // followed by the parent's fields.
    jsonGenerator.writeBooleanField("first_year_campaign", object.firstYearCampaign);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.role != null) {
      jsonGenerator.writeStringField("role", object.role);
    }
    if (object.successFragment != null) {
      jsonGenerator.writeStringField("successFragment", object.successFragment);
    }
    if (object.successLabel != null) {
      jsonGenerator.writeStringField("successLabel", object.successLabel);
    }
    if (object.successMsg != null) {
      jsonGenerator.writeStringField("successMsg", object.successMsg);
    }
    if (object.successPage != null) {
      jsonGenerator.writeStringField("successPage", object.successPage);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
