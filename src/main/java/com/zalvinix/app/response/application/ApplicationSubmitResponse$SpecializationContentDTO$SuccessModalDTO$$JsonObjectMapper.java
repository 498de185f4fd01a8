package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the SuccessModalDTO fields brochure_link and heading to and from JSON.
 */
public final class ApplicationSubmitResponse$SpecializationContentDTO$SuccessModalDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO> {
  @Override
  public ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO instance = new ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything other than an object returns null, so callers must handle a null modal.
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
  public void parseField(ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys may arrive in any order. Unknown keys are dropped, and a duplicate key overwrites the
    // earlier value.
    if ("brochure_link".equals(fieldName)) {
      instance.brochureLink = jsonParser.k0(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null strings are omitted, so a modal with only heading set writes a heading key and no
    // brochure_link key.
    if (object.brochureLink != null) {
      jsonGenerator.O("brochure_link", object.brochureLink);
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
