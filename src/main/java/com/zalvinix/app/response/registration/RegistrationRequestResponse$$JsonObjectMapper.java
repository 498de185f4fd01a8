package com.zalvinix.app.response.registration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Handles the keys declared on RegistrationRequestResponse and hands every other key, when reading
 * and writing, to the BaseResponse mapper.
 */
public final class RegistrationRequestResponse$$JsonObjectMapper extends JsonMapper<RegistrationRequestResponse> {
  /**
   * Static, so one parent mapper is looked up once and shared by every parse and serialize call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public RegistrationRequestResponse parse(JsonParser jsonParser) throws IOException {
    RegistrationRequestResponse instance = new RegistrationRequestResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that does not open with an object yields null, not an empty instance.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Every key goes through parseField, so unknown keys reach the parent mapper instead of being
    // dropped here.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(RegistrationRequestResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key strings must match the JsonField names exactly, including the snake_case
    // first_year_campaign.
    if ("errorCode".equals(fieldName)) {
      instance.errorCode = jsonParser.k0(null);
    }
    else if ("errorThrown".equals(fieldName)) {
      // The value is kept as an untyped Object, whatever JSON shape arrives.
      instance.errorThrown = objectMapper.parse(jsonParser);
    }
    else if ("first_year_campaign".equals(fieldName)) {
      instance.firstYearCampaign = jsonParser.z();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    }
    else if ("role".equals(fieldName)) {
      instance.role = jsonParser.k0(null);
    }
    else if ("successFragment".equals(fieldName)) {
      instance.successFragment = jsonParser.k0(null);
    }
    else if ("successLabel".equals(fieldName)) {
      instance.successLabel = jsonParser.k0(null);
    }
    else if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.k0(null);
    }
    else if ("successPage".equals(fieldName)) {
      instance.successPage = jsonParser.k0(null);
    }
    else {
      // Unmatched keys, including those BaseResponse declares, fall through to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RegistrationRequestResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened, as this
    // method does with the parent call below.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null strings are left out, not written as JSON null.
    if (object.errorCode != null) {
      jsonGenerator.O("errorCode", object.errorCode);
    }
    if (object.errorThrown != null) {
      objectMapper.serialize(object.errorThrown, jsonGenerator, true);
    }
    // Always written, so an absent key comes back as an explicit false after a round trip.
    jsonGenerator.f("first_year_campaign", object.firstYearCampaign);
    if (object.name != null) {
      jsonGenerator.O("name", object.name);
    }
    if (object.role != null) {
      jsonGenerator.O("role", object.role);
    }
    if (object.successFragment != null) {
      jsonGenerator.O("successFragment", object.successFragment);
    }
    if (object.successLabel != null) {
      jsonGenerator.O("successLabel", object.successLabel);
    }
    if (object.successMsg != null) {
      jsonGenerator.O("successMsg", object.successMsg);
    }
    if (object.successPage != null) {
      jsonGenerator.O("successPage", object.successPage);
    }
    // Parent fields go into the same object, hence false.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
